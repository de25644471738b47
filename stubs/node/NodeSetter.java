// Stand-in for a ComposeUiNode setter (under the invented name node.NodeSetter): sets a value on a node (nodes hold nothing here).
package node;

public final class NodeSetter implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
