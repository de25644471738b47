// Stand-in for androidx.compose.ui.text.PlatformTextStyle (shortened name j2.w_2; a is its paragraph part).
package j2;

public final class w_2 {
    public final v_2 a;

    public w_2(v_2 paragraphStyle) {
        this.a = paragraphStyle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && java.util.Objects.equals(((w_2) other).a, a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }
}
