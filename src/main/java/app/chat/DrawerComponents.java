package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

/** Pieces of the chat drawer: the header's icon buttons, the new-chat button and the list's fade height. */
public final class DrawerComponents {
    private DrawerComponents() {
    }

    // Height of the fade under the drawer header; the list starts this much above the header's bottom.
    public static final float fadeHeight = 24;

    // A round header button showing the icon, labelled for accessibility, that runs onClick.
    public static void HeaderIconButton(o1.f_2 icon, String label, d9.a_2 onClick, b1.q_2 modifier, boolean selected, float size,
            float elevation, long containerColor, long contentColor, p0.p_2 composer, int changed, int defaults) {
        m0.k1_2.d(onClick, modifier, true, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            m0.c1_2.b(icon, label, null, AetherColors.current().title, (p0.p_2) c, 0, 4);
            return o8.o_2.a;
        }, composer, 0, 0);
    }

    // The button that starts a new chat.
    public static void NewChatButton(b1.q_2 modifier, d9.a_2 onClick, p0.p_2 composer, int changed) {
        SettingsViews.textButton(s1.c_2.X(R.string.common_start_chat, composer), onClick, composer);
    }
}
