// Stand-in for androidx.compose.ui.node.DelegatingNode (under the invented name node.DelegatingNode): delegate is the first of its delegates, chained by child.
package node;

import modifier.ModifierNode;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    public ModifierNode addDelegate(ModifierNode delegateNode) {
        delegateNode.child = delegate;
        delegateNode.parent = this;
        delegate = delegateNode;
        kindSet |= delegateNode.kindSet;
        return delegateNode;
    }
}
