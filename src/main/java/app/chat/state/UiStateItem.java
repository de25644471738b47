package app.chat.state;

/** The remembered item built from a UiStateValue's value; rebuilt only when the state changes. */
public final class UiStateItem {
    public final Object value;

    public UiStateItem(Object value) {
        this.value = value;
    }
}
