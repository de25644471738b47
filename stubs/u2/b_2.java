// Stand-in for androidx.compose.ui.text.style.BrushStyle (shortened name u2.b_2): the brush and its alpha.
package u2;

public final class b_2 implements androidx.compose.ui.text.style.TextForegroundStyle {
    public final Object a;
    public final float b;

    public b_2(Object brush, float alpha) {
        this.a = brush;
        this.b = alpha;
    }

    // TextForegroundStyle: alpha, and the colour, which a brush style leaves unspecified.
    @Override
    public float a() {
        return b;
    }

    @Override
    public long b() {
        return 16L;
    }
}
