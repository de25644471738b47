// Stand-in for androidx.compose.foundation.layout SpacerKt.Spacer and the window-insets padding modifiers (under the shortened name x.c_2).
package x;

public final class c_2 {
    /** Spacer(modifier): takes its size and draws nothing. */
    public static void b(androidx.compose.ui.Modifier modifier, p0.p_2 composer) {
    }

    /** statusBarsPadding: no insets on this host. */
    public static b1.Modifier e(androidx.compose.ui.Modifier modifier) {
        return b1.n_2.a.i(modifier);
    }

    /** navigationBarsPadding. */
    public static b1.Modifier g(androidx.compose.ui.Modifier modifier) {
        return b1.n_2.a.i(modifier);
    }

    /** imePadding. */
    public static b1.Modifier h(androidx.compose.ui.Modifier modifier) {
        return b1.n_2.a.i(modifier);
    }
}
