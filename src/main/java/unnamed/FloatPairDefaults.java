package unnamed;

/** Stands for foundation's private UnspecifiedAnimationVector2D (NaN, NaN) in DaoQueryFunction kind 4. */
public final class FloatPairDefaults {
    public static final FloatPair UNSPECIFIED = new FloatPair(Float.NaN, Float.NaN);

    private FloatPairDefaults() {
    }
}
