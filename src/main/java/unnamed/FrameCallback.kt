package unnamed

/**
 * The frame callbacks of PlumeSuspendLambda, by kind: 10 is the body of variant 2's `withFrameMillis {}` and 12 the
 * popup's per-frame `withInfiniteAnimationFrameNanos {}` (variant 4). Both only wait for the frame and do nothing.
 */
class FrameCallback(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) = Unit
}
