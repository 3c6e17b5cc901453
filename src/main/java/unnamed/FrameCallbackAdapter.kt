package unnamed

/** Kind 1: `withFrameMillis`'s adapter, which hands the frame time to [callback] in milliseconds. */
class FrameCallbackAdapter(val callback: (Long) -> Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = callback(frameTimeNanos / 1_000_000L)
}
