/*
 * Holds the icon, label, click callback and changed bits of one showIconLabel call, so g can
 * replay that call with whatever composer it is handed.
 */
package app.chat;

/** Restart block: re-runs showIconLabel with the arguments it was called with. */
public final class IconLabelRestarter implements d9.e_2 {
    public final o1.f_2 icon;
    public final String label;
    public final d9.a_2 onClick;
    public final int changed;
    public final int kind;

    public IconLabelRestarter(o1.f_2 icon, String label, d9.a_2 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
        // The only constructor fixes kind at 0.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // Sets bit 0 on the stored changed bits before p0.d_2.Y, then passes the arguments in
        // showIconLabel's order: flags, callback, label, icon.
        AgentDisplayUiKt.showIconLabel(p0.d_2.Y(this.changed | 1), this.onClick, this.label, this.icon, (p0.p_2) composer);
        return o8.o_2.a;
    }
}
