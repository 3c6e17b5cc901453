package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * LazyList contents, chosen by kind. Kind 2, the search results: one note row per result (ListItemContent kind 0),
 * keyed on the note id; a click hands the row to onOpen.
 */
public final class TagInsertBlock implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public TagInsertBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 2:
                List rows = (List) ((State) this.first).getValue();
                Function1<Integer, Object> key = index -> ((ListEntry) rows.get(index)).id;
                Function1<Integer, Object> contentType = index -> null;
                ((LazyListScope) scope).items(rows.size(), key, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(-1401239578, true, new ListItemContent(rows, this.second, 0)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TagInsertBlock kind " + this.kind);
        }
    }
}
