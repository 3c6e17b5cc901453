@file:JvmName("AppComposeBridge")

package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// Library calls of AppComposeUtilsKt and its adapters that Java cannot make as written: inline-class parameters
// mangle their names, and the decompiled calls pass R8's default masks. Each mask bit is the parameter's position in
// the library function (bit set = that argument is defaulted), so the arguments are resolved here.

private fun Int.defaulted(position: Int) = this and (1 shl position) != 0

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement.spacedBy(space, Alignment.CenterVertically): the merged alignment lambda `Check(1)`. */
fun spacedByCentered(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, Alignment.CenterVertically)

/** KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction, ...) with its default mask. */
@JvmName("keyboardOptions")
fun keyboardOptions(keyboardType: KeyboardType, imeAction: ImeAction, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults.defaulted(2)) KeyboardType.Unspecified else keyboardType,
    imeAction = if (defaults.defaulted(3)) ImeAction.Unspecified else imeAction,
)

/** TextStyle(color, fontSize, fontWeight, ..., fontFamily, ..., letterSpacing, ..., textAlign, ..., lineHeight). */
@JvmName("textStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: TextWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
    textAlign: TextAlign, lineHeight: TextUnit, defaults: Int,
): TextStyle = TextStyle(
    color = if (defaults.defaulted(0)) Color.Unspecified else color,
    fontSize = if (defaults.defaulted(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults.defaulted(2)) null else fontWeight?.value,
    fontFamily = if (defaults.defaulted(5)) null else fontFamily,
    letterSpacing = if (defaults.defaulted(7)) TextUnit.Unspecified else letterSpacing,
    textAlign = if (defaults.defaulted(15)) TextAlign.Unspecified else textAlign,
    lineHeight = if (defaults.defaulted(17)) TextUnit.Unspecified else lineHeight,
)

/** TextStyle.copy(color, fontSize, fontWeight, fontStyle, ..., fontFamily, ..., letterSpacing, ..., textDecoration, ..., lineHeight). */
@JvmName("copyStyle")
fun copyStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: TextWeight?, fontStyle: TextSlant?,
    fontFamily: FontFamily?, letterSpacing: TextUnit, lineHeight: TextUnit, textDecoration: LineDecoration?, defaults: Int,
): TextStyle = style.copy(
    color = if (defaults.defaulted(0)) Color.Unspecified else color,
    fontSize = if (defaults.defaulted(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults.defaulted(2)) null else fontWeight?.value,
    fontStyle = if (defaults.defaulted(3)) null else fontStyle?.style,
    fontFamily = if (defaults.defaulted(5)) null else fontFamily,
    letterSpacing = if (defaults.defaulted(7)) TextUnit.Unspecified else letterSpacing,
    textDecoration = if (defaults.defaulted(12)) null else textDecoration?.value,
    lineHeight = if (defaults.defaulted(17)) TextUnit.Unspecified else lineHeight,
)

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow): buildAnnotatedText passes
 * only weight, slant, family, background, decoration and colour; the other slots are always defaulted.
 */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: TextWeight?, fontStyle: TextSlant?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Color, textDecoration: LineDecoration?, shadow: Any?,
    defaults: Int,
): SpanStyle = SpanStyle(
    color = if (defaults.defaulted(0)) Color.Unspecified else color,
    fontSize = if (defaults.defaulted(1)) TextUnit.Unspecified else fontSize,
    fontWeight = if (defaults.defaulted(2)) null else fontWeight?.value,
    fontStyle = if (defaults.defaulted(3)) null else fontStyle?.style,
    fontFamily = if (defaults.defaulted(5)) null else fontFamily,
    fontFeatureSettings = if (defaults.defaulted(6)) null else fontFeatureSettings,
    letterSpacing = if (defaults.defaulted(7)) TextUnit.Unspecified else letterSpacing,
    background = if (defaults.defaulted(11)) Color.Unspecified else background,
    textDecoration = if (defaults.defaulted(12)) null else textDecoration?.value,
)

@JvmName("unspecifiedUnit")
fun unspecifiedUnit(): TextUnit = TextUnit.Unspecified

@JvmName("convertToSrgb")
fun convertToSrgb(color: Color): Color = color.convert(ColorSpaces.Srgb)

@JvmName("compositeOver")
fun compositeOver(foreground: Color, background: Color): Color = foreground.compositeOver(background)

/** material3 Text with an AnnotatedString; [style] null means LocalTextStyle. */
@Composable
fun styledText(text: AnnotatedString, modifier: Modifier, style: TextStyle?) {
    Text(text = text, modifier = modifier, style = style ?: LocalTextStyle.current)
}

/** material3 Icon(imageVector, contentDescription, modifier, tint); [defaultTint] gives LocalContentColor. */
@Composable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, defaultTint: Boolean) {
    Icon(imageVector, contentDescription, modifier, if (defaultTint) LocalContentColor.current else tint)
}

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun rounded(radius: Float): androidx.compose.ui.graphics.Shape =
    androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)

/** AppComposeUtilsKt's palette local: a [unnamed.appcomposeutils.ColorPalette] view of the real LocalColorScheme, on each read. */
fun paletteLocal(): androidx.compose.runtime.CompositionLocal<unnamed.appcomposeutils.ColorPalette> =
    androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
        unnamed.appcomposeutils.ColorPalette(ColorSchemeLocals.LOCAL_COLOR_SCHEME.currentValue)
    }

/** ColorScheme.contentColorFor(color), packed. */
@JvmName("contentColorOf")
fun contentColorOf(scheme: androidx.compose.material3.ColorScheme, color: Color): Color =
    scheme.contentColorFor(color)

/** contentColorFor(color) of the composition: the scheme's content colour, else LocalContentColor. */
@JvmName("contentColorFor")
fun contentColorFor(color: Color, composer: unnamed.appcomposeutils.UiComposer): Color {
    val scheme = composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as androidx.compose.material3.ColorScheme
    val content = scheme.contentColorFor(color)
    return if (content != Color.Unspecified) content else composer.consume(LocalContentColor) as Color
}

/** Modifier.focusable(enabled = true, interactionSource). */
fun focusable(source: androidx.compose.foundation.interaction.MutableInteractionSource?): Modifier =
    Modifier.focusable(true, source)
