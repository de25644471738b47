// Stand-in for androidx.compose.animation.ExitTransition (shortened name r.h0_2): a(other) is plus, b is None.
package r;

public class h0_2 {
    public static final h0_2 b = new h0_2(new v0_2(null, null, null, null, null, 63));

    public final v0_2 data;

    public h0_2(v0_2 data) {
        this.data = data;
    }

    public h0_2 a(h0_2 exit) {
        return new h0_2(data.plus(exit.data));
    }

    public h0_2 plus(h0_2 exit) {
        return a(exit);
    }
}
