package app.chat;

import app.theme.AetherColors;

/** Pieces of the chat input bar. */
public final class ChatInputKt {
    /** Height the attachment menu's option list scrolls within. */
    public static final float attachmentMenuMaxHeight = 360;

    private ChatInputKt() {
    }

    /** One option of the attachment menu: its label runs onClick; a checked option is marked. */
    public static void attachmentOption(String label, o1.f_2 icon, long iconColor, long textColor, d9.a_2 onClick, boolean checked,
            p0.p_2 composer, int changed, int defaults) {
        SettingsViews.textButton(checked ? label + " \u2713" : label, onClick, composer);
    }
}
