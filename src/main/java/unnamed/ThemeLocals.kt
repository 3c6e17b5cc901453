package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** The editor's muted text colour of the theme (material3's onSurfaceVariant), packed; read as `.colorScheme`. */
class Theme(@JvmField val colorScheme: Long)

/** The theme values the editor reads with composer.consume(...), computed from material3's locals. */
object ThemeLocals {
    @JvmField
    val LocalTheme: CompositionLocal<Theme> = compositionLocalWithComputedDefaultOf {
        Theme(ColorSchemeLocals.LOCAL_COLOR_SCHEME.currentValue.onSurfaceVariant.value.toLong())
    }

    /** The search screen's colours (FilterSheetContent reads `.colors`). */
    @JvmField
    val colors: CompositionLocal<ThemeColors> = compositionLocalWithComputedDefaultOf {
        ThemeColors(ColorSchemeLocals.LOCAL_COLOR_SCHEME.currentValue.onSurfaceVariant.value.toLong())
    }
}

/** The search screen's muted text colour (material3's onSurfaceVariant), packed; read as `.secondaryText`. */
class ThemeColors(@JvmField val secondaryText: Long)

/** material3 Typography's label styles under the editor's names. */
class Typography(typography: androidx.compose.material3.Typography) {
    /** The mood row's title (weatherDetails). */
    @JvmField val labelStyle: androidx.compose.ui.text.TextStyle = typography.labelLarge
    @JvmField val labelLarge = TextStyleSpan(typography.labelLarge)
    @JvmField val labelSmall = TextStyleSpan(typography.labelSmall)
}

object TypographyLocals {
    @JvmField
    val LocalTypography: CompositionLocal<Typography> = compositionLocalWithComputedDefaultOf {
        Typography(ColorSchemeLocals.LOCAL_TYPOGRAPHY.currentValue)
    }

    @JvmField
    val LOCAL_TYPOGRAPHY = LocalTypography

    /** AppComposeUtilsKt's typography: material3's headline and body styles. */
    @JvmField
    val localTypography: CompositionLocal<TypeScale> = compositionLocalWithComputedDefaultOf {
        TypeScale(ColorSchemeLocals.LOCAL_TYPOGRAPHY.currentValue)
    }
}
