// Stand-in for androidx.compose.foundation.text's UndoManager and KeyMapping as TextFieldKeyInput holds them (shortened name d0.x2): e forces the next undo snapshot; a maps no key to a command (input does nothing here).
package d0;

public final class x2 {
    public boolean e;

    public int a(android.view.KeyEvent event) {
        return 0;
    }
}
