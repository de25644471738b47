// Stand-in for androidx.compose.ui.node.DelegatableNodeKt (under the invented name node.NodeTraversal): pop and addLayoutNodeChildren (there is no layout-node tree here).
package node;

import modifier.ModifierNode;

public final class NodeTraversal {
    public static ModifierNode pop(runtime.NodeStack stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    public static void addLayoutNodeChildren(runtime.NodeStack stack, ModifierNode node) {
    }
}
