package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** foundation-layout's fill modifiers under the code's names. */
object Colors {
    /** Modifier.fillMaxSize() (the editor's name). */
    @JvmField
    val backgroundBrush: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxWidth() (the editor's name). */
    @JvmField
    val surfaceBrush: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize() (ContentLambda's and FilterSheetContent's name). */
    @JvmField
    val fullSize: Modifier = backgroundBrush

    /** Modifier.fillMaxWidth() (FilterSheetContent's and SettingsContent's name). */
    @JvmField
    val fullWidth: Modifier = surfaceBrush
}
