// Stand-in for androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest (shortened name f0.u_2): the view, the input handler and the input method manager of one keyboard request.
package f0;

public class u_2 {
    public final Object view;
    public final b_2 handler;
    public final p_2 inputMethodManager;

    public u_2(Object view, b_2 handler, p_2 inputMethodManager) {
        this.view = view;
        this.handler = handler;
        this.inputMethodManager = inputMethodManager;
    }
}
