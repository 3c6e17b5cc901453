/*
 * Static entry points that build Compose size modifiers for Java callers. Most forward to
 * EditorBridge or AppComposeBridge. fillMaxHeight goes straight to foundation's SizeKt. The four
 * constants are built once when the class loads, and every caller then shares them.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** foundation-layout's size modifiers under the code's names. */
public final class SizeModifiers {
    /**
     * A fraction of 1.0f takes the whole available size, so these two constants fill the parent
     * completely.
     */
    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
    public static final Modifier FILL_MAX_WIDTH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

    private SizeModifiers() {
    }

    /** Modifier.widthIn(max = maxWidth) (no receiver in the code: it starts a chain). */
    public static Modifier widthIn(float maxWidth) {
        return EditorBridge.widthIn(Modifier.Companion, maxWidth);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return EditorBridge.heightIn(modifier, min, max);
    }

    /** Modifier.fillMaxSize() and fillMaxWidth() under AppComposeUtilsKt's names. */
    public static final Modifier fillMaxSize = FILL_MAX_SIZE;
    /**
     * These fields point at the same instances as FILL_MAX_SIZE and FILL_MAX_WIDTH, so either name
     * yields an identical modifier object.
     */
    public static final Modifier fillMaxWidth = FILL_MAX_WIDTH;

    /**
     * The one value is passed as both width and height, so size(m, 24f) and sizeOf(m, 24f, 24f)
     * build the same square modifier.
     */
    public static Modifier size(Modifier modifier, float size) {
        return AppComposeBridge.size(modifier, size, size);
    }

    public static Modifier sizeOf(Modifier modifier, float width, float height) {
        return AppComposeBridge.size(modifier, width, height);
    }

    public static Modifier width(Modifier modifier, float width) {
        return AppComposeBridge.width(modifier, width);
    }

    public static Modifier height(Modifier modifier, float height) {
        return AppComposeBridge.height(modifier, height);
    }

    /**
     * The fraction scales the available height, so 0.5f takes half of it and 1.0f all of it.
     */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }
}
