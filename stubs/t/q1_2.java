// Stand-in for androidx.compose.foundation.ScrollState (shortened name t.q1_2): the scroll position, which stays at 0.
package t;

public final class q1_2 {
    public final p0.z0_2 a;

    public q1_2(int initial) {
        this.a = p0.d_2.J(initial);
    }
}
