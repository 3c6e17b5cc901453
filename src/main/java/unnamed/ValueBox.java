package unnamed;

/** The unidentified argument of DaoQueryFunction kind 8 (it returns value); nothing constructs that kind. */
public final class ValueBox {
    public Object value;
}
