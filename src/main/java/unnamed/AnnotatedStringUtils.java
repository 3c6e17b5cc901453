package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource, and the FormatListBulleted icon cache of the toolbar. */
public final class AnnotatedStringUtils {
    public static ImageVector formatListBulletedIcon = EditorIcons.formatListBulleted();

    private AnnotatedStringUtils() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
