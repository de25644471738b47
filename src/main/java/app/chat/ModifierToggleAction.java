package app.chat;

/**
 * Click handler of a modifier chip in the terminal key bar: kind 0 is CTRL, kind 1 is ALT. A click
 * hands the flipped flag to the chip's callback.
 */
public final class ModifierToggleAction implements d9.a_2 {
    public final int kind;
    public final d9.c_2 callback;
    public final boolean current;

    public ModifierToggleAction(int kind, d9.c_2 callback, boolean current) {
        this.kind = kind;
        this.callback = callback;
        this.current = current;
    }

    @Override
    public final Object a() {
        this.callback.j(Boolean.valueOf(!this.current));
        return o8.o_2.a;
    }
}
