// Stand-in for androidx.compose.foundation.text.HandleState (invented name action.HandleState).
package action;

public enum HandleState {
    None,
    Selection,
    Cursor
}
