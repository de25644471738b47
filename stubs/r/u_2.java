// Stand-in for androidx.compose.animation.ContentTransform (shortened name r.u_2).
package r;

public final class u_2 {
    public final g0_2 a;
    public final h0_2 b;

    public u_2(g0_2 targetContentEnter, h0_2 initialContentExit) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
    }
}
