/*
 * Handles back presses by running the function held in a MutableState. It reads the state at each
 * press, so replacing the function needs no new registration.
 */
package app.launcher;

import backpress.OnBackPressedHandler;

import androidx.compose.runtime.MutableState;

import functions.NoArgFunction;

public final class BackCallback extends OnBackPressedHandler {
    public final MutableState state;
    public BackCallback(MutableState state) {
        super(true);
        this.state = state;
    }

    @Override
    public final void onBackPressed() {
        ((NoArgFunction) state.getValue()).invoke();
    }
}
