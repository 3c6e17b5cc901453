/*
 * Packed colour constants and an alpha change, all delegated to EditorBridge and kept in Compose's
 * packed long form.
 */
package unnamed;

/** Color constants and Color.copy(alpha) as packed longs. */
public final class ColorValues {
    public static final long black = EditorBridge.colorBlack();
    public static final long transparent = EditorBridge.colorTransparent();

    private ColorValues() {
    }

    /**
     * Alpha comes first and the colour second, which is the reverse of Color.copy's receiver-first
     * form.
     */
    public static long withAlpha(float alpha, long color) {
        return EditorBridge.withAlpha(alpha, color);
    }

    /** Color.Unspecified. */
    public static final long unspecified = EditorBridge.colorUnspecified();
}
