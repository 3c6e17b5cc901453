package unnamed;

/**
 * Stands for compose-ui's SemanticsPropertyReceiver in DaoQueryFunction kinds 3 and 12 (semantics
 * setters), which the app never reaches. The real set takes the final SemanticsPropertyKey, so it cannot
 * take PropertyKey.
 */
public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
