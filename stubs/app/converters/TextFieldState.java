// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the invented name app.converters.TextFieldState; the data is in p2.w_2.
package app.converters;

public class TextFieldState extends p2.w_2 {
    // annotated / annotatedText are the annotatedString (a), selection is b.
    public final j2.f_2 annotated;
    public final j2.f_2 annotatedText;
    public final long selection;

    public TextFieldState(j2.f_2 text, long selection, j2.h0_2 composition) {
        super(text, selection, composition);
        this.annotated = a;
        this.annotatedText = a;
        this.selection = b;
    }

    public TextFieldState(j2.f_2 text, j2.h0_2 selection) {
        this(text, selection.a, null);
    }

    public TextFieldState(String text, long selection, int mask) {
        super(text, selection, mask);
        this.annotated = a;
        this.annotatedText = a;
        this.selection = b;
    }
}
