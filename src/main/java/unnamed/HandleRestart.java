/*
 * Replays AnimatedRow with the eight values captured from its first call, so Compose can recompose
 * that call alone. invoke ignores its second argument, adapts the runtime Composer to a UiComposer
 * and passes the stored values back in their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.appcomposeutils.UiComposer;

/** AnimatedRow's restart. */
public final class HandleRestart implements Function2 {
    public final PopupAnchorState state;
    public final boolean isStartHandle;
    public final TextDirection direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float lineHeight;
    public final Modifier modifier;
    /**
     * The change bits from the original call, reused on each replay with only bit 0 added.
     */
    public final int changed;

    public HandleRestart(PopupAnchorState state, boolean isStartHandle, TextDirection direction, boolean handlesCrossed, long minTouchTargetSize,
            float lineHeight, Modifier modifier, int changed) {
        this.state = state;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 sets the force bit, so AnimatedRow runs its body even when its own checks find
        // every argument unchanged.
        AppComposeUtilsKt.AnimatedRow(state, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier,
                new UiComposer((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
