// Stand-in for androidx.compose.animation.EnterTransition (shortened name r.g0_2): a(other) is plus, b is None.
package r;

public class g0_2 {
    public static final g0_2 b = new g0_2(new v0_2(null, null, null, null, null, 63));

    public final v0_2 data;

    public g0_2(v0_2 data) {
        this.data = data;
    }

    public g0_2 a(g0_2 enter) {
        return new g0_2(data.plus(enter.data));
    }
}
