// Stand-in for androidx.compose.ui.focus.FocusRequester (under the invented name focus.FocusHandle): request asks for focus (there is no focus tree here).
package focus;

public class FocusHandle {
    public void request() {
    }
}
