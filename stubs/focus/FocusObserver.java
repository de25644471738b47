// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (under the invented name focus.FocusObserver, a focus.FocusEventNode).
package focus;

public interface FocusObserver extends FocusEventNode {
}
