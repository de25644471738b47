package app.chat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * No-argument click callback of the terminal key row. Kind 0 (KEYB) shows or hides the soft
 * keyboard for the terminal view target, focusing the view first so typed keys reach it.
 */
public final class KeyActionCallback implements d9.a_2 {
    public final Object target;
    public final int kind;

    public KeyActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            d7.i_2 view = (d7.i_2) this.target;
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        }
        return o8.o_2.a;
    }
}
