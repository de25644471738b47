/*
 * Holds two flags and a callback. When g is called, it passes them to
 * AgentDisplayUiKt.ToggleIconButton together with the first argument cast to p0.p_2 and the value
 * p0.d_2.Y(49), then returns o8.o_2.a.
 */
package app.chat;

public final class BooleanComposableWrapper implements d9.e_2 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final d9.a_2 content;

    public BooleanComposableWrapper(boolean z, boolean z2, d9.a_2 function0, int i10) {
        this.showHeader = z;
        this.showFooter = z2;
        this.content = function0;
    }

    @Override
    public final Object g(Object oA, Object oC) {
        p0.p_2 composer = (p0.p_2) oA;
        ((Integer) oC).getClass();
        int updatedChanged = p0.d_2.Y(49);
        AgentDisplayUiKt.ToggleIconButton(this.showHeader, this.showFooter, this.content, composer, updatedChanged);
        return o8.o_2.a;
    }
}
