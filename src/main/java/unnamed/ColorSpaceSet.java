package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * The Compose colour spaces after the platform's ColorSpace.Named ids, read by AppComposeUtilsKt.ensureSrgb:
 * Unspecified, then BT2020 HLG and BT2020 PQ (platform API 34), then Oklab (API 36).
 */
public final class ColorSpaceSet {
    public static final Space firstWideSpace = new Space(ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release());
    public static final Space secondWideSpace = new Space(ColorSpaces.INSTANCE.getBt2020Hlg());
    public static final Space thirdWideSpace = new Space(ColorSpaces.INSTANCE.getBt2020Pq());
    public static final Space fourthWideSpace = new Space(ColorSpaces.INSTANCE.getOklab());

    private ColorSpaceSet() {
    }

    /** A colour space and its id, which the library keeps internal. */
    public static final class Space {
        public final ColorSpace colorSpace;
        public final int id;

        Space(ColorSpace colorSpace) {
            this.colorSpace = colorSpace;
            this.id = colorSpace.getId$ui_graphics_release();
        }
    }
}
