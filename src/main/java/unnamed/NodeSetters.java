/*
 * Wraps ComposeUiNode.Companion's four node setters as NodeSetter instances, each fetched once
 * when the class loads. The upper-case and short names are further fields that point at those same
 * four objects, so any two spellings of one setter are identical.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's setters (internal to Kotlin callers), under each file's spelling. */
public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    /**
     * The local-map spellings (setLocalMap, SET_COMPOSITION_LOCAL_MAP, setLocals) all wrap the
     * resolved-composition-locals setter.
     */
    public static final NodeSetter setLocalMap = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new Setter(ComposeUiNode.Companion.getSetModifier());

    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = setLocalMap;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;

    // FilterSheetContent's spellings (screens).
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;

    private NodeSetters() {
    }

    /**
     * Adapts a Function2 to NodeSetter. Invoke passes the node and the value on unchanged and
     * returns Unit.INSTANCE, dropping whatever the wrapped function returned.
     */
    private static final class Setter implements NodeSetter {
        private final Function2 set;

        Setter(Function2 set) {
            this.set = set;
        }

        @Override
        public Unit invoke(Object node, Object value) {
            set.invoke(node, value);
            return Unit.INSTANCE;
        }
    }
}
