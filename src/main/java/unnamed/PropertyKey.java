package unnamed;

/** Stands for compose-ui's SemanticsPropertyKey (a final class) in DaoQueryFunction kinds 3 and 12. */
public final class PropertyKey {
}
