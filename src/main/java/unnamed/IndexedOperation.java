package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Merged Function2 of AppComposeUtilsKt. Kinds 0 to 3: ComposeUiNode's setters (measure policy, resolved
 * composition locals, composite key hash, modifier), the values of NodeKeys. Kind 8: withContext's
 * hasCopyableElements fold step, (accumulated, element) -> accumulated || element is a CopyableThreadContextElement.
 */
public final class IndexedOperation implements Function2 {
    public final int kind;

    public IndexedOperation(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                return ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(first, second);
            case 1:
                return ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(first, second);
            case 2:
                return ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(first, second);
            case 3:
                return ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(first, second);
            default:
                return (Boolean) first || (CoroutineContext.Element) second instanceof CopyableThreadContextElement;
        }
    }
}
