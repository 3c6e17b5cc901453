package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The unlock screen's and PIN dialog's fixed composable slots: the ComposableSingletons lambdas of
 * AppComposeUtilsKt (firstBlock to fifthBlock, bodies LambdaBody 7 to 11), in the order the file uses them.
 */
public final class StaticContent {
    public static final ComposableLambda pinLabel = AppComposeUtilsKt.firstBlock;
    public static final ComposableLambda unlockLabel = AppComposeUtilsKt.secondBlock;
    public static final ComposableLambda biometricLabel = AppComposeUtilsKt.thirdBlock;
    public static final ComposableLambda extraLabel = AppComposeUtilsKt.fourthBlock;
    public static final ComposableLambda pinDialogTitle = AppComposeUtilsKt.fifthBlock;

    private StaticContent() {
    }
}
