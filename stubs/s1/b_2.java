// Stand-in for androidx.compose.ui.input.key.KeyEvent (shortened name s1.b_2), the value class over the platform key event a.
package s1;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        this.a = event;
    }
}
