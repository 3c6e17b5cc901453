package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * foundation's BasicTextField (String and TextFieldValue forms) as TaskEditorPage calls them. The calls dropped
 * arguments that are always defaulted; TaskEditorPage gives the value, the callback, the modifier, the text style,
 * the cursor brush and the decoration box, every other argument is at its default (mask 16344).
 */
public final class TextFieldRenderer {
    private static final int DEFAULTS = 16344;

    private TextFieldRenderer() {
    }

    public static void stringTextField(String value, ActionCallback onValueChange, Modifier modifier, boolean unused, TextStyleSpan textStyle, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            TextStyleTag cursorBrush, Function3 decorationBox, Composer composer, int changed, int defaults) {
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, true, false, textStyle.style, null, null, false, Integer.MAX_VALUE, 1, null, null, null,
                cursorBrush.brush, decorationBox, composer, changed, 0, DEFAULTS);
    }

    public static void valueTextField(TextFieldValue value, ActionCallback onValueChange, Modifier modifier, boolean unused, TextStyleSpan textStyle, Object keyboardOptions,
            Object keyboardActions, int maxLines, int minLines, Object visualTransformation, Object interactionSource, TextStyleTag cursorBrush, Function3 decorationBox,
            Composer composer, int changed) {
        BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange, modifier, true, false, textStyle.style, null, null, false, Integer.MAX_VALUE, 1, null, null, null,
                cursorBrush.brush, decorationBox, composer, changed, 0, DEFAULTS);
    }
}
