/*
 * Replays one ProviderFormComposables.card call with a captured long, content lambda and dirty
 * flags. Each g() call passes the stored flags with bit 1 set through p0.d_2.Y, and only checks
 * that the second argument is a Number.
 */
package app.chat;

import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;
import x0.a_2;

public final class TimedContentWrapper implements e_2 {
    public final long $onAction;
    public final a_2 $$changed;
    public final int $$dirty;

    public TimedContentWrapper(long j, a_2 content, int i) {
        this.$onAction = j;
        this.$$changed = content;
        this.$$dirty = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Number) obj2).getClass();
        ProviderFormComposables.card(
                this.$onAction, this.$$changed, composer, d_2.Y(this.$$dirty | 1));
        return o_2.a;
    }
}
