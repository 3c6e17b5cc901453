package unnamed;

/** foundation-layout's throwIllegalArgumentException (from the inlined RowScope.weight check). */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
