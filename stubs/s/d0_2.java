// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (shortened name s.d0_2): a state holding its value.
package s;

public final class d0_2 extends p0.v0_2 {
    /** The state the current value is read from (this state). */
    public final p0.v0_2 L = this;

    public d0_2(Object value) {
        super(value, p0.p0_2.N);
    }
}
