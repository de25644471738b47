// Stand-in for androidx.compose.animation.core's factory functions (shortened name s.c_2): tween, rememberInfiniteTransition, animateFloat, infiniteRepeatable, Animatable.
package s;

public final class c_2 {
    // tween(durationMillis, delayMillis, easing): bit 4 of mask means easing is FastOutSlowIn.
    public static j1_2 m(int durationMillis, int delayMillis, s_2 easing, int mask) {
        return new j1_2(durationMillis, delayMillis, (mask & 4) != 0 ? x_2.a : easing);
    }

    // rememberInfiniteTransition(label)
    public static f0_2 k(int changed, p0.p_2 composer) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new f0_2();
            composer.h0(remembered);
        }
        return (f0_2) remembered;
    }

    // InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec): the value reads as the target.
    public static d0_2 d(f0_2 transition, float initialValue, float targetValue, Object animationSpec, p0.p_2 composer, int changed, int mask) {
        Object remembered = composer.M();
        if (remembered == p0.l_2.a) {
            remembered = new d0_2(targetValue);
            composer.h0(remembered);
        }
        d0_2 state = (d0_2) remembered;
        state.setValue(targetValue);
        return state;
    }

    // infiniteRepeatable(animation, repeatMode)
    public static Object j(i0 animation, int mask) {
        return animation;
    }

    // Animatable(initialValue)
    public static b_2 a(float initialValue) {
        return new b_2(initialValue);
    }
}
