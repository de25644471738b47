// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (shortened name androidx.compose.animation.a_2): the content runs while visible.
package androidx.compose.animation;

public final class a_2 {
    // AnimatedVisibility(visible, modifier, enter, exit, label, content)
    public static void d(boolean visible, androidx.compose.ui.Modifier modifier, r.g0_2 enter, r.h0_2 exit, String label, kotlin.jvm.functions.Function3 content, p0.p_2 composer, int changed, int mask) {
        show(visible, content, composer);
    }

    // ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content)
    public static void c(boolean visible, androidx.compose.ui.Modifier modifier, r.g0_2 enter, r.h0_2 exit, String label, kotlin.jvm.functions.Function3 content, p0.p_2 composer, int changed, int mask) {
        show(visible, content, composer);
    }

    // AnimatedVisibility(visibleState, modifier, enter, exit, label, content)
    public static void b(s.j0 visibleState, androidx.compose.ui.Modifier modifier, r.g0_2 enter, r.h0_2 exit, String label, kotlin.jvm.functions.Function3 content, p0.p_2 composer, int changed) {
        show((Boolean) visibleState.b.getValue() || (Boolean) visibleState.c.getValue(), content, composer);
    }

    /**
     * Unlike Compose, which animates enter and exit and keeps the content composed until the exit
     * ends, this shows or drops the content at once and ignores the modifier, transitions and
     * label.
     */
    static void show(boolean visible, kotlin.jvm.functions.Function3 content, p0.p_2 composer) {
        composer.X(visible ? 1 : 0);
        if (visible) {
            Object scope = composer.M();
            if (scope == p0.l_2.a) {
                scope = new r.j_2();
                composer.h0(scope);
            }
            content.invoke(scope, composer, 0);
        }
        composer.q(false);
    }
}
