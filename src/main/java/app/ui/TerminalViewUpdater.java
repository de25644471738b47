package app.ui;

import android.graphics.Typeface;

/**
 * Update callback of the terminal's AndroidView (kind 1): applies the current background, text
 * size and typeface to the view and publishes it to the view state.
 */
public final class TerminalViewUpdater implements d9.c_2 {
    public final int backgroundColor;
    public final int textSize;
    public final Typeface typeface;
    public final p0.v0_2 viewState;
    public final int kind;

    public TerminalViewUpdater(int backgroundColor, int textSize, Typeface typeface, p0.v0_2 viewState, int kind) {
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
        this.typeface = typeface;
        this.viewState = viewState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        d7.i_2 view = (d7.i_2) obj;
        e9.k.e("view", view);
        view.setBackgroundColor(this.backgroundColor);
        view.setTextSize(this.textSize);
        view.setTypeface(this.typeface);
        this.viewState.setValue(view);
        return o8.o_2.a;
    }
}
