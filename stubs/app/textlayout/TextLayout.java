// Stand-in for the line metrics of androidx.compose.ui.text's TextLayout (invented name app.textlayout.TextLayout); text layout does nothing, so none is made.
package app.textlayout;

public abstract class TextLayout {
    public int lineCount;

    public abstract float getLineTop(int line);

    public abstract float getLineBottom(int line);
}
