// Stand-in for androidx.compose.animation.core.Animatable's value reader (under the invented name animation.MutableTransitionState): currentValue.
package animation;

public class MutableTransitionState {
    public final p0.v0_2 value;

    public MutableTransitionState(Object initial) {
        this.value = new p0.v0_2(initial, p0.p0_2.N);
    }

    public Object currentValue() {
        return value.getValue();
    }
}
