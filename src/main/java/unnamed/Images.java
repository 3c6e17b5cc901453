package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

/** foundation's Image, and the Title and FormatItalic icon caches of the toolbar. */
public final class Images {
    public static ImageVector titleIcon = EditorIcons.title();
    public static ImageVector formatItalicIcon = EditorIcons.formatItalic();

    private Images() {
    }

    /** Image(painter, description, modifier, alignment, contentScale): alpha and colorFilter defaulted. */
    public static void Image(ImagePainter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, Composer composer, int changed) {
        ImageKt.Image(painter.getPainter(), contentDescription, modifier, alignment, contentScale, 1.0f, null, composer, changed, 96);
    }
}
