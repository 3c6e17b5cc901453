package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Library calls the code makes through ComposeUtils. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** viewModelScope. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** viewModelScope (LaunchAction's name). */
    public static CoroutineScope coroutineScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Modifier.background(color, shape). */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return EditorBridge.background(modifier, color, shape);
    }

    /**
     * Modifier.verticalScroll(state). The boolean stands where the decompiled default call had a default-masked
     * argument: the scroll stays enabled and not reversed.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean unused) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** rememberScrollState() at 0. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Icons.Filled.Image (ResourceLabelContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector imageIcon() {
        return androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // SettingsContent's divider (screens).

    /** The divider under the theme picker (material3 HorizontalDivider); the int is a default-masked argument. */
    public static void divider(int unused, Composer composer) {
        ScreensBridge.divider(composer, 0);
    }
}
