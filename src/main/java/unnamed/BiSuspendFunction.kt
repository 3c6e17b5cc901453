package unnamed

/**
 * kotlin's Function2 under the name the decompiled code uses: suspend blocks take (receiver, continuation),
 * composable bodies (composer, changed).
 */
interface BiSuspendFunction : (Any?, Any?) -> Any?
