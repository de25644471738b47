package app.chat;

/** A Boolean callback that stores its argument in a state (kind 8: whether the input bar's suggestions show). */
public final class BooleanStateSetter implements d9.c_2 {
    public final p0.v0_2 state;
    public final int kind;

    public BooleanStateSetter(p0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        this.state.setValue((Boolean) value);
        return o8.o_2.a;
    }
}
