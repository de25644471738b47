package app.chat;

/** Click actions on a Boolean state; kind 10 flips AnimatedTextBlock's showDetail. */
public final class StateToggles implements d9.a_2 {
    public final p0.v0_2 state;
    public final int kind;

    public StateToggles(p0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(!((Boolean) this.state.getValue()));
        return o8.o_2.a;
    }
}
