// Stand-in for curtains.internal.WindowCallbackWrapper (shortened name n8.e_2): wraps the window's own callback K.
package n8;

public class e_2 {
    public final android.view.Window.Callback K;

    public e_2(android.view.Window.Callback delegate) {
        this.K = delegate;
    }
}
