// Stand-in for androidx.compose.foundation.ScrollState (shortened name t.q1_2): the scroll position a, which stays at 0 unless set, and the largest position d (no layout here, so it keeps its start value Int.MAX_VALUE).
package t;

public final class q1_2 {
    public final p0.z0_2 a;
    public final p0.z0_2 d = p0.d_2.J(Integer.MAX_VALUE);
    /** The viewport size along the scroll axis. */
    public final p0.z0_2 b = p0.d_2.J(0);

    public q1_2(int initial) {
        this.a = p0.d_2.J(initial);
    }
}
