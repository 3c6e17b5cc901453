package unnamed

import androidx.compose.animation.core.AnimationSpec
import unnamed.suspendlambda.SwipeState

/** Kind 0 (variant 12): animates the swipe offset to [target] with [spec]. */
class AnimateToLambda(
    val swipe: SwipeState,
    val target: Float,
    val spec: AnimationSpec<Float>,
    val completion: Any?,
    val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = swipe.offsetHolder.animateTo(target, spec)
}
