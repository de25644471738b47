package app.chat.state;

/** What a StateHolder shows: nothing, or a UiStateValue carrying the value to draw. */
public interface UiState {
}
