/*
 * Replays one showPromptDialog call with the text, click action and colour it captured, on the
 * composer g receives.
 */
package app.chat;

/**
 * Captures the prompt dialog arguments. g forwards them with bit 1 of changed set and defaults
 * unchanged.
 */
public final class PromptDialogRestart implements d9.e_2 {
    public final String text;
    public final d9.a_2 onClick;
    /**
     * A colour of 0 makes showPromptDialog fall back to the theme accent instead of this value.
     */
    public final long color;
    public final int changed;
    public final int defaults;

    public PromptDialogRestart(String text, d9.a_2 onClick, long color, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p0.p_2 composer = (p0.p_2) obj;
        ((Integer) obj2).getClass();
        // The flag word goes out with its lowest bit set, so 4 becomes 5, while defaults passes
        // through as stored.
        PromptDialogs.showPromptDialog(this.text, this.onClick, this.color, composer, p0.d_2.Y(this.changed | 1), this.defaults);
        return o8.o_2.a;
    }
}
