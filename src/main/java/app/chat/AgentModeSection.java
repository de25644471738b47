/*
 * Draws one settings section as a composable body. The body has a description text from the
 * settings_agent_mode_description string resource in the muted theme color, a 16-unit spacer, a
 * BottomSheetContainer holding AuthorizationSettingsContent, another spacer, and a second
 * BottomSheetContainer holding a LambdaDispatcher. Every field is set once in the constructor and
 * only read in g. Twelve of them feed the first container, and item and onToggle feed the second.
 */
package app.chat;

import app.agent.ErrorResult;
import app.agent.ModelFetchCallback;
import app.agent.RootSetupState;
import app.agent.VirtualDisplayState;
import app.theme.AetherColors;

public final class AgentModeSection implements d9.e_2 {
    public final boolean isEnabled;
    public final d9.c_2 onChange;
    public final ModelFetchCallback session;
    public final ErrorResult config;
    public final d9.a_2 onOpen;
    public final d9.a_2 onClose;
    public final d9.a_2 onDismiss;
    public final RootSetupState theme;
    public final boolean isCompact;
    public final p0.v0_2 expandedState;
    public final d9.a_2 onAction;
    public final d9.c_2 onSelect;
    public final VirtualDisplayState item;
    public final d9.a_2 onToggle;

    public AgentModeSection(boolean isEnabled, d9.c_2 onChange, ModelFetchCallback session, ErrorResult config, d9.a_2 onOpen, d9.a_2 onClose, d9.a_2 onDismiss, RootSetupState theme, boolean isCompact, p0.v0_2 expandedState, d9.a_2 onAction, d9.c_2 onSelect, VirtualDisplayState item, d9.a_2 onToggle) {
        this.isEnabled = isEnabled;
        this.onChange = onChange;
        this.session = session;
        this.config = config;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.theme = theme;
        this.isCompact = isCompact;
        this.expandedState = expandedState;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.item = item;
        this.onToggle = onToggle;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        // The body is drawn unless the low two bits of changedArg equal 2 and composer.D() returns
        // true, in which case only composer.R() runs. For example, changedArg 6 has low bits 2, so
        // the result of D() decides.
        if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.D()) {
            String description = s1.c_2.X(com.baimoqilin.aether.R.string.settings_agent_mode_description, composer);
            j2.i0 textStyle = ((m0.f4_2) composer.k(m0.g4.a)).l;
            long color = AetherColors.current().mutedText;
            b1.n_2 modifier = b1.n_2.a;
            m0.c4_2.b(description, androidx.compose.foundation.layout.a_2.k(modifier, 4, 0.0f, 2), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
            // One spacing value sizes both spacers, so changing it moves the gap above each
            // container alike.
            float spacing = 16;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            AuthorizationSettingsContent content;
            // Each callback field is adapted by a method reference, j for the d9.c_2 ones and a
            // for the d9.a_2 ones. expandedState is cast to p0.MutableState, so this line throws
            // at runtime if the p0.v0_2 given is not one.
            content = new AuthorizationSettingsContent(this.isEnabled, (d9.Function1) this.onChange::j, this.session, this.config, (d9.Function0) this.onOpen::a, (d9.Function0) this.onClose::a, (d9.Function0) this.onDismiss::a, this.theme, this.isCompact, (p0.MutableState) this.expandedState, (d9.Function0) this.onAction::a, (d9.Function1) this.onSelect::j);
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-1030705155, content, composer), composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
            LambdaDispatcher lambdaDispatcher;
            lambdaDispatcher = new LambdaDispatcher(this.item, 14, this.onToggle);
            ComposeHelpers.BottomSheetContainer(x0.f_2.b(1895583796, lambdaDispatcher, composer), composer, 6);
        } else {
            composer.R();
        }
        return o8.o_2.a;
    }
}
