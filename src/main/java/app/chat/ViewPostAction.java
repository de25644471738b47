/*
 * Runs one of two actions on a held d7.i_2 view, chosen by actionId. For 0 it posts a b7.o_2,
 * built from the view, 5 and the view's context, to the view's queue; for any other id it calls
 * g() directly.
 */
package app.chat;

import android.content.Context;
import android.view.View;

public final class ViewPostAction implements d9.a_2 {
    public final int actionId;
    public final d7.i_2 targetView;

    public ViewPostAction(d7.i_2 targetView, int actionId) {
        this.actionId = actionId;
        this.targetView = targetView;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                {
                    View view = this.targetView;
                    if (view != null) {
                        Context context = view.getContext();
                        e9.k.d("getContext(...)", context);
                        view.post(new b7.o_2(view, 5, context));
                    }
                    return o8.o_2.a;
                }
            default:
                this.targetView.g();
                return o8.o_2.a;
        }
    }
}
