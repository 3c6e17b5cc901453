package unnamed;

/**
 * Stands for the SemanticsProperties keys that DaoQueryFunction kinds 3 and 12 set, which the app never
 * reaches: markerKey is one of the Unit-valued keys (which one is not known), flagKey a Boolean one
 * (IsContainer or IsTraversalGroup).
 */
public final class PropertyKeys {
    public static PropertyKey markerKey;
    public static PropertyKey flagKey;

    private PropertyKeys() {
    }
}
