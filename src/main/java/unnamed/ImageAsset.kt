package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An ImageBitmap over an Android [bitmap] (the code reads `.bitmap`, as AndroidImageBitmap holds it). */
class ImageAsset(@JvmField val bitmap: Bitmap) {
    val image: ImageBitmap = bitmap.asImageBitmap()
}
