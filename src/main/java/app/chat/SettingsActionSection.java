/*
 * Draws one button, labelled with the common_open string, that runs onOpen when pressed; g ignores
 * the changed argument and returns the unit value.
 */
package app.chat;

/** A settings card whose button opens the settings section. */
public final class SettingsActionSection implements d9.e_2 {
    public final d9.a_2 onOpen;
    public final d9.c_2 onAction;

    public SettingsActionSection(d9.a_2 onOpen, d9.c_2 onAction) {
        this.onOpen = onOpen;
        this.onAction = onAction;
    }

    @Override
    public Object g(Object composer, Object changed) {
        p0.p_2 c = (p0.p_2) composer;
        SettingsViews.textButton(s1.c_2.X(com.baimoqilin.aether.R.string.common_open, c), this.onOpen, c);
        return o8.o_2.a;
    }
}
