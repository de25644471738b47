// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle (shortened name j2.v_2; a is includeFontPadding).
package j2;

public final class v_2 {
    public final boolean a;

    public v_2(boolean includeFontPadding) {
        this.a = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(a);
    }
}
