// Stand-in for androidx.compose.ui.graphics.SolidColor, a brush of one colour (shortened name i1.t0_2).
package i1;

public final class t0_2 {
    public final long e;

    public t0_2(long value) {
        this.e = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t0_2 && e == ((t0_2) other).e;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(e);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + x_2.i(e) + ")";
    }
}
