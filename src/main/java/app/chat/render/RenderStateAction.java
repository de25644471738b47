/*
 * Stores one call of ChatEntityAdapter.bindState, modifier included, and repeats it from g with
 * the composer it is given. Unlike BindStateAction, it passes the stored modifier through instead
 * of null.
 */
package app.chat.render;

import androidx.compose.ui.Modifier;
import app.chat.db.ChatEntityAdapter;
import app.chat.state.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of ChatEntityAdapter.bindState: re-runs it with the arguments it was called with. */
public final class RenderStateAction implements d9.e_2 {
    public final StateHolder holder;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onAction;
    public final int changed;

    public RenderStateAction(StateHolder holder, Function0 onClick, Modifier modifier, Function1 onAction, int changed) {
        this.holder = holder;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Arguments follow bindState's order: holder, onClick, modifier, onAction. The stored
        // changed bits go in with bit 1 set, and the flags argument of g is not used.
        ChatEntityAdapter.bindState(this.holder, this.onClick, this.modifier, this.onAction, (p0.Composer) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
