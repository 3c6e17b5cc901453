package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Arrangement.Start and material3's AlertDialog under AppComposeUtilsKt's names. */
public final class LayoutPieces {
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();

    private LayoutPieces() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): the code's list lacks icon
     * and tonalElevation, and its only call gives onDismissRequest, confirmButton, dismissButton, title and text (mask
     * 16276); the rest keeps the library's defaults.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Object modifier, Function2 dismissButton, Function2 title,
            Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            Object properties, Composer composer, int changed, int defaults) {
        EditorComposeBridge.alertDialog(onDismissRequest, confirmButton, (defaults & 8) != 0 ? null : dismissButton,
                (defaults & 32) != 0 ? null : title, (defaults & 64) != 0 ? null : text, composer, 0);
    }
}
