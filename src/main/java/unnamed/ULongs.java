package unnamed;

/** Equality of packed values (a Color's ULong) under AppComposeUtilsKt's name. */
public final class ULongs {
    private ULongs() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
