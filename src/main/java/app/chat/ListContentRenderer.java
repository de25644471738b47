/*
 * Defers rendering of a tool list. invoke receives the composer, unboxes and ignores the second
 * argument, and calls AgentDisplayUiKt.renderToolList with the stored items, start and end padding
 * and flags.
 */
package app.chat;

import java.util.List;
import d9.Function2;
import o8.Unit;
import p0.Composer;
import p0.ComposeUtils;

public final class ListContentRenderer implements Function2 {
    public final List items;
    public final float paddingStart;
    public final float paddingEnd;
    public final int changed;
    public final int flags;

    public ListContentRenderer(List list, float f, float f2, int i, int i2) {
        this.items = list;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.changed = i;
        this.flags = i2;
    }

    @Override // d9.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed bits are OR-ed with 1 before conversion, so the call is made with the
        // lowest bit always set.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        AgentDisplayUiKt.renderToolList(this.items, this.paddingStart, this.paddingEnd, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
