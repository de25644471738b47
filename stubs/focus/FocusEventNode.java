// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (under the invented name focus.FocusEventNode).
package focus;

public interface FocusEventNode {
    void onFocusEvent(FocusState focusState);
}
