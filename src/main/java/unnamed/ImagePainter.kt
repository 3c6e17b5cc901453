package unnamed

import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * BitmapPainter (its factory has inline-class parameters): [quality] (FilterQuality's value) is set by the caller
 * before the first draw, so the painter is made on first use.
 */
class ImagePainter(val image: ImageAsset, val size: Long) {
    @JvmField
    var quality: Int = 1

    val painter: BitmapPainter by lazy { bitmapPainter(image.image, size, quality) }
}
