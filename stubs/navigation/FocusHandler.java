// Stand-in for androidx.compose.ui.focus.FocusManager (under the invented name navigation.FocusHandler).
package navigation;

public interface FocusHandler {
}
