/*
 * Creates composable lambdas through the runtime's remembered factory. Each one is always tracked
 * and gets a changed value fixed at 54, while the key and block come from the caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda as the code calls it: (key, block, composer), tracked, $changed 54. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * An alias of composableLambda with identical arguments and result.
     */
    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
