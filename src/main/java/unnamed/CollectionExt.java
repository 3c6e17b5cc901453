/*
 * Delegates to the Kotlin stdlib: the result is the Iterable's size when it is a Collection, else
 * the given default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault, the size hint of map{}. */
public final class CollectionExt {
    private CollectionExt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
