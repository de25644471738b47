/*
 * Emits one of two m0.k1_2 composables for the update state. Kind 0 calls b with colours built
 * from AetherColors.current().buttonContainer and composableLambda3; any other kind calls f with
 * composableLambda4. Both pass the stored onClick and are enabled only while the state is neither
 * checking nor downloading.
 */
package app.chat;

import app.theme.AetherColors;

public final class SwitchContent implements d9.e_2 {

    public final d9.a_2 onClick;
    public final AppUpdateUiState state;
    public final int kind;

    public SwitchContent(d9.a_2 onClick, AppUpdateUiState state, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                // Emits nothing and calls composer.R() when the low two bits of obj2 are 2 and
                // composer.D() returns true.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // For example, isChecking false and isDownloading true gives enabled false;
                    // only false and false gives true.
                    boolean enabled = !(this.state.isChecking || this.state.isDownloading);
                    x.l0_2 buttonDefaults = m0.t_2.a;
                    m0.s_2 colors = m0.t_2.a(AetherColors.current().buttonContainer, i1.x_2.c, 0L, 0L, composer, 12);
                    x0.a_2 content = ComposeHelpers.composableLambda3;
                    m0.k1_2.b(this.onClick, null, enabled, null, colors, null, null, content, composer, 805306368, 490);
                    return o8.o_2.a;
                }
                composer.R();
                return o8.o_2.a;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                // Same skip test and enabled rule as kind 0; this branch only leaves out the
                // colour setup.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    boolean enabled2 = !(this.state.isChecking || this.state.isDownloading);
                    x0.a_2 content2 = ComposeHelpers.composableLambda4;
                    m0.k1_2.f(this.onClick, null, enabled2, null, null, null, content2, composer2, 805306368, 506);
                    return o8.o_2.a;
                }
                composer2.R();
                return o8.o_2.a;
        }
    }
}
