package app.chat;

/** An action that clears a state (kind 13: dismisses the chat screen's pending dialog). */
public final class StateResetAction implements d9.a_2 {
    public final p0.v0_2 state;
    public final int kind;

    public StateResetAction(p0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(null);
        return o8.o_2.a;
    }
}
