/*
 * Exposes the default path fill type as a plain int constant.
 */
package unnamed;

/** VectorKt.DefaultFillType: PathFillType.NonZero. */
public final class ImageBuilderDefaults {
    public static final int fillType = 0;

    private ImageBuilderDefaults() {
    }
}
