package unnamed;

/** Dp's constructor: a Dp is its float. */
public final class DpUnits {
    private DpUnits() {
    }

    public static float dp(float value) {
        return value;
    }
}
