/*
 * Keeps the icon, content description, enabled flag and click action of one RenderHeaderLabel call
 * and replays them in that order on the composer g receives.
 */
package app.chat;

/** Restart block: re-runs RenderHeaderLabel with the arguments it was called with. */
public final class RestartHeaderLabel implements d9.e_2 {
    public final o1.f_2 icon;
    public final String contentDescription;
    public final boolean enabled;
    public final d9.a_2 onClick;
    public final int changed;
    public final int kind;

    public RestartHeaderLabel(o1.f_2 icon, String contentDescription, boolean enabled, d9.a_2 onClick, int changed) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        // The constructor has no kind parameter, so kind is always 0.
        this.kind = 0;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        // changed reaches RenderHeaderLabel with its lowest bit set, e.g. 0 becomes 1, while g's
        // second argument is not read.
        AgentDisplayUiKt.RenderHeaderLabel(this.icon, this.contentDescription, this.enabled, this.onClick, (p0.p_2) composer, p0.d_2.Y(this.changed | 1));
        return o8.o_2.a;
    }
}
