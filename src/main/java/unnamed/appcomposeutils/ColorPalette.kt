package unnamed.appcomposeutils

import androidx.compose.material3.ColorScheme

/**
 * The material3 ColorScheme as AppComposeUtilsKt reads it: packed colours under its field names. It is consumed
 * from PaletteLocals.localPalette, computed from the real LocalColorScheme on each read.
 */
class ColorPalette(@JvmField val scheme: ColorScheme) {
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()

    /**
     * CardDefaults' colours cached on the scheme (ColorScheme.defaultCardColorsCached); this view is made anew on
     * each read, so the cache lives only as long as it.
     */
    @JvmField var cachedButtonColors: unnamed.ButtonColorSet? = null
}
