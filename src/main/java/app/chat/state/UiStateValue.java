package app.chat.state;

/** The UiState that carries a value to draw. */
public final class UiStateValue implements UiState {
    public final Object value;

    public UiStateValue(Object value) {
        this.value = value;
    }
}
