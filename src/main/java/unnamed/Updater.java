package unnamed;

import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The runtime's node Updater as the inline Layouts call it, material3's TextField, and the FormatListNumbered icon
 * cache of the toolbar.
 */
public final class Updater {
    public static ImageVector formatListNumberedIcon = EditorIcons.formatListNumbered();

    private Updater() {
    }

    /** Updater.set(value, setter): runs the setter on the node when the value is new. The code passes the setter first. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        EditorBridge.updaterSet(composer, value, setter);
    }

    /**
     * The step the decompiled Layout shows between the key-hash set and the modifier set. It is the inlined Int
     * form of the key-hash set, which [set] already did: nothing is left to do.
     */
    public static void endNode(Composer composer) {
    }

    /** TaskEditorPage's name of [endNode]. */
    public static void reconcileKeyHash(Composer composer) {
    }

    /**
     * material3 TextField(String). The call dropped enabled, prefix, suffix and colors (they stay at their
     * defaults) and the third $changed int (its parameters are all defaulted); [defaults] is the mask over the full
     * 23-parameter list.
     */
    public static void TextField(String value, ActionCallback onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, Composer composer,
            int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, (Function1) onValueChange, modifier, true, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, null, null, supportingText,
                isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, null, composer, changed, changed1, 0,
                defaults | 0x400c08);
    }

    /** FilterSheetContent's name of [endNode]. */
    public static void applyKeyHash(Composer composer) {
    }

    /** FilterSheetContent's name of [TextField]; the keyboard options and actions come wrapped. */
    public static void textField(String value, ActionCallback onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText, boolean isError, VisualTransformation visualTransformation, KeyboardConfig keyboardOptions,
            KeyboardHandlers keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, Composer composer,
            int changed, int changed1, int defaults) {
        TextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
                keyboardOptions == null ? null : keyboardOptions.options, keyboardActions == null ? null : keyboardActions.actions, singleLine, maxLines, minLines,
                interactionSource, shape, composer, changed, changed1, defaults);
    }
}
