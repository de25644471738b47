// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (under the invented name node.UiNodeCompanionHolder).
package node;

public final class UiNodeCompanionHolder {
    public static final UiNodeCompanionHolder instance = new UiNodeCompanionHolder();
}
