package unnamed;

/**
 * Stands for animation-core's AnimationVector2D (first/second = getV1/getV2) in DaoQueryFunction
 * kinds 4 and 5, which the app never reaches. The real class is final and has getters where the code reads
 * fields.
 */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
