package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * foundation's KeyboardActions, built as the decompiled `KeyboardActions(onDone, onSearch)` with [defaults] the mask
 * over (onDone 0, onGo 1, onNext 2, onPrevious 3, onSearch 4, onSend 5): FilterSheetContent sets onSearch only.
 */
class KeyboardHandlers(onDone: ActionCallback?, onSearch: ActionCallback?, defaults: Int) {
    @JvmField
    val actions = KeyboardActions(
        onDone = action(onDone, defaults and 1 != 0),
        onSearch = action(onSearch, defaults and 16 != 0),
    )

    private fun action(callback: ActionCallback?, defaulted: Boolean): (KeyboardActionScope.() -> Unit)? =
        if (defaulted || callback == null) null else ({ callback(this) })
}
