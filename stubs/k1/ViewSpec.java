// Stand-in for a kinded library lambda under k1 (name ViewSpec at its callers): kind 1 is the termux TerminalViewClient of a d7.i_2 terminal view.
package k1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewSpec {
    public final int kind;
    public final Object target;

    public ViewSpec(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** onSingleTapUp: kind 1 focuses the terminal view and shows the soft keyboard. */
    public void onSingleTapUp() {
        if (kind == 1 && target instanceof View) {
            View view = (View) target;
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
