package app.chat.state;

/** The key the scaffold's tap handler is installed under. */
public final class UiStateDefaults {
    public static final Object Key = new Object();

    private UiStateDefaults() {
    }
}
