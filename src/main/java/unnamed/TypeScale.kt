package unnamed

import androidx.compose.material3.Typography
import unnamed.appcomposeutils.TextRenderer

/** material3's Typography as AppComposeUtilsKt reads it: the unlock screen's headline and body styles. */
class TypeScale(typography: Typography) {
    @JvmField val headline = TextRenderer(typography.headlineSmall)
    @JvmField val body = TextRenderer(typography.bodyMedium)
}
