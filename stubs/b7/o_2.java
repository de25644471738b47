// Stand-in for a kinded library Runnable lambda (shortened name b7.o_2): kind 5 focuses the posted view and shows the soft keyboard for it.
package b7;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class o_2 implements Runnable {
    public final View view;
    public final int kind;
    public final Context context;

    public o_2(View view, int kind, Context context) {
        this.view = view;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        if (kind == 5) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
