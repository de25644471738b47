/*
 * Restart lambda that rebuilds a labeled text field by passing the stored title, state, kind,
 * action and change callback to ComposeHelpers.LabeledTextField, along with the saved changed and
 * defaults flags.
 */
package app.chat;

import d9.c_2;
import d9.e_2;
import o8.o_2;
import p0.d_2;
import p0.p_2;

public final class ParameterizedSectionContent implements e_2 {
    public final String title;
    public final int changed;
    public final int defaults;
    public final d0.k1_2 action;
    public final int kind;
    public final c_2 onChange;
    public final p2.w_2 state;

    /**
     * The second-to-last int becomes changed and the last int becomes defaults, and both are
     * forwarded on each call.
     */
    public ParameterizedSectionContent(String title, p2.w_2 state, int kind, d0.k1_2 action, c_2 function1, int changed, int i2) {
        this.title = title;
        this.state = state;
        this.kind = kind;
        this.action = action;
        this.onChange = function1;
        this.changed = changed;
        this.defaults = i2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the value goes to d_2.Y. For example, a stored changed value
        // of 4 is passed on as 5, and 5 stays 5.
        int changedFlags = d_2.Y(this.changed | 1);
        ComposeHelpers.LabeledTextField(this.title, this.state, this.kind, this.action, this.onChange, composer, changedFlags, this.defaults);
        return o_2.a;
    }
}
