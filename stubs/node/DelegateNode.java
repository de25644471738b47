// Stand-in for androidx.compose.ui.node.DelegatingNode (under the invented name node.DelegateNode, a node.DelegatingNode).
package node;

public class DelegateNode extends DelegatingNode {
}
