/*
 * Composable panel body for one tool call: the command text in the secondary text color, then the
 * result in the primary color only when there is one.
 */
package chat;

import app.chat.ToolInvocationDetail;
import app.theme.AetherColors;

/** Animated panel contents, by kind. Kind 1: a tool call's detail, its summary then its output. */
public final class DetailContent implements d9.f_2 {
    public final int kind;
    public final ToolInvocationDetail detail;

    public DetailContent(int kind, ToolInvocationDetail detail) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public Object f(Object scope, Object c, Object changed) {
        p0.p_2 composer = (p0.p_2) c;
        m0.c4_2.b(this.detail.command, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        // A null result leaves the panel showing the command alone.
        if (this.detail.result != null) {
            m0.c4_2.b(this.detail.result, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        }
        return o8.o_2.a;
    }
}
