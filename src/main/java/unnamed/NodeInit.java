package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor (the layout node's factory) under the code's spellings. */
public final class NodeInit {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor() {
        private final Function0 create = ComposeUiNode.Companion.getConstructor();

        @Override
        public Object invoke() {
            return create.invoke();
        }
    };

    /** FilterSheetContent's spelling (screens). */
    public static final NodeConstructor CREATE = CONSTRUCTOR;
    /** AppComposeUtilsKt's spelling. */
    public static final NodeConstructor constructor = CONSTRUCTOR;

    private NodeInit() {
    }
}
