/*
 * Draws one icon per mode as a composable body that takes a Composer and a changed-flags integer.
 * Mode 0 draws a right arrow with no description in the secondary tint, and mode 1 the same arrow
 * described as a chevron in the primary tint. Mode 2 draws a refresh icon in the primary tint, and
 * any other mode an image icon in the secondary tint. Tints come from the shared TextStyleBundle,
 * and descriptions come from string resources looked up through the composer. Each body either
 * draws or skips to the end of its group.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.runtime.Composer;

import fr.sydetia.plume.R;

import kotlin.Unit;

public final class ResourceLabelContent implements BiSuspendFunction {
    /**
     * Selects the icon; 0, 1 and 2 are named cases, and every other value falls through to the
     * image icon.
     */
    public final int mode;
    public final TextStyleBundle state;

    public ResourceLabelContent(TextStyleBundle textStyleBundle, int i) {
        this.mode = i;
        this.state = textStyleBundle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        boolean z = false;
        TextStyleBundle textStyleBundle = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2, the first argument is false, which
                // leaves shouldExecute free to skip; bit 1 of the flags is passed as the second
                // argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconRenderer.draw(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, null, textStyleBundle.secondaryTint, composer, 48, 4);
                    break;
                } else {
                    // Moves past the rest of the current group, so nothing is drawn on this pass.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Unlike mode 0, this mode resolves its description through the composer from
                    // a string resource, so the text follows the active resources.
                    IconRenderer.draw(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), StringResources.stringResource(R.string.content_desc_chevron, composer2), null, textStyleBundle.primaryTint, composer2, 0, 4);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    IconRenderer.draw(SharedUtils.refreshIcon(), StringResources.stringResource(R.string.content_desc_refresh, composer3), null, textStyleBundle.primaryTint, composer3, 0, 4);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    IconRenderer.draw(ComposeUtils.imageIcon(), StringResources.stringResource(R.string.content_desc_image, composer4), null, textStyleBundle.secondaryTint, composer4, 0, 4);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        // Every mode returns Unit, whether it drew or skipped.
        return unit;
    }
}
