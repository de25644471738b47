// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState (under the invented name motion.AnimateFloat): the value reads as the target.
package motion;

public final class AnimateFloat {
    public static runtime.StateHolder animateFloatAsState(float targetValue, Object animationSpec, String label, kotlin.jvm.functions.Function1 finishedListener, p0.p_2 composer, int changed, int mask) {
        p0.d2_2 state = s.d_2.b(targetValue, animationSpec, label, finishedListener, composer, changed, mask);
        return state::getValue;
    }
}
