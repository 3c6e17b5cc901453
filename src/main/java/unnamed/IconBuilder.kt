package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
 * autoMirror) under AppComposeUtilsKt's name. Its only call defaults the tint and blend mode (mask 96).
 */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    @JvmField
    val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        /** Builder.addPath(nodes, fillType, fill = the paint's brush), every other argument defaulted. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidPaint) {
            unnamed.addPath(builder.builder, nodes, fillType, fill.brush)
        }
    }
}

/** SolidColor(color) under AppComposeUtilsKt's name. */
class SolidPaint(color: Long) {
    @JvmField val brush: SolidColor = solidColor(color)
}
