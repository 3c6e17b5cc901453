/*
 * Thin adapters over Compose runtime, ui and activity-compose calls, each wrapping the library's
 * result in the app's own holder types (ActionHandler, FlowHandle) where callers expect them.
 */
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.StateFlow;

/** Runtime, ui and activity-compose calls the code makes through ComposedModifiers. */
public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /** materializeModifier, the inline Layout's modifier step. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** StateFlow.collectAsState(); the context is defaulted (mask 1). */
    public static ActionHandler collectAsState(StateFlow flow, Composer composer) {
        // The null context is replaced by the library's default because mask bit 1 is set, and the
        // returned State is wrapped so callers read it through ActionHandler.
        return ActionHandler.of(SnapshotStateKt.collectAsState(flow, null, composer, 0, 1));
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static FlowHandle launch(ActivityResultContract contract, ActionCallback onResult, Composer composer, int changed) {
        // onResult is cast to Function1, so the callback must implement that interface or the cast
        // throws.
        return new FlowHandle(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (kotlin.jvm.functions.Function1) onResult, composer, changed));
    }
}
