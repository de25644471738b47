/*
 * Replays one of three composables on g, chosen by param, which each constructor fixes: 0 for
 * SettingsScreens.infoRow, 1 for SurfaceScreens.toggleContent and 2 for
 * ComposeHelpers.ContentRowWithSpinner. action and isEnabled hold the two objects that constructor
 * took, and switchingId holds its boolean.
 */
package app.chat;

public final class SwitchingLambda implements d9.e_2 {
    /**
     * Despite its name, this is the boolean flag handed to every target, not a branch selector.
     */
    public final boolean switchingId;
    public final Object action;
    public final Object isEnabled;
    public final int param;

    /**
     * action receives the label and isEnabled the support text; the int is not kept.
     */
    public SwitchingLambda(int i, String label, String supportText, boolean enabled) {
        this.param = 0;
        this.action = label;
        this.isEnabled = supportText;
        this.switchingId = enabled;
    }

    public SwitchingLambda(b1.q_2 modifier, boolean enabled, d9.c_2 content, int x) {
        this.param = 1;
        this.action = modifier;
        this.switchingId = enabled;
        this.isEnabled = content;
    }

    public SwitchingLambda(boolean isEnabled, d9.a_2 action, x0.a_2 content, int x) {
        this.param = 2;
        this.switchingId = isEnabled;
        this.action = action;
        this.isEnabled = content;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // Cases 0 and 1 pass p0.d_2.Y(1), while the default passes p0.d_2.Y(385); the casts rely
        // on the constructor that set param.
        switch (this.param) {
            case 0:
                String label = (String) this.action;
                String supportText = (String) this.isEnabled;
                p0.p_2 composer = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SettingsScreens.infoRow(label, supportText, this.switchingId, composer, p0.d_2.Y(1));
                return o8.o_2.a;
            case 1:
                b1.q_2 modifier = (b1.q_2) this.action;
                d9.c_2 content = (d9.c_2) this.isEnabled;
                p0.p_2 composer2 = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                SurfaceScreens.toggleContent(modifier, this.switchingId, content, composer2, p0.d_2.Y(1));
                return o8.o_2.a;
            default:
                d9.a_2 action = (d9.a_2) this.action;
                x0.a_2 content2 = (x0.a_2) this.isEnabled;
                p0.p_2 composer3 = (p0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                ComposeHelpers.ContentRowWithSpinner(this.switchingId, action, content2, composer3, p0.d_2.Y(385));
                return o8.o_2.a;
        }
    }
}
