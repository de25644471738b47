/*
 * Draws a settings section from sixteen captured values: a description, then showSection,
 * showAgentModeContent, showEntryList and a ScreenRenderer inside BottomSheetContainer, each
 * followed by a 16 spacer, and finally either a ready panel or the setup-state controls. O decides
 * the last block; it is passed both to ScreenRenderer and to the isReady check.
 */
package app.chat;

import app.agent.RootSetupState;
import app.agent.StorageScope;
import app.commands.SetupState;
import app.theme.AetherColors;

import java.util.List;

public final class TermuxSettingsSection implements d9.e_2 {
    public final StorageScope I;
    public final d9.c_2 J;
    public final boolean K;
    public final d9.c_2 L;
    public final List M;
    public final d9.c_2 N;
    public final SetupState O;
    public final d9.a_2 P;
    public final d9.a_2 Q;
    public final d9.a_2 R;
    public final d9.a_2 S;
    public final d9.a_2 T;
    public final d9.a_2 U;
    public final RootSetupState V;
    public final p0.v0_2 W;
    public final d9.a_2 X;

    public TermuxSettingsSection(StorageScope I, d9.c_2 J, boolean K, d9.c_2 L, List M, d9.c_2 N, SetupState O,
            d9.a_2 P, d9.a_2 Q, d9.a_2 R, d9.a_2 S, d9.a_2 T, d9.a_2 U, RootSetupState V, p0.v0_2 W, d9.a_2 X) {
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.N = N;
        this.O = O;
        this.P = P;
        this.Q = Q;
        this.R = R;
        this.S = S;
        this.T = T;
        this.U = U;
        this.V = V;
        this.W = W;
        this.X = X;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        p0.p_2 composer = (p0.p_2) composerObject;
        // When the low two bits of the changed value equal 2 and composer.D() returns true, only
        // composer.R() runs and nothing is drawn.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            String description = s1.c_2.X(com.baimoqilin.aether.R.string.settings_termux_description, composer);
            j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).l;
            long color = AetherColors.current().secondaryText;
            b1.n_2 modifier = b1.n_2.a;
            m0.c4_2.b(description, androidx.compose.foundation.layout.a_2.k(modifier, 4, 0.0F, 2), color, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
            // The same spacing value is used by all five spacers in this branch, so changing it
            // changes every gap.
            float spacing = 16;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            SettingsScreens.showSection(this.I, this.J, composer, 0);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            SettingsScreens.showAgentModeContent(this.K, this.L, composer, 0);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            SettingsScreens.showEntryList(this.M, this.N, composer, 0);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            SetupState setupState = this.O;
            ComposeHelpers.BottomSheetContainer(
                    x0.f_2.b(705809640, new ScreenRenderer(this.X, this.V, setupState, this.W), composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            // When O is ready, the shared SettingsComponents.setupReadyContent is shown in a
            // container; otherwise renderSetupState receives O with the six actions P through U.
            // Each branch calls composer.X with its own constant and ends with composer.q(false).
            if (setupState.isReady()) {
                composer.X(1508315690);
                ComposeHelpers.BottomSheetContainer(SettingsComponents.setupReadyContent, composer, 6);
                composer.q(false);
            } else {
                composer.X(1508906364);
                AgentDisplayUiKt.renderSetupState(setupState, this.P, this.Q, this.R, this.S, this.T, this.U,
                        false, null, composer, 12582912, 256);
                composer.q(false);
            }
        }
        return o8.o_2.a;
    }
}
