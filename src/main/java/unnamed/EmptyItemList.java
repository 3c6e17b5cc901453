package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's EmptyList (internal) as the decompiled code reads it. */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
