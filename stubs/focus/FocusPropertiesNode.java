// Stand-in for androidx.compose.ui.focus.FocusPropertiesModifierNode (under the invented name focus.FocusPropertiesNode).
package focus;

public interface FocusPropertiesNode {
}
