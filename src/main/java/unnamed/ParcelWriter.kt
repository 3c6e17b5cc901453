package unnamed

import android.os.Parcel
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Merged class of AppComposeUtilsKt. Kind 17: the vector PathBuilder (the CheckBoxOutlineBlank icon's path),
 * [target] being its node list. `(0, false)`: ui's span-style encoder of toClipData, [target] being the Parcel it
 * writes to.
 */
class ParcelWriter private constructor(@JvmField val kind: Int, private val path: PathBuilder?) {
    @JvmField var target: Any? = path?.nodes

    constructor(kind: Int) : this(kind, PathBuilder())

    constructor(kind: Int, unused: Boolean) : this(kind, null)

    fun moveTo(x: Float, y: Float) {
        path!!.moveTo(x, y)
    }

    fun lineTo(x: Float, y: Float) {
        path!!.lineTo(x, y)
    }

    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        path!!.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun horizontalLineRelative(dx: Float) {
        path!!.horizontalLineToRelative(dx)
    }

    fun verticalLineRelative(dy: Float) {
        path!!.verticalLineToRelative(dy)
    }

    fun close() {
        path!!.close()
    }

    fun writeByte(value: Byte) {
        (target as Parcel).writeByte(value)
    }

    fun writeFloat(value: Float) {
        (target as Parcel).writeFloat(value)
    }

    /** The unit's type as one byte (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    @JvmName("writeTextUnit")
    fun writeTextUnit(unit: TextUnit) {
        val type = when (unit.type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        writeByte(type.toByte())
        if (type != 0) writeFloat(unit.value)
    }
}
