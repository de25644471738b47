// Stand-in for androidx.compose.ui.text.input.TextFieldValue under the invented name app.converters.TextFieldState; the data is in p2.w_2.
package app.converters;

public class TextFieldState extends p2.w_2 {
    public TextFieldState(j2.f_2 text, long selection, j2.h0_2 composition) {
        super(text, selection, composition);
    }

    public TextFieldState(String text, long selection, int mask) {
        super(text, selection, mask);
    }
}
