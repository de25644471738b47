// Stand-in for androidx.compose.foundation.lazy.LazyListSemanticState (shortened name y.c_2).
package y;

public final class c_2 {
    public final p_2 a;

    public c_2(p_2 state) {
        this.a = state;
    }
}
