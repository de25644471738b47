package app.view;

import android.view.View;

/** Click listener that runs its action; kind 3: the tap callback of a markdown web view. */
public final class ClickCallback implements View.OnClickListener {
    public final int kind;
    public final d9.a_2 action;

    public ClickCallback(int kind, d9.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        action.a();
    }
}
