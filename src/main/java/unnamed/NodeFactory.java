/*
 * Exposes the layout-node constructor and ComposeUiNode.Companion as static fields. The
 * constructor is the same instance that NodeInit holds.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion and its layout-node constructor. */
public final class NodeFactory {
    public static final NodeConstructor constructor = NodeInit.CONSTRUCTOR;
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private NodeFactory() {
    }
}
