// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (shortened name a2.b2_2): I the size, C the canvas, J the transform; drawing does nothing, so no draw context is built here.
package a2;

public class b2_2 {
    // Also the termux TerminalSessionClient built by app.chat.TerminalViewFactory: the context, the
    // screen-update callback (onTextChanged) and the callback given the session's new title (onTitleChanged).
    public android.content.Context context;
    public d9.a_2 onScreenUpdated;
    public d9.c_2 onSessionChanged;

    public b2_2() {
    }

    public b2_2(android.content.Context context, d9.a_2 onScreenUpdated, d9.c_2 onSessionChanged) {
        this.context = context;
        this.onScreenUpdated = onScreenUpdated;
        this.onSessionChanged = onSessionChanged;
    }

    /** onTextChanged(session): the view redraws. */
    public void b(Object session) {
        if (onScreenUpdated != null) {
            onScreenUpdated.a();
        }
    }

    /** onTitleChanged(title): the state holder gets the new title. */
    public void c(String title) {
        if (onSessionChanged != null) {
            onSessionChanged.j(title == null ? "" : title);
        }
    }
    public long size;
    public androidx.compose.ui.graphics.Canvas canvas;
    public Object J;

    public long I() {
        return size;
    }

    public androidx.compose.ui.graphics.Canvas C() {
        return canvas;
    }
}
