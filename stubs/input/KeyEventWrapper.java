// Stand-in for androidx.compose.ui.input.key.KeyEvent (under the invented name input.KeyEventWrapper): the native event.
package input;

public final class KeyEventWrapper {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventWrapper(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
