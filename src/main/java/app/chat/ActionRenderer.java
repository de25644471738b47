/*
 * Holds a click handler, label, enabled flag and variant, and when g is called with a composer it
 * draws one of two pieces of UI. Variants 0 and 1 both draw AgentDisplayUiKt.ConditionalSheet, and
 * any other variant draws ActionButtons.render.
 */
package app.chat;

public final class ActionRenderer implements d9.e_2 {
    public final int variant;
    public final d9.a_2 onClick;
    public final String label;
    public final boolean enabled;

    public ActionRenderer(int flags, int variant, d9.a_2 onClick, String label, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        int selectedVariant = this.variant;
        p0.p_2 composerImpl = (p0.p_2) composer;
        ((Number) changed).intValue();
        String currentLabel;

        int updatedFlags;
        // Cases 0 and 1 run identical code. The default branch differs only in its target and in
        // passing 1 instead of 0x181 to p0.d_2.Y. Every branch returns the same o8.o_2.a value.
        switch (selectedVariant) {
            case 0:
                updatedFlags = p0.d_2.Y(0x181);
                currentLabel = this.label;
                AgentDisplayUiKt.ConditionalSheet(updatedFlags, this.onClick, currentLabel, composerImpl, this.enabled);
                return o8.o_2.a;
            case 1:
                updatedFlags = p0.d_2.Y(0x181);
                currentLabel = this.label;
                AgentDisplayUiKt.ConditionalSheet(updatedFlags, this.onClick, currentLabel, composerImpl, this.enabled);
                return o8.o_2.a;
            default:
                updatedFlags = p0.d_2.Y(1);
                ActionButtons.render(updatedFlags, this.onClick, this.label, composerImpl, this.enabled);
                return o8.o_2.a;
        }
    }

    /**
     * This constructor fixes variant at 2, so g always takes the default branch and renders
     * ActionButtons with these values.
     */
    public ActionRenderer(String label, boolean enabled, d9.a_2 onClick, int flags) {
        this.variant = 2;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
