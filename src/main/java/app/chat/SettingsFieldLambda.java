/*
 * Composable bodies for text settings, chosen by mode. Mode 0 draws the reconnect-after-idle
 * seconds field and mode 1 the custom-instructions field. Mode 2 wraps mode 1 in
 * ComposeHelpers.BottomSheetContainer and adds a variables hint. Any other mode redraws
 * SettingsTextSectionKt.SettingsTextSection with the same text and callback.
 */
package app.chat;

import app.agent.TextHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;

public final class SettingsFieldLambda implements d9.e_2 {
    public final int mode;
    public final p2.w_2 text;
    public final d9.c_2 onValueChange;

    /**
     * This overload sets mode 3, reaching the default branch; the overload with a trailing byte
     * takes its mode from i, and the byte only keeps the two signatures distinct.
     */
    public SettingsFieldLambda(p2.w_2 text, d9.c_2 onValueChange, int i) {
        this.mode = 3;
        this.text = text;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                p0.p_2 composer = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String label = s1.c_2.X(R.string.settings_reconnect_after_idle_seconds, composer);
                    // The field gets keyboard options d0.k1_2(3, 123) and an edit callback that
                    // wraps function1 in CallbackAdapter(function1, 4); the adapter is rebuilt
                    // only when composer.f(function1) is true or remembered equals p0.l_2.a.
                    d0.k1_2 keyboardOptions = new d0.k1_2(3, 123);
                    d9.c_2 function1 = this.onValueChange;
                    boolean changed = composer.f(function1);
                    Object remembered = composer.M();
                    if (changed || remembered == p0.l_2.a) {
                        remembered = new CallbackAdapter(function1, 4);
                        composer.h0(remembered);
                    }
                    ComposeHelpers.LabeledTextField(label, this.text, 0, keyboardOptions, (d9.c_2) remembered, composer, 3072, 4);
                }
                return o8.o_2.a;
            case 1:
                p0.p_2 composer2 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    // Unlike mode 0, this passes onValueChange directly and uses 8 with no
                    // keyboard options.
                    ComposeHelpers.LabeledTextField(s1.c_2.X(R.string.settings_custom_instructions, composer2), this.text, 8, null, this.onValueChange, composer2, 384, 8);
                }
                return o8.o_2.a;
            case 2:
                p0.p_2 composer3 = (p0.p_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    // Builds a fresh mode 1 lambda with the same text and callback to serve as the
                    // container content.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(1625839122, new SettingsFieldLambda(this.text, this.onValueChange, 1, (byte) 0), composer3), composer3, 6);
                    b1.n_2 modifierCompanion = b1.n_2.a;
                    String hint = TextHelpers.renderFormattedText(modifierCompanion, 8, composer3, R.string.settings_custom_instructions_variables_hint, composer3);
                    j2.i0 textStyle = ((m0.f4_2) composer3.k(m0.g4.a)).l;
                    long j2 = AetherColors.current().secondaryTextColor;
                    m0.c4_2.b(hint, androidx.compose.foundation.layout.a_2.k(modifierCompanion, 4, 0.0f, 2), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 48, 0, 65528);
                }
                return o8.o_2.a;
            default:
                // Recomposition of the whole text setting section
                p0.p_2 composer4 = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                SettingsTextSectionKt.SettingsTextSection(this.text, this.onValueChange, composer4, p0.d_2.Y(1));
                return o8.o_2.a;
        }
    }

    public SettingsFieldLambda(p2.w_2 textFieldValue, d9.c_2 function1, int i, byte b) {
        this.mode = i;
        this.text = textFieldValue;
        this.onValueChange = function1;
    }
}
