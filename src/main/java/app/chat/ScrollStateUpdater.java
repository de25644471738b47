/*
 * Mirrors SurfaceScreens.isScrolled for one scroll state into a state holder. Both callbacks
 * refresh the holder, and both report zero back.
 */
package app.chat;

public final class ScrollStateUpdater implements t1.a_2 {
    public final y.p_2 scrollState;
    public final p0.v0_2 state;

    public ScrollStateUpdater(y.p_2 scrollState, p0.v0_2 state) {
        this.scrollState = scrollState;
        this.state = state;
    }

    @Override
    public final Object X(long j, long j2, kotlin.coroutines.Continuation c_) {
        Boolean value = SurfaceScreens.isScrolled(this.scrollState);
        state.setValue(value);
        return new v2.o_2(0L);
    }

    @Override
    public final long Y(long j, long j2, int i) {
        // Only an int argument of exactly 1 triggers a refresh here. Any other value returns 0L
        // without touching the state.
        if (i == 1) {
            Boolean value = SurfaceScreens.isScrolled(this.scrollState);
            state.setValue(value);
        }
        return 0L;
    }
}
