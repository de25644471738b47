// Stand-in for androidx.compose.ui.focus's event helpers (under the invented name focus.FocusTraversal): getFocusState of an event node, refreshFocusEventNodes of a target.
package focus;

import modifier.ModifierNode;

public final class FocusTraversal {
    /** The combined state of the targets in the event node's chain: the first focused one, else Inactive. */
    public static FocusState getFocusState(FocusEventNode eventNode) {
        FocusState state = FocusState.Inactive;
        for (ModifierNode node = ((ModifierNode) eventNode).node; node != null; node = node.child) {
            if (node instanceof FocusTargetNode) {
                FocusState targetState = ((FocusTargetNode) node).getFocusState();
                if (targetState != FocusState.Inactive) return targetState;
            }
        }
        return state;
    }

    /** Tells each event node above the target in its chain the target's state. */
    public static void refreshFocusEventNodes(FocusTargetNode target) {
        for (ModifierNode node = target.parent; node != null; node = node.parent) {
            if (node instanceof FocusEventNode) {
                ((FocusEventNode) node).onFocusEvent(getFocusState((FocusEventNode) node));
            }
        }
    }
}
