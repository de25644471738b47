// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKt (shortened name h8.d_2): e is LazyLayout, which lays nothing out here.
package h8;

public final class d_2 {
    public static void e(Object itemProvider, androidx.compose.ui.Modifier modifier, Object prefetchState, d9.e_2 measurePolicy, p0.p_2 composer, int changed) {
    }
}
