/*
 * Holds SurfaceContainer's arguments so Compose can run it again on its own: invoke ignores its
 * second argument, wraps the runtime Composer in a UiComposer and replays the stored modifier,
 * icon-visibility provider and side.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.appcomposeutils.UiComposer;

/** SurfaceContainer's restart. */
public final class HandleDrawRestart implements Function2 {
    public final Modifier modifier;
    public final Provider iconVisible;
    public final boolean isLeft;
    public final int changed;

    public HandleDrawRestart(Modifier modifier, Provider iconVisible, boolean isLeft, int changed) {
        this.modifier = modifier;
        this.iconVisible = iconVisible;
        this.isLeft = isLeft;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 before updateChangedFlags forces SurfaceContainer to run its body on this
        // replay instead of skipping.
        AppComposeUtilsKt.SurfaceContainer(modifier, iconVisible, isLeft, new UiComposer((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
