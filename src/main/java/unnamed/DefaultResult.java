package unnamed;

/** The unidentified constant that DaoQueryFunction kind 23 returns; nothing constructs that kind. */
public enum DefaultResult {
    VALUE
}
