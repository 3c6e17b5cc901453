package unnamed;

/**
 * Stands for compose-ui's SemanticsPropertiesKt.$$delegatedProperties, a synthetic array that Java
 * cannot read; DaoQueryFunction kinds 3 and 12 read it, and the app never reaches them.
 */
public final class PropertyAccessors {
    public static PropertyRef[] properties;

    private PropertyAccessors() {
    }
}
