package app.chat;

/**
 * Click handler of a message row: hands the message to its callback. The kind only tells the
 * handlers of one row apart (0-1 for an assistant group, 2-6 for a single message).
 */
public final class MessageCallbackAction implements d9.a_2 {
    public final d9.c_2 callback;
    public final ChatMessage message;
    public final int kind;

    public MessageCallbackAction(d9.c_2 callback, ChatMessage message, int kind) {
        this.callback = callback;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.j(this.message);
        return o8.o_2.a;
    }
}
