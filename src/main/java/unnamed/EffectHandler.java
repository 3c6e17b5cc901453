package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog, and the Start and Top arrangements, as the editor reaches them. */
public final class EffectHandler {
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();

    private EffectHandler() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, four colours,
     * properties): the icon and tonalElevation arguments were dropped from the call, [defaults] is the mask over
     * the full parameter list. The editor gives the dismiss action, the confirm button, the title and the text.
     */
    public static void Layout(Function0 onDismissRequest, Function2 confirmButton, Object modifier, Function2 dismissButton, Function2 title, Function2 text, Object shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties, Composer composer, int changed, int defaults) {
        EditorComposeBridge.alertDialog(onDismissRequest, confirmButton, (defaults & 8) != 0 ? null : dismissButton, (defaults & 0x20) != 0 ? null : title,
                (defaults & 0x40) != 0 ? null : text, composer, 0);
    }

    /** SettingsContent's backup section, given the settings screen's message callback (screens). */
    public static void backupSection(ActionCallback onMessage, Composer composer, int changed) {
        ScreensBridge.backupSection(onMessage, composer, 0);
    }
}
