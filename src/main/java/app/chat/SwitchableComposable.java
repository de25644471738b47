/*
 * Restart lambda that rebuilds one of two buttons with the same label, click callback, modifier,
 * enabled flag and saved flags. Which button it rebuilds depends only on kind.
 */
package app.chat;

import d9.a_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class SwitchableComposable implements e_2 {
    // Selects which button composable is invoked again.
    public final int kind;
    public final boolean enabled;
    public final b1.q_2 modifier;
    public final a_2 onClick;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * Kind is the last parameter. The parameter named extra is stored as defaults.
     */
    public SwitchableComposable(String label, a_2 onClick, b1.q_2 modifier, boolean enabled, int changed, int extra, int kind) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = extra;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // Kind 0 restarts ActionButton; every other value, not just 1, restarts SecondaryButton.
        switch (i) {
            case 0:
                // Bit 0 of the stored changed value is forced on before it reaches d_2.Y. For
                // example, 8 becomes 9, and both branches do this in the same way.
                int changedFlags = d_2.Y(this.changed | 1);
                ComposeHelpers.ActionButton(this.label, this.onClick, this.modifier, this.enabled, composer, changedFlags, this.defaults);
                break;
            default:
                int changedFlags2 = d_2.Y(this.changed | 1);
                ComposeHelpers.SecondaryButton(this.label, this.onClick, this.modifier, this.enabled, composer, changedFlags2, this.defaults);
                break;
        }
        return o_2.a;
    }
}
