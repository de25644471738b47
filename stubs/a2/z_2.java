// Stand-in for androidx.compose.ui.node.LayoutModifierNode (shortened name a2.z_2): f measure; b, c, d, g the intrinsic sizes.
package a2;

public interface z_2 {
    y1.d0_2 f(y1.e0_2 measureScope, y1.b0_2 measurable, long constraints);

    int b(u0_2 scope, y1.b0_2 measurable, int size);

    int c(u0_2 scope, y1.b0_2 measurable, int size);

    int d(u0_2 scope, y1.b0_2 measurable, int size);

    int g(u0_2 scope, y1.b0_2 measurable, int size);
}
