// Stand-in for androidx.compose.ui.Modifier.Node (under the invented name modifier.ModifierNode): node is the node itself, child the next in its chain, kindSet its kinds.
package modifier;

public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public ModifierNode parent;
    public int kindSet;
    public int aggregateChildKindSet = -1;
    public boolean isAttached;
}
