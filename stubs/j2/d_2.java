// Stand-in for androidx.compose.ui.text.AnnotatedString.Range (shortened name j2.d_2): a item, b start, c end, d tag.
package j2;

import java.util.Objects;

public final class d_2 {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    /**
     * Unlike Compose's Range, a reversed range, with start after end, is not rejected here.
     */
    public d_2(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 range = (d_2) other;
        return Objects.equals(a, range.a) && b == range.b && c == range.c && Objects.equals(d, range.d);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ", tag=" + d + ")";
    }
}
