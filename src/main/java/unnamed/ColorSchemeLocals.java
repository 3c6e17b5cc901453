/*
 * Reads material3's colour-scheme and typography composition locals once at class load and exposes
 * them as static constants. Java code can then look up the current scheme or type scale through
 * them.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme and LocalTypography (internal to Kotlin callers, reachable from Java). */
public final class ColorSchemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> LOCAL_COLOR_SCHEME = ColorSchemeKt.getLocalColorScheme();
    public static final ProvidableCompositionLocal<Typography> LOCAL_TYPOGRAPHY = TypographyKt.getLocalTypography();

    private ColorSchemeLocals() {
    }
}
