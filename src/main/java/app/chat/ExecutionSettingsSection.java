/*
 * Holds three strings and a ready flag, and emits them as three text lines whenever the
 * composition calls g. Only the status line changes colour.
 */
package app.chat;

import app.theme.AetherColors;

/** The executor card: the root executor message, the executor's status and its hint. */
public final class ExecutionSettingsSection implements d9.e_2 {
    public final String rootExecutorMessage;
    public final d9.c_2 onAction;
    public final String statusText;
    public final boolean ready;
    public final String hint;

    public ExecutionSettingsSection(String rootExecutorMessage, d9.c_2 onAction, String statusText, boolean ready, String hint) {
        this.rootExecutorMessage = rootExecutorMessage;
        this.onAction = onAction;
        this.statusText = statusText;
        this.ready = ready;
        this.hint = hint;
    }

    @Override
    public Object g(Object c, Object changed) {
        // The changed flags are not checked, so g emits all three lines every time it runs.
        p0.p_2 composer = (p0.p_2) c;
        SettingsViews.text(this.rootExecutorMessage, AetherColors.current().textPrimary, composer);
        // When ready is true, the status text is drawn in the accent colour. When it is false, the
        // same text appears in the warning colour instead.
        SettingsViews.text(this.statusText, this.ready ? AetherColors.current().accent : AetherColors.current().warning, composer);
        SettingsViews.text(this.hint, AetherColors.current().textSecondary, composer);
        return o8.o_2.a;
    }
}
