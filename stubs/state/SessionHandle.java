// Stand-in for androidx.compose.foundation.text.selection.SelectionManager (under the invented name state.SessionHandle): update, isEnabled, isAtEnd, cancel, close, reset.
package state;

public class SessionHandle {
    public SelectionValue selection;
    public boolean enabled = true;
    public boolean atEnd;

    public void update(SelectionValue selection) {
        this.selection = selection;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAtEnd() {
        return atEnd;
    }

    public void cancel() {
    }

    public void close() {
        selection = null;
    }

    public void reset() {
        selection = null;
    }
}
