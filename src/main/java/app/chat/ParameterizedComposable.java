/*
 * Restart lambda that hands the stored state, timestamp, conversation id, title and action
 * callback, together with the composer, to IconRows.IconTextRow. It always uses the flag value
 * d_2.Y(1).
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o1.f_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ParameterizedComposable implements e_2 {
    public final a_2 onAction;
    public final long timestamp;
    public final String title;
    public final f_2 state;
    public final String conversationId;

    /**
     * The final int parameter is not kept. All other values are stored as given.
     */
    public ParameterizedComposable(f_2 state, long timestamp, String conversationId, String title, a_2 onAction, int i) {
        this.state = state;
        this.timestamp = timestamp;
        this.conversationId = conversationId;
        this.title = title;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        int changed = d_2.Y(1);
        IconRows.IconTextRow(this.state, this.timestamp, this.conversationId, this.title, this.onAction, composer, changed);
        return o_2.a;
    }
}
