// Stand-in for androidx.compose.foundation.layout.ColumnScope / ColumnScopeInstance (under the shortened name x.u_2).
package x;

public class u_2 {
    public static final u_2 a = new u_2();

    /** weight(weight) on the empty modifier. */
    public static b1.Modifier a(float weight) {
        return b1.n_2.a.i(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));
    }
}
