package app.chat;

import app.theme.AetherColors;

/** Fixed composable pieces of the settings screens. */
public final class SettingsComponents {
    /** The card shown once Termux is set up: its title and what it allows. */
    public static final x0.a_2 setupReadyContent = new x0.a_2(-1203771514, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
        p0.p_2 composer = (p0.p_2) c;
        m0.c4_2.b(s1.c_2.X(com.baimoqilin.aether.R.string.settings_termux_connected, composer), null, AetherColors.current().textPrimary,
                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        m0.c4_2.b(s1.c_2.X(com.baimoqilin.aether.R.string.settings_termux_connected_description, composer), null,
                AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
        return o8.o_2.a;
    }, false);

    private SettingsComponents() {
    }
}
