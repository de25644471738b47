// Stand-in for androidx.compose.animation.EnterExitTransitionKt (shortened name r.b0_2): the enter and exit transition factories (a is the default spring spec).
package r;

public final class b0_2 {
    public static final s.k1_2 a = new s.k1_2(1.0F, 1500.0F, null);

    // fadeIn(animationSpec, initialAlpha)
    public static g0_2 b(Object animationSpec, int mask) {
        // The mask is ignored and the alpha is fixed at 0, so a defaulted spec stays as passed
        // instead of becoming the library's default spring.
        return new g0_2(new v0_2(new Object[]{animationSpec, 0.0F}, null, null, null, null, 62));
    }

    // fadeOut(animationSpec, targetAlpha)
    public static h0_2 c(Object animationSpec, int mask) {
        return new h0_2(new v0_2(new Object[]{animationSpec, 0.0F}, null, null, null, null, 62));
    }

    // scaleIn(animationSpec, initialScale, transformOrigin)
    public static g0_2 d(Object animationSpec, float initialScale, long transformOrigin, int mask) {
        return new g0_2(new v0_2(null, null, null, new Object[]{animationSpec, initialScale, transformOrigin}, null, 55));
    }

    // scaleOut(targetScale, transformOrigin)
    public static h0_2 e(float targetScale, int mask, long transformOrigin) {
        // No animation spec is stored, though the library's scaleOut takes one.
        return new h0_2(new v0_2(null, null, null, new Object[]{null, targetScale, transformOrigin}, null, 55));
    }

    // slideInVertically(initialOffsetY)
    public static g0_2 h(kotlin.jvm.functions.Function1 initialOffsetY) {
        return new g0_2(new v0_2(null, new t0_2(new a0_2(initialOffsetY, 1), a), null, null, null, 61));
    }

    // slideOutVertically(targetOffsetY)
    public static h0_2 i(kotlin.jvm.functions.Function1 targetOffsetY) {
        return new h0_2(new v0_2(null, new t0_2(new a0_2(targetOffsetY, 3), a), null, null, null, 61));
    }

    // expandVertically(animationSpec)
    public static g0_2 a(Object animationSpec, int mask) {
        return new g0_2(new v0_2(null, null, new Object[]{animationSpec}, null, null, 59));
    }

    // shrinkVertically(animationSpec)
    public static h0_2 g(Object animationSpec, int mask) {
        return new h0_2(new v0_2(null, null, new Object[]{animationSpec}, null, null, 59));
    }
}
