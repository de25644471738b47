/*
 * Re-runs ChatEntityAdapter.bindState with the holder, click handler and action handler it
 * captured, passing null in the modifier slot. The call takes the stored changed bits with bit 1
 * set instead of the flags g receives, and g returns o8.o_2.a in every case.
 */
package app.chat.action;

import app.chat.db.ChatEntityAdapter;
import app.chat.state.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of ChatEntityAdapter.bindState when it returned before drawing (no modifier). */
public final class BindStateAction implements d9.e_2 {
    public final StateHolder holder;
    public final Function0 onClick;
    public final Function1 onAction;
    public final int changed;

    public BindStateAction(StateHolder holder, Function0 onClick, Function1 onAction, int changed) {
        this.holder = holder;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        ChatEntityAdapter.bindState(this.holder, this.onClick, null, this.onAction, (p0.Composer) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
