@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

/** Kind 1 (variant 17): a tap on the text field's cursor handle shows the selection toolbar, as foundation does. */
class TapHandler(val editor: TextFieldSelectionManager, val kind: Int) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        editor.showSelectionToolbar()
    }
}
