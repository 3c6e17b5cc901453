/*
 * Lets Java code get a remembered, tracked ComposableLambda for a group key and block through one
 * static call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda as ListItemContent calls it: (key, block, composer), tracked, $changed 54. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The true argument turns tracking on; 54 is handed on unchanged as the $changed value.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
