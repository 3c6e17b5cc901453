/*
 * Holds the arguments of one TextFieldContainer call so the Compose runtime can run that call
 * again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.appcomposeutils.UiComposer;

/** TextFieldContainer's restart (merged kind 0). */
public final class PopupRestart implements Function2 {
    public final PopupAnchorState state;
    public final AnchorAlignment alignment;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public PopupRestart(PopupAnchorState state, AnchorAlignment alignment, ComposableLambda content, int changed, int kind) {
        this.state = state;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The runtime's raw Composer is wrapped in a new UiComposer for the call. changed | 1 sets
        // bit 0, which forces the recomposition, and updateChangedFlags turns the saved flags into
        // the form a restarted call expects.
        AppComposeUtilsKt.TextFieldContainer(state, alignment, content, new UiComposer((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
