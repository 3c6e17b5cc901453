package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics.areEqual and material3's buttons under AppComposeUtilsKt's names. The buttons take (onClick, modifier,
 * enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); the code's lists lack the
 * trailing slots, which the default masks (library positions) default.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void filledButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object border, PaddingValues contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, contentPadding, null, content, composer, changed,
                defaults);
    }

    /**
     * The code passes no default mask here, and `false` for enabled, as the other two buttons do where the mask
     * defaults it: enabled and the slots after it are defaulted (508), else the biometric button could never be used.
     */
    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Object border, Function3 content, Composer composer, int changed) {
        ButtonKt.OutlinedButton(onClick, modifier, true, shape, colors, elevation, null, null, null, content, composer, changed, 508);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier == null ? Modifier.Companion : modifier, enabled, shape, colors, elevation, null, null,
                null, content, composer, changed, defaults);
    }
}
