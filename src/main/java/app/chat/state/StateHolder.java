package app.chat.state;

import androidx.compose.runtime.State;

/** Holds the observable UiState that bindState reads on each composition. */
public final class StateHolder {
    public final State state;

    public StateHolder(State state) {
        this.state = state;
    }
}
