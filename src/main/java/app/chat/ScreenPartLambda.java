/*
 * Replays one of three AgentDisplayUiKt list renderers with the stored items, item callback and
 * changed value, and variant picks the renderer. 0 calls attachmentList, 1 calls
 * renderAttachmentList, and any other value calls ItemList.
 */
package app.chat;

import java.util.List;

public final class ScreenPartLambda implements d9.e_2 {
    public final int variant;
    public final List items;
    public final d9.c_2 onItemAction;
    public final int changed;

    public ScreenPartLambda(List items, d9.c_2 onItemAction, int changed, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemAction = onItemAction;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.variant;
        p0.p_2 composer = (p0.p_2) obj;
        // Only variants 1 and 2 dereference num. Variant 0 accepts a null second argument, because
        // casting null to Integer succeeds, while the other two throw on it.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                AgentDisplayUiKt.attachmentList(this.items, this.onItemAction, composer, p0.d_2.Y(this.changed | 1));
                break;
            case 1:
                num.getClass();
                AgentDisplayUiKt.renderAttachmentList(this.items, this.onItemAction, composer, p0.d_2.Y(this.changed | 1));
                break;
            default:
                num.intValue();
                AgentDisplayUiKt.ItemList(this.items, this.onItemAction, composer, p0.d_2.Y(this.changed | 1));
                break;
        }
        return o8.o_2.a;
    }
}
