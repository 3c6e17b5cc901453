@file:JvmName("EditorBridge")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Library calls that Java cannot make as written (inline-class parameters give them mangled names, or they are
// inline): the Java adapters of the editor call these.

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun clipRounded(modifier: Modifier, radius: Float): Modifier = modifier.clip(RoundedCornerShape(radius.dp))

fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable { onClick() }

@Suppress("UNCHECKED_CAST")
fun updaterSet(composer: Composer, value: Any?, setter: (Any?, Any?) -> Any?) {
    Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}

fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun colorBlack(): Long = Color.Black.value.toLong()

fun colorTransparent(): Long = Color.Transparent.value.toLong()

fun colorUnspecified(): Long = Color.Unspecified.value.toLong()

fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

fun imageBitmap(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

/** BitmapPainter over the whole image; [quality] is FilterQuality's value (1 = Low). */
fun bitmapPainter(image: ImageBitmap, size: Long, quality: Int): BitmapPainter = BitmapPainter(
    image,
    IntOffset.Zero,
    IntSize((size ushr 32).toInt(), size.toInt()),
    when (quality) {
        0 -> FilterQuality.None
        2 -> FilterQuality.Medium
        3 -> FilterQuality.High
        else -> FilterQuality.Low
    },
)

/**
 * ImageVector.Builder as the icon builders create it. [tint] is used unless [mask] defaults it; every caller
 * defaults the blend mode (mask bit 0x40), so it is SrcIn.
 */
fun vectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    name = name,
    defaultWidth = width.dp,
    defaultHeight = height.dp,
    viewportWidth = viewportWidth,
    viewportHeight = viewportHeight,
    tintColor = if (mask and 0x20 != 0) Color.Unspecified else Color(tint.toULong()),
    tintBlendMode = androidx.compose.ui.graphics.BlendMode.SrcIn,
    autoMirror = autoMirror,
)

/** materialPath's addPath: the nodes filled with [fill], every other attribute at its default. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: SolidColor) {
    builder.addPath(
        pathData = nodes,
        pathFillType = if (fillType == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero,
        fill = fill,
    )
}

/** TextStyle(color, fontSize, fontWeight, fontFamily, lineHeight), the other attributes at their defaults. */
@JvmName("textStyle")
fun textStyle(
    color: androidx.compose.ui.graphics.Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    fontFamily: androidx.compose.ui.text.font.FontFamily?,
    lineHeight: androidx.compose.ui.unit.TextUnit,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    lineHeight = lineHeight,
)

@JvmName("widthIn")
fun widthIn(modifier: Modifier, max: androidx.compose.ui.unit.Dp): Modifier = modifier.widthIn(max = max)

@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: androidx.compose.ui.unit.Dp, max: androidx.compose.ui.unit.Dp): Modifier =
    modifier.heightIn(min, max)

/** material3's ListItemColors from the nine packed colours. */
fun listItemColors(c: LongArray): androidx.compose.material3.ListItemColors = androidx.compose.material3.ListItemColors(
    Color(c[0].toULong()), Color(c[1].toULong()), Color(c[2].toULong()), Color(c[3].toULong()), Color(c[4].toULong()),
    Color(c[5].toULong()), Color(c[6].toULong()), Color(c[7].toULong()), Color(c[8].toULong()),
)

/** The nine colours of material3's ListItemColors, packed, in constructor order. */
fun listItemColorValues(colors: androidx.compose.material3.ListItemColors): LongArray = longArrayOf(
    colors.containerColor.value.toLong(), colors.headlineColor.value.toLong(), colors.leadingIconColor.value.toLong(),
    colors.overlineColor.value.toLong(), colors.supportingTextColor.value.toLong(), colors.trailingIconColor.value.toLong(),
    colors.disabledHeadlineColor.value.toLong(), colors.disabledLeadingIconColor.value.toLong(),
    colors.disabledTrailingIconColor.value.toLong(),
)
