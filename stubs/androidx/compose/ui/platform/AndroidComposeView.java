// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the view that hosts a composition; lays out and draws nothing.
package androidx.compose.ui.platform;

public class AndroidComposeView extends android.view.ViewGroup {
    public static Class h1_3;
    public final r0.d_2 Y0 = new r0.d_2();

    public AndroidComposeView(android.content.Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Bounds of the focused composable; none without a layout. */
    public h1.d_2 x() {
        return null;
    }

    /** Focus request from the owner: the view takes focus the Android way. */
    public static boolean requestFocusForOwner(AndroidComposeView view, focus.ComposeEvent direction, geometry.ComposeHost rect) {
        return view.requestFocus();
    }

    /** The text-input session: nothing to keep open without an input connection. */
    public Object I(Object session, kotlin.coroutines.Continuation completion) {
        return o8.o_2.a;
    }
}
