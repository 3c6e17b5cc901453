package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's Intrinsics as the decompiled code calls it. */
public final class KtUtils {
    private KtUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
