// Stand-in for androidx.compose.ui.node.Owner (shortened name a2.g_2): w is requireOwner; no node is attached to an owner here.
package a2;

public interface g_2 {
    g1.g_2 getFocusOwner();

    static g_2 w(Object node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
