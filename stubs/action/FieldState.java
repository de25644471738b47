// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (invented name action.FieldState): the handle state and keyboard controller.
package action;

import app.callbacks.ChatMessage;

public class FieldState {
    public ChatMessage controller;
    public HandleState handleState = HandleState.None;

    public HandleState getHandleState() {
        return handleState;
    }

    public void setHandleState(HandleState handleState) {
        this.handleState = handleState;
    }

    /** The text layout result; none without a layout. */
    public Object d() {
        return null;
    }
}
