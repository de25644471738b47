/*
 * Captures the arguments for TextHelpers.LabeledButton and replays them when g is called, passing
 * p1 as the p0.p_2 argument and ignoring p2.
 */
package app.chat;

public final class LabeledButtonContent implements d9.e_2 {
    public final String label;
    public final b1.q_2 modifier;
    public final boolean enabled;
    public final d9.a_2 onClick;
    public final boolean selected;
    public final int $changed;
    public final int $default;

    public LabeledButtonContent(String label, b1.q_2 modifier, boolean enabled, d9.a_2 onClick, boolean selected, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        p0.p_2 it = (p0.p_2) p1;
        // Bit 0x1 is set on the stored $changed before it goes through p0.d_2.Y, and $default is
        // forwarded unchanged.
        int changedFlags = p0.d_2.Y(this.$changed | 0x1);
        TextHelpers.LabeledButton(this.label, this.modifier, this.enabled, this.onClick, this.selected, it, changedFlags, this.$default);
        return o8.o_2.a;
    }
}
