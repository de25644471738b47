package app.chat;

/** A request the chat screen asks the user to confirm in a dialog; confirming hands it back to the screen's handler. */
public final class DialogRequest {
    public final String title;
    public final String message;

    public DialogRequest(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
