// Stand-in for androidx.compose.ui.text.TextLayoutResult under the invented name app.textlayout.TextLayoutResult; text layout does nothing, so none is made.
package app.textlayout;

public final class TextLayoutResult {
    public final TextLayout layout;

    public TextLayoutResult(TextLayout layout) {
        this.layout = layout;
    }
}
