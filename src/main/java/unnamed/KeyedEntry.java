package unnamed;

/** The unidentified argument of DaoQueryFunction kind 1 (it returns key); nothing constructs that kind. */
public final class KeyedEntry {
    public Object key;
}
