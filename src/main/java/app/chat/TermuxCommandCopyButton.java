package app.chat;

/** The Termux setup card's copy button (kind 0): copies the setup command and shows the copied message, without opening Termux. */
public final class TermuxCommandCopyButton implements d9.a_2 {
    public final b2.s1_2 clipboard;
    public final android.content.Context context;
    public final String copiedMessage;
    public final int kind;

    public TermuxCommandCopyButton(b2.s1_2 clipboard, android.content.Context context, String copiedMessage, int kind) {
        this.clipboard = clipboard;
        this.context = context;
        this.copiedMessage = copiedMessage;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new CopyTermuxCommandAction(() -> o8.o_2.a, this.clipboard, this.context, this.copiedMessage, 0).a();
    }
}
