// Stand-in for ComposeUiNode.Constructor (under the invented name node.NodeFactory): makes a node (there is no node tree here).
package node;

public final class NodeFactory implements kotlin.jvm.functions.Function0<Object> {
    @Override
    public Object invoke() {
        return new modifier.ModifierNode();
    }
}
