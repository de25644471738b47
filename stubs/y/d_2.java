// Stand-in for androidx.compose.foundation.lazy.LazyListBeyondBoundsState (shortened name y.d_2).
package y;

public final class d_2 {
    public final p_2 a;

    public d_2(p_2 state) {
        this.a = state;
    }
}
