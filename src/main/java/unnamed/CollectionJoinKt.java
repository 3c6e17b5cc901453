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
}
