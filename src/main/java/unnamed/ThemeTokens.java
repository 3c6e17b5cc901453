/*
 * Exposes material3 filled-card tokens and two small layout and bitmap helpers as static members.
 * The token fields are read once, when the class loads.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.tokens.FilledCardTokens;
import androidx.compose.ui.Modifier;

/** material3's FilledCardTokens, Modifier.height(IntrinsicSize.Min) and asAndroidBitmap under AppComposeUtilsKt's names. */
public final class ThemeTokens {
    public static final ColorRole containerRole = new ColorRole(FilledCardTokens.INSTANCE.getContainerColor());
    public static final ColorRole disabledRole = new ColorRole(FilledCardTokens.INSTANCE.getDisabledContainerColor());
    public static final float disabledAlpha = FilledCardTokens.INSTANCE.getDisabledContainerOpacity();

    private ThemeTokens() {
    }

    /** Modifier.height(IntrinsicSize.Min): the quote row, whose accent bar fills its height. */
    public static Modifier intrinsicHeightRow() {
        // IntrinsicSize.Min gives the row its children's minimum intrinsic height, so a child that
        // fills the height, such as the bar, stretches to match the text.
        return IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Min);
    }

    /**
     * Returns the bitmap field of the handle directly, with no conversion.
     */
    public static Bitmap asAndroidBitmap(BitmapHandle bitmap) {
        return bitmap.bitmap;
    }
}
