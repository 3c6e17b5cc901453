package unnamed.appcomposeutils

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A ComposableSingletons lambda as AppComposeUtilsKt creates it: `ComposableBlock(block, tracked, key)` is the
 * runtime's composableLambdaInstance(key, tracked, block), to which every call goes.
 */
class ComposableBlock(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
