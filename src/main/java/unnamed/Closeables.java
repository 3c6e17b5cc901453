package unnamed;

import kotlin.jdk7.AutoCloseableKt;

/** kotlin's AutoCloseable.closeFinally (the body of use {}) under the name the code uses. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }
}
