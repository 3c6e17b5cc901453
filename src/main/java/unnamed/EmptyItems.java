package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin's empty list under AppComposeUtilsKt's name (a type and its instance). */
public final class EmptyItems {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
