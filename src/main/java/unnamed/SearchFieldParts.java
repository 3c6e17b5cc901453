package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The search field's fixed slots. The call passes iconContent in TextField's placeholder slot and hintContent in
 * its leadingIcon slot (the order of TextField's parameters), so iconContent is the hint text and hintContent the
 * search icon.
 */
public final class SearchFieldParts {
    public static final ComposableLambda iconContent = ComposableLambdaKt.composableLambdaInstance(-1450736470, false, new SearchFieldSlot(0));
    public static final ComposableLambda hintContent = ComposableLambdaKt.composableLambdaInstance(-1450736469, false, new SearchFieldSlot(1));

    private SearchFieldParts() {
    }
}
