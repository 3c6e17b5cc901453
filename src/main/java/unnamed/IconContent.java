/*
 * A composable slot that draws a toolbar icon. Compose calls invoke with its Composer and change
 * flags, and unless the group may be skipped, EditorParts.toolbarIcon draws the stored vector,
 * description resource and style.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The editor's merged icon slots, by kind. 6 = a toolbar button's icon with its description. */
public final class IconContent implements Function2 {
    public final ImageVector icon;
    public final int descriptionRes;
    public final TextStyleBundle style;
    public final int kind;

    public IconContent(ImageVector icon, int descriptionRes, TextStyleBundle style, int kind) {
        this.icon = icon;
        this.descriptionRes = descriptionRes;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low bits equal to 2 mean nothing changed, so the group may be skipped; bit 0 set forces
        // it to run anyway.
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            EditorParts.toolbarIcon(icon, descriptionRes, style, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
