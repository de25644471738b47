package app.chat;

/** The block a thematic break ("---") becomes: the chat screen draws it as a divider. */
public final class EmptyBlock implements DiagramSpec {
    public static final EmptyBlock INSTANCE = new EmptyBlock();

    private EmptyBlock() {
    }

    @Override
    public final String toString() {
        return "Divider";
    }
}
