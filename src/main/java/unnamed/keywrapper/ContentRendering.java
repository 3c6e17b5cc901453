package unnamed.keywrapper;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * KeyWrapper.RenderContent's call of foundation's internal LazyList, pointed at the public LazyColumn
 * with the same values (not reversed). Its change masks are LazyList's, so LazyColumn gets 0
 * (compare every argument).
 */
public final class ContentRendering {
    private ContentRendering() {
    }

    public static void MakeScaledConstraints(int changed, int changed1, Alignment.Horizontal horizontalAlignment,
            OverscrollEffect overscrollEffect, Arrangement.Vertical verticalArrangement, FlingBehavior flingBehavior,
            Function1 content, Composer composer, LazyListState state, Modifier modifier, PaddingValues contentPadding,
            boolean userScrollEnabled) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, 0, 0);
    }
}
