package unnamed;

/** Stands for the TextRange.Companion read that DaoQueryFunction's delete kinds leave unused. */
public final class RangeConstants {
    public static int DEFAULT;

    private RangeConstants() {
    }
}
