package unnamed

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue's constructors take the inline TextRange, so Java cannot call them: Java reads this. */
object TextFieldValues {
    /** An empty text with the cursor at 0 (`TextFieldValue()`). */
    @JvmField
    val EMPTY = TextFieldValue()
}
