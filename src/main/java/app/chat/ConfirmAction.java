package app.chat;

/** An action that hands a captured value to a callback (kind 6: confirms the chat screen's dialog request). */
public final class ConfirmAction implements d9.a_2 {
    public final d9.c_2 callback;
    public final Object value;
    public final int kind;

    public ConfirmAction(d9.c_2 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.callback.j(this.value);
    }
}
