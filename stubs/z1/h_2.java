// Stand-in for androidx.compose.ui.input.key.KeyEvent (shortened name z1.h_2): the Android key event it wraps.
package z1;

public final class h_2 {
    public final android.view.KeyEvent a;

    public h_2(android.view.KeyEvent a) {
        this.a = a;
    }
}
