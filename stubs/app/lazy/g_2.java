// Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect (shortened name g_2 at its callers in app.lazy); no overscroll is drawn here.
package app.lazy;

public final class g_2 implements f1_2 {
    public g_2(android.content.Context context, d1_2 config) {
    }

    @Override
    public b1.Modifier f() {
        return b1.n_2.a;
    }
}
