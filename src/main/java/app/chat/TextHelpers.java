package app.chat;

import app.theme.AetherColors;

/** Small text composables of the setup screens: a caption, a description and a labelled button. */
public final class TextHelpers {
    private TextHelpers() {
    }

    private static void text(String text, long color, p0.p_2 composer) {
        m0.c4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 65530);
    }

    public static void Caption(String text, p0.p_2 composer, int changed) {
        text(text, AetherColors.current().textSecondary, composer);
    }

    public static void Description(String text, p0.p_2 composer, int changed) {
        text(text, AetherColors.current().textPrimary, composer);
    }

    // A text button; its label takes the accent colour while selected.
    public static void LabeledButton(String label, b1.q_2 modifier, boolean enabled, d9.a_2 onClick, boolean selected, p0.p_2 composer, int changed, int defaults) {
        m0.k1_2.f(onClick, modifier, enabled, null, null, null,
                new TextButtonLabel(label, selected ? AetherColors.current().accent : AetherColors.current().textPrimary), composer, 0, 0);
    }
}
