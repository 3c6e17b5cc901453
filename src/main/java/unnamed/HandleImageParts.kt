package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density

// foundation's selection-handle image cache (createHandleImage, HandleImageCache) as AppComposeUtilsKt.renderShadowMask
// copies it, over the real ImageBitmap, Canvas and CanvasDrawScope: the code sets the draw parameters as fields, and
// DrawOps draws with them through CanvasDrawScope.draw.

/** An ImageBitmap and its android Bitmap. */
class BitmapHandle(@JvmField val image: ImageBitmap) {
    @JvmField val bitmap: Bitmap = image.asAndroidBitmap()
}

object BitmapFactoryCompat {
    /** ImageBitmap(width, height, config): config 1 is Alpha8. */
    @JvmStatic
    fun create(width: Int, height: Int, config: Int): BitmapHandle =
        BitmapHandle(ImageBitmap(width, height, if (config == 1) ImageBitmapConfig.Alpha8 else ImageBitmapConfig.Argb8888))
}

object CanvasHolder {
    /** ui-graphics' EmptyCanvas: a platform canvas with no bitmap. */
    @JvmField val emptyCanvas = android.graphics.Canvas()
}

/** A draw target: the Compose canvas that DrawOps draws on. */
open class CanvasTarget {
    @JvmField var canvas: android.graphics.Canvas = CanvasHolder.emptyCanvas
}

/** ui-graphics' AndroidCanvas over a platform [canvas]. */
class CanvasWrapper : CanvasTarget() {
    fun save() {
        canvas.save()
    }

    fun restore() {
        canvas.restore()
    }
}

/** A Density. */
open class DensityRef(@JvmField val density: Density)

/** The CacheDrawScope of the handle's drawWithCache: its density and, as [layoutNode], its layout direction. */
class DrawScopeRef(scope: CacheDrawScope) : DensityRef(scope) {
    @JvmField val layoutNode = LayoutNodeRef(LayoutDir.valueOf(scope.layoutDirection.name))
}

class LayoutNodeRef(private val direction: LayoutDir) {
    fun getLayoutDirection(): LayoutDir = direction
}

/** CanvasDrawScope's draw parameters. */
class DrawParams {
    @JvmField var density: DensityRef? = null
    @JvmField var layoutDirection: LayoutDir = LayoutDir.Ltr
    @JvmField var canvas: CanvasTarget? = null
    @JvmField var size: Long = 0L
}

/** A CanvasDrawScope and the parameters it draws with. */
class DrawContext {
    @JvmField val scope = CanvasDrawScope()
    @JvmField val params = DrawParams()

    @JvmName("size")
    fun size(): Size = Size(Float.fromBits((params.size ushr 32).toInt()), Float.fromBits(params.size.toInt()))

    internal fun draw(block: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
        scope.draw(params.density!!.density, params.layoutDirection.real, androidx.compose.ui.graphics.Canvas(params.canvas!!.canvas), size(), block)
    }
}

object DrawOps {
    /**
     * drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with the default mask: when the mask gives
     * the blend mode (bit 6 clear), the argument the code lost is createHandleImage's BlendMode.Clear.
     */
    @JvmStatic
    @JvmName("drawRect")
    fun drawRect(context: DrawContext, color: Color, size: Size, defaults: Int) {
        context.draw { drawRect(color = color, size = size, blendMode = if (defaults and 64 == 0) BlendMode.Clear else BlendMode.SrcOver) }
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode), the trailing four defaulted. */
    @JvmStatic
    @JvmName("drawCircle")
    fun drawCircle(context: DrawContext, color: Color, radius: Float, center: Offset, alpha: Int, defaults: Int) {
        context.draw { drawCircle(color = color, radius = radius, center = center) }
    }
}
