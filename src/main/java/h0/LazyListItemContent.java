package h0;

import java.util.List;

/** Item content of a lazy list, by kind. Kind 1: the suggested follow-up at the index, as text. */
public final class LazyListItemContent implements d9.g_2 {
    public final int kind;
    public final List items;

    public LazyListItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object q(Object scope, Object index, Object composer, Object changed) {
        app.agent.ContentItem item = (app.agent.ContentItem) this.items.get(((Number) index).intValue());
        m0.c4_2.b(item.id, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (p0.p_2) composer, 0, 0, 65530);
        return o8.o_2.a;
    }
}
