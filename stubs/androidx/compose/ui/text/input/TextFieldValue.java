// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its own name; the data is in p2.w_2 (shortened name), which this extends.
package androidx.compose.ui.text.input;

public final class TextFieldValue extends app.converters.TextFieldState {
    public TextFieldValue(j2.f_2 text, long selection, j2.h0_2 composition) {
        super(text, selection, composition);
    }

    public TextFieldValue(String text, long selection, int mask) {
        super(text, selection, mask);
    }

    public TextFieldValue(String text) {
        super(text, 0L, 6);
    }

    // copy(text, selection, composition) with the default mask.
    public static TextFieldValue b(p2.w_2 value, String text, long selection, int mask) {
        return (TextFieldValue) p2.w_2.b(value, text, selection, mask);
    }
}
