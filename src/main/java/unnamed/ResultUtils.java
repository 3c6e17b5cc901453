package unnamed;

/** The code's name for kotlin.ResultKt.throwOnFailure, the first step of every invokeSuspend. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
