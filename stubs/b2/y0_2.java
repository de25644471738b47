// Stand-in for a shortened merged DisposableEffectResult class b2.y0_2 (first, kind, second): kind 3 removes lifecycle observer second from lifecycle owner first on dispose.
package b2;

public class y0_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public y0_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public void dispose() {
        if (kind == 3) {
            ((androidx.lifecycle.t_2) first).f().f((androidx.lifecycle.r_2) second);
        }
    }
}
