package unnamed.internals;

/** The common thrower of the stand-ins' methods. */
final class Names {
    private Names() {
    }

    static UnsupportedOperationException standIn() {
        return new UnsupportedOperationException("stand-in for library code that the app never reaches");
    }
}
