package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** SettingsContent's names for padding, the editor text style and the plain shape. */
public final class LayoutUtils {
    /** RectangleShape, the background's shape behind the preview. */
    public static final Shape navigationStyle = RectangleShapeKt.getRectangleShape();

    private LayoutUtils() {
    }

    /** Modifier.padding(horizontal, vertical); mask bit 1 zeroes horizontal, bit 2 vertical. */
    public static Modifier padHorizontalVerticalDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ScreensBridge.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /** Modifier.padding(all). */
    public static Modifier padAll(Modifier modifier, float all) {
        return ScreensBridge.padding(modifier, all, all);
    }

    /** The editor's text style for the settings (the preview uses it). */
    public static TextStyleBundle rememberTextStyle(SettingsUiModel settings, Composer composer) {
        return AppComposeUtilsKt.rememberTextStyle(settings, composer);
    }
}
