// Stand-in for androidx.compose.material3.ButtonDefaults (ContentPadding, buttonColors; shortened name m0.t_2).
package m0;

public final class t_2 {
    /** ContentPadding: 24 dp at the sides, 8 dp above and below. */
    public static final x.l0_2 a = new x.l0_2(24, 8, 24, 8);

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor); defaulted disabled colours are onSurface at 12% and 38%. */
    public static s_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, p0.p_2 composer, int defaults) {
        long onSurface = ((f0_2) composer.k(h0_2.a)).q;
        return new s_2(containerColor, contentColor,
                (defaults & 4) != 0 ? i1.x_2.b(0.12F, onSurface) : disabledContainerColor,
                (defaults & 8) != 0 ? i1.x_2.b(0.38F, onSurface) : disabledContentColor);
    }
}
