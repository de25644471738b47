// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (shortened name k1.e_2): a the size, J the draw context; drawing does nothing here.
package k1;

public interface e_2 {
    long a();

    a2.b2_2 J();

    // drawPath$default(scope, path, color, style, mask): drawing does nothing.
    static void A(e_2 scope, i1.l0_2 path, long color, d_2 style, int mask) {
    }
}
