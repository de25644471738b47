// Stand-in for androidx.compose.animation.core.MutableTransitionState (shortened name s.j0): b is currentState, c targetState; a(target) sets the target, and the current state jumps to it.
package s;

public final class j0 {
    public final p0.v0_2 b;
    public final p0.v0_2 c;

    public j0(Object initialState) {
        this.b = new p0.v0_2(initialState, p0.p0_2.N);
        this.c = new p0.v0_2(initialState, p0.p0_2.N);
    }

    public void a(Object targetState) {
        c.setValue(targetState);
        b.setValue(targetState);
    }
}
