/*
 * Captures one call of ChatEntityAdapter.lazyLayout so it can be repeated. The item provider,
 * modifier, state and content are stored as final fields, and g hands them back unchanged with the
 * composer it receives.
 */
package app.chat.lazy;

import androidx.compose.ui.Modifier;
import app.chat.db.ChatEntityAdapter;
import app.list.ConsumerDsl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ChatEntityAdapter.lazyLayout: re-runs it with the arguments it was called with. */
public final class LazyLayoutAction implements d9.e_2 {
    public final Function0 itemProvider;
    public final Modifier modifier;
    public final ConsumerDsl state;
    public final Function2 content;
    public final int changed;

    public LazyLayoutAction(Function0 itemProvider, Modifier modifier, ConsumerDsl state, Function2 content, int changed) {
        this.itemProvider = itemProvider;
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // The call takes the changed bits stored at capture with bit 1 set, not the flags argument
        // of g; changed 0 goes in as 1.
        ChatEntityAdapter.lazyLayout(this.itemProvider, this.modifier, this.state, this.content, (p0.Composer) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
