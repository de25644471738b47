package app.chat;

/** The custom instructions section of the settings. */
public final class SettingsTextSectionKt {
    private SettingsTextSectionKt() {
    }

    // The instructions field in its container, then the variables hint (SettingsFieldLambda mode 2).
    public static void SettingsTextSection(p2.w_2 text, d9.c_2 onValueChange, p0.p_2 composer, int changed) {
        new SettingsFieldLambda(text, onValueChange, 2, (byte) 0).g(composer, 0);
    }
}
