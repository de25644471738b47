package app.chat;

import app.theme.AetherColors;

/** Entries of the session and message menus. */
public final class AgentMenus {
    private AgentMenus() {
    }

    // One menu entry: its label (in the error colour when destructive); a tap runs onClick.
    public static void MenuAction(int changed, int defaults, kotlin.jvm.functions.Function0 onClick, String label, p0.p_2 composer, boolean destructive) {
        long color = destructive ? AetherColors.current().error : AetherColors.current().textPrimary;
        m0.k1_2.f(onClick, null, true, null, null, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, flags) -> {
            m0.c4_2.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (p0.p_2) c, 0, 0, 65530);
            return o8.o_2.a;
        }, composer, 0, 0);
    }
}
