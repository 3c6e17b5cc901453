package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** The runtime's effects, and the selection handle anchors, under AppComposeUtilsKt's names. */
public final class EffectHelpers {
    public static final HandleAnchor startAnchor = HandleAnchor.TopLeft;
    public static final HandleAnchor endAnchor = HandleAnchor.TopRight;

    private EffectHelpers() {
    }

    /**
     * The value rememberCoroutineScope() keeps: the canceller that cancels the composition's scope when it leaves
     * the composition (its getCoroutineScope() is the scope).
     */
    public static CompositionScopedCoroutineScopeCanceller createScope(Composer composer) {
        return new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** LaunchedEffect(key, block), in the code's (block, composer, key) order. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
