package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * animation-core's TwoWayConverter(convertToVector, convertFromVector) under AppComposeUtilsKt's name (its
 * zeroSpec to eighthSpec, the VectorConverters of Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect).
 */
@Suppress("UNCHECKED_CAST")
class LambdaPair(convertToVector: (Any?) -> Any?, convertFromVector: (Any?) -> Any?) :
    TwoWayConverter<Any?, AnimationVector> by TwoWayConverter(
        convertToVector as (Any?) -> AnimationVector,
        convertFromVector as (AnimationVector) -> Any?,
    )

/**
 * Merged conversion lambdas of those converters, each the library converter's own function: 18 Float to vector,
 * 19/20 Int, 21/22 Dp, 23/24 DpOffset, 25/26 Size, 27/28 Offset, 29 IntOffset to vector (ExtraPairLambda holds the
 * other directions).
 */
class PairLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> Float.VectorConverter.convertToVector(value as Float)
        19 -> Int.VectorConverter.convertToVector(value as Int)
        20 -> Int.VectorConverter.convertFromVector(value as AnimationVector1D)
        21 -> Dp.VectorConverter.convertToVector(value as Dp)
        22 -> Dp.VectorConverter.convertFromVector(value as AnimationVector1D)
        23 -> DpOffset.VectorConverter.convertToVector(value as DpOffset)
        24 -> DpOffset.VectorConverter.convertFromVector(value as AnimationVector2D)
        25 -> Size.VectorConverter.convertToVector(value as Size)
        26 -> Size.VectorConverter.convertFromVector(value as AnimationVector2D)
        27 -> Offset.VectorConverter.convertToVector(value as Offset)
        28 -> Offset.VectorConverter.convertFromVector(value as AnimationVector2D)
        else -> IntOffset.VectorConverter.convertToVector(value as IntOffset)
    }
}

/** The other merged conversion lambdas: 0 IntOffset from vector, 1/2 IntSize, 3/4 Rect, 5 Float from vector. */
class ExtraPairLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> IntOffset.VectorConverter.convertFromVector(value as AnimationVector2D)
        1 -> IntSize.VectorConverter.convertToVector(value as IntSize)
        2 -> IntSize.VectorConverter.convertFromVector(value as AnimationVector2D)
        3 -> Rect.VectorConverter.convertToVector(value as Rect)
        4 -> Rect.VectorConverter.convertFromVector(value as AnimationVector4D)
        else -> Float.VectorConverter.convertFromVector(value as AnimationVector1D)
    }
}
