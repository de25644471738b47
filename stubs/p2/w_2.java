// Stand-in for androidx.compose.ui.text.input.TextFieldValue (shortened name p2.w_2; also read as app.converters.TextFieldState and under its own name, which extend it, and copies are made as the most derived one so every cast holds): a the annotated text, b the selection (packed TextRange), c the composition or null.
package p2;

import j2.f_2;
import j2.h0_2;
import java.util.Objects;

public class w_2 {
    public final f_2 a;
    public final long b;
    public final h0_2 c;

    /** TextFieldValue.Saver; the rememberSaveable stand-in keeps values in memory and never calls it. */
    public static final c8.g_2 d = new c8.g_2(null, 21, null);

    public w_2(f_2 text, long selection, h0_2 composition) {
        this.a = text;
        this.b = coerce(selection, text.I.length());
        this.c = composition == null ? null : new h0_2(coerce(composition.a, text.I.length()));
    }

    // TextFieldValue(text, selection, composition) with the Kotlin default mask: bit 1 selection = TextRange.Zero, bit 2 composition = null.
    public w_2(String text, long selection, int mask) {
        this(new f_2(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    public w_2(String text) {
        this(text, 0L, 6);
    }

    // TextRange.coerceIn(0, length)
    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min(h0_2.start(range), length));
        int end = Math.max(0, Math.min(h0_2.end(range), length));
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // copy(annotatedString, selection, composition) with the default mask: bit 1 keeps the selection, bit 2 the composition.
    public static w_2 a(w_2 value, f_2 text, long selection, int mask) {
        return new androidx.compose.ui.text.input.TextFieldValue(text, (mask & 2) != 0 ? value.b : selection, value.c);
    }

    // copy(text, selection, composition) with the default mask.
    public static w_2 b(w_2 value, String text, long selection, int mask) {
        return new androidx.compose.ui.text.input.TextFieldValue(new f_2(text), (mask & 2) != 0 ? value.b : selection, value.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof w_2)) {
            return false;
        }
        w_2 value = (w_2) other;
        return b == value.b && Objects.equals(c, value.c) && a.equals(value.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.I + "', selection=" + new h0_2(b) + ", composition=" + c + ")";
    }
}
