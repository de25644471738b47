// Stand-in for androidx.compose.animation.AnimationModifierKt (shortened name androidx.compose.animation.b_2): a is animateContentSize, which changes no layout here.
package androidx.compose.animation;

public final class b_2 {
    public static b1.Modifier a(androidx.compose.ui.Modifier modifier, Object animationSpec, int mask) {
        return b1.q_2.Element.on(modifier, "animateContentSize", animationSpec);
    }
}
