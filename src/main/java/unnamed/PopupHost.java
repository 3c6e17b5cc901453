/*
 * Forwards a popup request to Compose UI's Android Popup. Callers can pass the app's own wrapper
 * types straight through, because this method unwraps them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;

import unnamed.appcomposeutils.UiComposer;

/** ui's Popup(positionProvider, onDismissRequest, properties, content) under AppComposeUtilsKt's name. */
public final class PopupHost {
    private PopupHost() {
    }

    public static void show(PopupPositionProvider provider, Function0 onDismissRequest, PopupSettings settings, ComposableLambda content,
            UiComposer composer, int changed, int defaults) {
        // PopupSettings contributes only its properties field and UiComposer only its underlying
        // Composer. The content lambda is cast to the two-argument form that Popup takes.
        AndroidPopup_androidKt.Popup(provider, onDismissRequest, settings.properties, (kotlin.jvm.functions.Function2) content, composer.composer, changed, defaults);
    }
}
