package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * ImageVector.Builder as the icon builders inlined in editorToolbar call it (its constructors take Dp, so Java
 * cannot call them): [mask] defaults the tint (0x20) and the blend mode (0x40).
 */
class ImageVectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
) {
    val builder: ImageVector.Builder =
        vectorBuilder(name, width, height, viewportWidth, viewportHeight, tint, blendMode, autoMirror, mask)

    fun build(): ImageVector = builder.build()

    companion object {
        /** materialPath: the path filled with [brush]. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: java.util.ArrayList<*>, fillType: Int, brush: SolidBrush) {
            @Suppress("UNCHECKED_CAST")
            addPath(builder.builder, nodes as List<androidx.compose.ui.graphics.vector.PathNode>, fillType, brush.brush)
        }
    }
}

/** SolidColor, whose constructor takes a Color. */
class SolidBrush(color: Long) {
    val brush = solidColor(color)
}
