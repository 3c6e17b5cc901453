/*
 * Reads colours from the palette's material3 scheme and exposes the composition local that
 * supplies it; each method hands its work to ColorSchemeKt or AppComposeBridge.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;

import unnamed.appcomposeutils.ColorPalette;
import unnamed.appcomposeutils.UiComposer;

/** material3's colour scheme local and colour lookups under AppComposeUtilsKt's names. */
public final class PaletteLocals {
    /**
     * Built once when the class loads, so every reader shares the same local.
     */
    public static final CompositionLocal localPalette = AppComposeBridge.paletteLocal();

    private PaletteLocals() {
    }

    /** ColorScheme.fromToken(role). */
    public static long colorOf(ColorPalette palette, ColorRole role) {
        // role.token picks the scheme slot, and the colour comes back packed in a long.
        return ColorSchemeKt.fromToken(palette.scheme, role.token);
    }

    public static long contentColorOf(ColorPalette palette, long color) {
        return AppComposeBridge.contentColorOf(palette.scheme, color);
    }

    public static long contentColorFor(long color, UiComposer composer) {
        return AppComposeBridge.contentColorFor(color, composer);
    }
}
