/*
 * Routes a two-argument callback to one of two screen functions chosen by kind, passing the stored
 * modifier, the first argument cast to p0.p_2 and the value of p0.d_2.Y(1).
 */
package app.chat;

public final class ButtonRowComposable implements d9.e_2 {

    public final b1.q_2 modifier;
    public final int kind;

    public ButtonRowComposable(b1.q_2 mod, int flags1, int kind) {
        this.kind = kind;
        this.modifier = mod;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Only kind 0 reaches AgentDisplayUiKt.showMousePointer; every other value, not just 1,
        // falls to SurfaceScreens.showScreen.
        switch (this.kind) {
            case 0: {
                int changed = p0.d_2.Y(1);
                AgentDisplayUiKt.showMousePointer(this.modifier, (p0.p_2) composer, changed);
                break;
            }
            default: {
                int changed = p0.d_2.Y(1);
                SurfaceScreens.showScreen(this.modifier, (p0.p_2) composer, changed);
                break;
            }
        }
        return o8.o_2.a;
    }
}
