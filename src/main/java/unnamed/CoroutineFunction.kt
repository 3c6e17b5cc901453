package unnamed

/**
 * kotlin's Function2 under the name ContentLambda uses: composable bodies take (composer, changed), suspend blocks
 * (receiver, continuation).
 */
interface CoroutineFunction : (Any?, Any?) -> Any?
