/*
 * Captures the ten arguments of AgentDisplayUiKt.RenderMessageList and repeats that call when g
 * receives a composer. The call always ends with the fixed value 24577 passed through p0.d_2.Y.
 */
package app.chat;

import java.util.List;

public final class ScreenSetupLambda implements d9.e_2 {
    public final int variant;
    public final List items;
    public final boolean enabled;
    public final String label;
    public final boolean expanded;
    public final d9.c_2 onSelect;
    public final d9.c_2 onChange;
    public final d9.a_2 onConfirm;
    public final d9.a_2 onCancel;
    public final d9.a_2 onDismiss;
    /**
     * timestamp is a boxed Long, so it can hold null, which reaches RenderMessageList as is.
     */
    public final Long timestamp;

    public ScreenSetupLambda(List items, boolean enabled, String label, boolean expanded, d9.c_2 onSelect, d9.c_2 onChange, d9.a_2 onConfirm, d9.a_2 onCancel, d9.a_2 onDismiss, Long timestamp, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.enabled = enabled;
        this.label = label;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.timestamp = timestamp;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A null or non-Integer second argument makes the next line throw before RenderMessageList
        // runs.
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        AgentDisplayUiKt.RenderMessageList(this.items, this.enabled, this.label, this.expanded, this.onSelect, this.onChange, this.onConfirm, this.onCancel, this.onDismiss, this.timestamp, composer, p0.d_2.Y(24577));
        return o8.o_2.a;
    }
}
