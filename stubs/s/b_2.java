// Stand-in for androidx.compose.animation.core.Animatable (shortened name s.b_2): c is its AnimationState (J its value), e its target, d() its value.
package s;

public final class b_2 {
    /** AnimationState: J holds the value. */
    public static final class State {
        public final p0.v0_2 J;

        State(Object value) {
            this.J = new p0.v0_2(value, p0.p0_2.N);
        }
    }

    public final State c;
    public final p0.v0_2 e;

    public b_2(Object initialValue) {
        this.c = new State(initialValue);
        this.e = new p0.v0_2(initialValue, p0.p0_2.N);
    }

    public Object d() {
        return c.J.getValue();
    }

    // endAnimation: nothing runs, so nothing to end.
    public static void b(b_2 animatable) {
    }

    // clampToBounds: there are no bounds.
    public static Object a(b_2 animatable, Object value) {
        return value;
    }
}
