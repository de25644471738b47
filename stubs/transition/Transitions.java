// Stand-in for androidx.compose.animation.EnterExitTransitionKt (under the invented name transition.Transitions).
package transition;

public final class Transitions {
    public static EnterTransition expandVertically(Object animationSpec, int mask) {
        return new EnterTransition(r.b0_2.a(animationSpec, mask).data);
    }

    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(r.b0_2.b(animationSpec, mask).data);
    }

    public static r.h0_2 shrinkVertically(Object animationSpec, int mask) {
        return r.b0_2.g(animationSpec, mask);
    }

    public static r.h0_2 fadeOut(Object animationSpec, int mask) {
        return r.b0_2.c(animationSpec, mask);
    }
}
