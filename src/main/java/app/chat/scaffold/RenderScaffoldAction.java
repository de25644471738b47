/*
 * Stores one call of ChatEntityAdapter.renderScaffold and repeats it from g with the composer it
 * is given. Besides the holder, both handlers, the modifier, the enabled flag and the content, it
 * keeps two int fields: the changed bits and the defaults bits. The arguments go back in the order
 * the constructor took them.
 */
package app.chat.scaffold;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.chat.db.ChatEntityAdapter;
import app.chat.state.StateHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of ChatEntityAdapter.renderScaffold: re-runs it with the arguments it was called with. */
public final class RenderScaffoldAction implements d9.e_2 {
    public final StateHolder holder;
    public final Function0 onClick;
    public final Function1 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public RenderScaffoldAction(StateHolder holder, Function0 onClick, Function1 onAction, Modifier modifier, boolean enabled, ComposableLambda content, int changed, int defaults) {
        this.holder = holder;
        this.onClick = onClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Only changed gets bit 1 set, and defaults is passed back as stored; changed 6 goes to Y
        // as 7, while defaults 4 stays 4.
        ChatEntityAdapter.renderScaffold(this.holder, this.onClick, this.onAction, this.modifier, this.enabled, this.content, (p0.Composer) composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
