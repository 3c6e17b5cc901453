package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() under AppComposeUtilsKt's name: the StateFlow form starts from the flow's value. */
public final class FlowCollect {
    private FlowCollect() {
    }

    public static State collectAsState(StateFlow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, null, composer, changed, 1);
    }
}
