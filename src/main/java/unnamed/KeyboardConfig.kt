package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

/**
 * foundation's KeyboardOptions (its constructors take inline classes, so Java cannot call them). The 3-argument
 * constructor is the decompiled `KeyboardOptions(capitalization, imeAction)`, [defaults] the mask over
 * KeyboardOptions' parameters (capitalization 0, autoCorrect 1, keyboardType 2, imeAction 3, ...): FilterSheetContent
 * sets only the IME action (3 = Search).
 */
class KeyboardConfig(@JvmField val options: KeyboardOptions) {
    constructor(capitalization: Int, imeAction: Int, defaults: Int) : this(
        if (defaults and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))
    )

    private companion object {
        fun imeActionOf(value: Int): ImeAction = when (value) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            1 -> ImeAction.Default
            else -> ImeAction.Unspecified
        }
    }
}
