/*
 * Restart lambda for RenderBlockContent. Compose invokes it to redraw the rendered markdown blocks
 * when their scope is invalidated, reusing the markdown text, style, task-toggle callback, image
 * slot and modifier from the call that registered it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RenderBlockContent's restart: reruns it with the same arguments. */
public final class BlocksRestart implements Function2 {
    public final String markdown;
    public final TextStyleBundle style;
    public final ActionCallback onToggleTask;
    public final ComposableLambda imageContent;
    public final Modifier modifier;
    public final int changed;

    public BlocksRestart(String markdown, TextStyleBundle style, ActionCallback onToggleTask, ComposableLambda imageContent, Modifier modifier,
            int changed) {
        this.markdown = markdown;
        this.style = style;
        this.onToggleTask = onToggleTask;
        this.imageContent = imageContent;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Unlike the row slot bodies, a restart never checks shouldExecute. It always calls the
     * composable, which makes its own skip decision.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit. Without it, the rerun could be treated as unchanged and
        // skipped, leaving the invalidated blocks as they were.
        AppComposeUtilsKt.RenderBlockContent(markdown, style, onToggleTask, imageContent, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
