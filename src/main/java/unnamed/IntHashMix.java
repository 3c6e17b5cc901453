package unnamed;

/** R8's outlined int step of a data-class hashCode: {@code (acc + v) * m}. */
public final class IntHashMix {
    private IntHashMix() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
