// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (shortened name s.d_2): animate*AsState, whose value reads as the target.
package s;

public final class d_2 {
    // animateDpAsState(targetValue, animationSpec, label)
    public static p0.d2_2 a(float targetValue, Object animationSpec, String label, p0.p_2 composer) {
        return state(targetValue, null, composer);
    }

    // animateFloatAsState(targetValue, animationSpec, label, finishedListener)
    public static p0.d2_2 b(float targetValue, Object animationSpec, String label, kotlin.jvm.functions.Function1 finishedListener, p0.p_2 composer, int changed, int mask) {
        return state(targetValue, finishedListener, composer);
    }

    // animateIntOffsetAsState / animateOffsetAsState(targetValue, animationSpec, label)
    public static p0.d2_2 c(long targetValue, Object animationSpec, String label, p0.p_2 composer, int changed) {
        return state(targetValue, null, composer);
    }

    /** The remembered state takes the target at once; a finished listener hears each new target. */
    static p0.d2_2 state(Object targetValue, kotlin.jvm.functions.Function1 finishedListener, p0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new p0.v0_2(targetValue, p0.p0_2.N);
            composer.h0(remembered);
        }
        p0.v0_2 state = (p0.v0_2) remembered;
        if (!targetValue.equals(state.getValue())) {
            state.setValue(targetValue);
            if (finishedListener != null) {
                finishedListener.invoke(targetValue);
            }
        }
        return state;
    }
}
