/*
 * Holds FontFamily.Companion's default, serif, monospace and cursive families as four static
 * fields under the editor's names. They are resolved once, when the class loads.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Companion's generic families, the editor's four fonts (FontChoice order). */
public final class TypefaceFamilies {
    public static final FontFamily defaultFamily = FontFamily.Companion.getDefault();
    public static final FontFamily secondaryFamily = FontFamily.Companion.getSerif();
    public static final FontFamily monospaceFamily = FontFamily.Companion.getMonospace();
    public static final FontFamily decorativeFamily = FontFamily.Companion.getCursive();

    private TypefaceFamilies() {
    }
}
