package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import unnamed.appcomposeutils.UiComposer;

/** A Spacer carrying the modifier (the handle icon's drawing), under AppComposeUtilsKt's name. */
public final class LayoutHost {
    private LayoutHost() {
    }

    public static void emptyLayout(UiComposer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }
}
