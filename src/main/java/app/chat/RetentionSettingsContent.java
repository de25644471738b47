/*
 * Composable content with two modes, where the constructor used decides the mode. Mode 0 emits a
 * padded column holding a switch row for the retention-hours strings and an animated block with
 * the hours field; both are driven by the enabled flag and the captured callbacks. Mode 1
 * re-invokes SettingsScreens.RetentionHoursSetting with the same captured values. The two
 * constructors take their arguments in different orders.
 */
package app.chat;

import app.converters.TextFieldState;
import com.baimoqilin.aether.R;

public final class RetentionSettingsContent implements d9.Function2 {
    public final int mode;
    public final boolean enabled;
    public final TextFieldState hoursState;
    public final d9.Function1 onChange;
    public final d9.Function1 onDismiss;

    /**
     * Mode 0 constructor. Its argument order (enabled, onChange, hoursState, onDismiss) differs
     * from the mode 1 constructor's.
     */
    public RetentionSettingsContent(boolean z, d9.Function1 function1, TextFieldState textFieldState, d9.Function1 function12) {
        this.mode = 0;
        this.enabled = z;
        this.onChange = function1;
        this.hoursState = textFieldState;
        this.onDismiss = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                p0.p_2 composer = (p0.p_2) obj;
                // When the low two bits of the Integer equal 2 and composer.D() returns true,
                // composer.R() runs and nothing is emitted.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Padded column holding the retention switch and the animated hours field
                    float padding = 16;
                    b1.q_2 modifier = androidx.compose.foundation.layout.a_2.i(b1.n_2.a, padding);
                    x.t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    int compoundKeyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materializedModifier = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    // The node is created through nodeFactory when composer.O is true; otherwise
                    // k0 is called. The measure policy, locals, key hash and modifier are then
                    // set, and composer.q(true) closes the node after its children.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setCompositeKeyHash = a2.k.g;
                    // The key hash is written only when O is true or the stored value from M()
                    // differs from compoundKeyHash.
                    if (composer.O || !e9.Intrinsics.a(composer.M(), compoundKeyHash)) {
                        p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materializedModifier, composer);
                    boolean z = this.enabled;
                    // The switch receives enabled and onChange, and the same enabled value is
                    // passed to the animated block that holds the hours field.
                    ComposeHelpers.SwitchRow(s1.c_2.X(R.string.settings_old_command_history_retention_hours, composer), s1.c_2.X(R.string.settings_old_command_history_retention_hours_description, composer), z, this.onChange, composer, 0);
                    // The content lambda wraps RetentionHoursFieldContent built from hoursState,
                    // mode 10 and onDismiss.
                    androidx.compose.animation.a_2.d(z, null, null, null, null, x0.f_2.b(-1157051249, new RetentionHoursFieldContent(this.hoursState, 10, this.onDismiss), composer), composer, 1572870, 30);
                    composer.q(true);
                }
                return o8.Unit.a;
            }
            default: {
                p0.p_2 composer = (p0.p_2) obj;
                ((Integer) obj2).getClass();
                // Mode 1 passes a constant changed mask from Y(1) rather than a captured one, and
                // the Integer argument is only cast.
                int changed = p0.d_2.Y(1);
                SettingsScreens.RetentionHoursSetting(this.enabled, this.hoursState, this.onChange, this.onDismiss, composer, changed);
                return o8.Unit.a;
            }
        }
    }

    /**
     * Mode 1 constructor. Its argument order is enabled, hoursState, onChange, onDismiss.
     */
    public RetentionSettingsContent(boolean z, TextFieldState textFieldState, d9.Function1 function1, d9.Function1 function12, int i) {
        this.mode = 1;
        this.enabled = z;
        this.hoursState = textFieldState;
        this.onChange = function1;
        this.onDismiss = function12;
    }
}
