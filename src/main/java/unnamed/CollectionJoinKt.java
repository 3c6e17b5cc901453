package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** The code's name for kotlin.collections.CollectionsKt; take keeps the code's (count, list) order. */
public final class CollectionJoinKt {
    private CollectionJoinKt() {
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    public static List take(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    /** collection + element. */
    public static List plus(java.util.Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** lastOrNull(list). */
    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /**
     * joinToString$default(items, separator, prefix, postfix, limit, truncated, transform, mask) without the limit
     * and truncated slots, which the callers always default (mask bits 1 to 5 stand for prefix to transform).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
