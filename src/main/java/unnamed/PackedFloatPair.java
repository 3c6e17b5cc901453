package unnamed;

/**
 * Stands for compose-ui-geometry's Offset, a value class whose box Java cannot build, in
 * DaoQueryFunction kinds 4 and 5 (the selection magnifier's converter), which the app never reaches.
 */
public final class PackedFloatPair {
    public final long packedValue;

    public PackedFloatPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
