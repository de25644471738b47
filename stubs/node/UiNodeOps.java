// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's members (under the invented name node.UiNodeOps).
package node;

/**
 * These setters ignore node and value; ComposeUiNode's setters update the node.
 */
public final class UiNodeOps {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setLocalMap = new NodeSetter();
    public static final NodeSetter setCompositeKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
}
