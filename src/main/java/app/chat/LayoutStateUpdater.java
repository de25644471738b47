package app.chat;

/** A size callback that stores the measured height (IntSize's low 32 bits) in an int state: kind 0 the drawer header, 1 the notice banner, 2 the input bar, 3 a message. */
public final class LayoutStateUpdater implements d9.c_2 {
    public final p0.z0_2 state;
    public final int kind;

    public LayoutStateUpdater(p0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object size) {
        this.state.h((int) (((v2.j_2) size).a & 0xffffffffL));
        return o8.o_2.a;
    }
}
