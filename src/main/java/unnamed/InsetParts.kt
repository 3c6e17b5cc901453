package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** LayoutDirection under AppComposeUtilsKt's name ([real] is the library's value). */
enum class LayoutDir(@JvmField val real: LayoutDirection) { Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl) }

/** PaddingValues as AppComposeUtilsKt's startPadding/endPadding read it: left and right insets, in dp. */
interface InsetSpec : PaddingValues {
    fun leadingInset(direction: LayoutDir): Float = calculateLeftPadding(direction.real).value

    fun trailingInset(direction: LayoutDir): Float = calculateRightPadding(direction.real).value
}

/** PaddingValues(start, top, end, bottom) under AppComposeUtilsKt's name. */
class InsetValues(start: Float, top: Float, end: Float, bottom: Float) :
    InsetSpec, PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
