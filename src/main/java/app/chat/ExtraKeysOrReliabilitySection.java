/*
 * Composable bodies for two settings areas, chosen by a mode that each constructor fixes. Mode 0
 * draws ComposeHelpers.TerminalExtraKeys from a d7.i_2 value, a terminal object and the two flags
 * with their change callbacks. Mode 1 draws the multitasking title and a container holding
 * KeyRowComposable. It then draws the reconnect title, a container with SettingsFieldLambda in
 * mode 0 for the idle-seconds field, and a description line below.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class ExtraKeysOrReliabilitySection implements d9.e_2 {
    public final int mode;
    /**
     * value and extra change type with mode: a d7.i_2 and a com.termux.terminal.c_2 in mode 0, and
     * a p2.w_2 text value and a d9.c_2 callback in mode 1. The casts in g rely on this pairing.
     */
    public final Object value;
    public final Object extra;
    public final boolean enabled;
    public final boolean active;
    public final d9.c_2 onEnabledChange;
    public final d9.c_2 onActiveChange;

    public ExtraKeysOrReliabilitySection(d7.i_2 value, com.termux.terminal.c_2 extra, boolean z, boolean z2, d9.c_2 function1, d9.c_2 function12, int i) {
        this.mode = 0;
        this.value = value;
        this.extra = extra;
        this.enabled = z;
        this.active = z2;
        this.onEnabledChange = function1;
        this.onActiveChange = function12;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.TerminalExtraKeys((d7.i_2) this.value, (com.termux.terminal.c_2) this.extra, this.enabled, this.active, this.onEnabledChange, this.onActiveChange, composer, p0.d_2.Y(221185));
                return o8.o_2.a;
            default:
                p0.p_2 composer2 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    p2.w_2 textFieldValue = (p2.w_2) this.value;
                    d9.c_2 function1 = (d9.c_2) this.extra;
                    // Both titles and the description share the modifier built from 4 and take
                    // their colours from AetherColors.current(); the titles use style m and the
                    // description uses style l.
                    String title = s1.c_2.X(R.string.settings_multitasking, composer2);
                    j2.i0 titleStyle = ((m0.f4_2) composer2.k(m0.g4.a)).m;
                    long j = AetherColors.current().sectionTitleColor;
                    b1.n_2 modifierCompanion = b1.n_2.a;
                    m0.c4_2.b(title, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4, 0.0f, 2), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 48, 0, 65528);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer2);
                    // KeyRowComposable gets enabled, onEnabledChange, active and onActiveChange in
                    // that order, which is not the order the constructor takes them.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(-442991382, new KeyRowComposable(this.enabled, this.onEnabledChange, this.active, this.onActiveChange), composer2), composer2, 6);
                    String reconnectTitle = TextHelpers.renderFormattedText(modifierCompanion, 16, composer2, R.string.settings_reconnect, composer2);
                    j2.i0 titleStyle2 = ((m0.f4_2) composer2.k(m0.g4.a)).m;
                    long j2 = AetherColors.current().sectionTitleColor;
                    m0.c4_2.b(reconnectTitle, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4, 0.0f, 2), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer2, 48, 0, 65528);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer2);
                    // The (byte) 0 overload sets the mode of SettingsFieldLambda to 0, giving the
                    // idle-seconds field whose edits pass through CallbackAdapter(function1, 4).
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(408052001, new SettingsFieldLambda(textFieldValue, function1, 0, (byte) 0), composer2), composer2, 6);
                    String reconnectDescription = TextHelpers.renderFormattedText(modifierCompanion, 8, composer2, R.string.settings_reconnect_after_idle_description, composer2);
                    j2.i0 descriptionStyle = ((m0.f4_2) composer2.k(m0.g4.a)).l;
                    long j3 = AetherColors.current().secondaryTextColor;
                    m0.c4_2.b(reconnectDescription, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4, 0.0f, 2), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer2, 48, 0, 65528);
                }
                return o8.o_2.a;
        }
    }

    /**
     * The argument order differs from the field layout: the text value comes fifth and its
     * callback last.
     */
    public ExtraKeysOrReliabilitySection(boolean z, d9.c_2 function1, boolean z2, d9.c_2 function12, p2.w_2 textFieldValue, d9.c_2 function13) {
        this.mode = 1;
        this.enabled = z;
        this.onEnabledChange = function1;
        this.active = z2;
        this.onActiveChange = function12;
        this.value = textFieldValue;
        this.extra = function13;
    }
}
