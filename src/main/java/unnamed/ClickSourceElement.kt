package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Modifier.focusable(true, interactionSource) under AppComposeUtilsKt's name (conditionalClickable). */
class ClickSourceElement(source: MutableInteractionSource?) : Modifier by focusable(source)
