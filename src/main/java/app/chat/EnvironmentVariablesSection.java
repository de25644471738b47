/*
 * Draws one of two things, depending on which constructor built it: an editor for a list of
 * TermuxEnvironmentVariable entries, or a forward to SettingsScreens.showEntryList. In editor mode
 * g lays out a title, a description, one pair of labeled text fields per variable with an optional
 * remove button, and an add button. Edits, removals and additions go through TextChangeHandler,
 * ListRemoveAtAction and DispatchLambda objects that all capture the same callback K. Those
 * objects and the text initializers are kept in the composer and rebuilt only when what they
 * capture changes.
 */
package app.chat;

import app.agent.TermuxEnvironmentVariable;
import app.settings.LayoutHelpers;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;

import java.util.Iterator;
import java.util.List;

public final class EnvironmentVariablesSection implements d9.e_2 {
    // 0 draws the variable editor; any other value re-invokes showEntryList.
    public final int I;
    public final List J;
    public final d9.c_2 K;

    /**
     * Stores 1 in I, so instances built here take the default branch of g and forward J and K to
     * showEntryList; its parameter order puts onChange before variables, unlike the other
     * constructor.
     */
    public EnvironmentVariablesSection(int id, d9.c_2 onChange, List variables) {
        this.I = 1;
        this.J = variables;
        this.K = onChange;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        switch (this.I) {
            case 0: {
                p0.p_2 composer = (p0.p_2) composerObject;
                // The editor is drawn unless the low two bits of the changed value equal 2 and
                // composer.D() returns true; in that case only composer.R() is called.
                if ((((Integer) changedObject).intValue() & 3) != 2 || !composer.D()) {
                    float padding = 16;
                    b1.n_2 modifier = b1.n_2.a;
                    b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, padding);
                    x.t_2 measurePolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    int keyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materializedModifier = b1.a_2.c(paddedModifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    // composer.b0() pairs with composer.q(true) at the end of this branch, and
                    // everything from the title through the add button is emitted between the two;
                    // whether composer.l or composer.k0 runs depends on composer.O.
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materializedModifier, composer);
                    String title = s1.c_2.X(R.string.settings_environment_variables, composer);
                    p0.e2_2 localTypography = m0.g4.a;
                    j2.i0 titleStyle = ((m0.f4_2) composer.k(localTypography)).h;
                    m0.c4_2.b(title, null, AetherColors.current().primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65530);
                    String description = LayoutHelpers.spacerThenString(modifier, 6, composer,
                            R.string.settings_environment_variables_description, composer);
                    j2.i0 descriptionStyle = ((m0.f4_2) composer.k(localTypography)).l;
                    m0.c4_2.b(description, null, AetherColors.current().secondaryText, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, descriptionStyle, composer, 0, 0, 65530);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 14), composer);
                    List variables = this.J;
                    List shown;
                    // An empty list is swapped for shown, built by ha.d_2.D from one variable
                    // whose name and value are both empty, so one editable row still appears; the
                    // row handlers capture shown while the add action captures variables.
                    if (variables.isEmpty()) {
                        shown = ha.d_2.D(new TermuxEnvironmentVariable("", ""));
                    } else {
                        shown = variables;
                    }
                    composer.X(-775254846);
                    Iterator iterator = shown.iterator();
                    int index = 0;
                    d9.c_2 onChange;
                    p0.p0_2 empty;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // onChange and empty are assigned on every pass, including the final one
                        // that breaks out, because the add button code after the loop reads both.
                        onChange = this.K;
                        empty = p0.l_2.a;
                        if (!hasNext) {
                            break;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index only goes negative if the count overflows int past
                        // Integer.MAX_VALUE rows; then ha.d_2.Q() is called and throw null raises
                        // a NullPointerException.
                        if (index < 0) {
                            ha.d_2.Q();
                            throw null;
                        }
                        Object[] nameKeys = new Object[2];
                        TermuxEnvironmentVariable variable = (TermuxEnvironmentVariable) next;
                        // nameKeys pairs the row's position with the variable's current name, and
                        // valueKeys below does the same with its value, so a change to either the
                        // index or the text hands t3.b_2.p a different key array.
                        nameKeys[0] = index;
                        nameKeys[1] = variable.name;
                        String value = variable.value;
                        c8.g_2 saver = p2.w_2.d;
                        boolean nameInitChanged = composer.f(variable);
                        Object nameInit = composer.M();
                        // A new TextStateSupplier is built and stored through composer.h0 only
                        // when composer.f(variable) returns true or the stored object is the
                        // p0.l_2.a value held in empty; otherwise the one from the previous pass
                        // is reused. Every handler in this loop follows the same pattern.
                        if (nameInitChanged || nameInit == empty) {
                            nameInit = new TextStateSupplier(variable, 0);
                            composer.h0(nameInit);
                        }
                        p0.v0_2 nameState = t3.b_2.p(nameKeys, saver, (d9.a_2) nameInit, composer);
                        Object[] valueKeys = {index, value};
                        boolean valueInitChanged = composer.f(variable);
                        Object valueInit = composer.M();
                        if (valueInitChanged || valueInit == empty) {
                            valueInit = new TextStateSupplier(variable, 1);
                            composer.h0(valueInit);
                        }
                        p0.v0_2 valueState = t3.b_2.p(valueKeys, saver, (d9.a_2) valueInit, composer);
                        String nameLabel = s1.c_2.X(R.string.settings_variable_name, composer);
                        p2.w_2 nameValue = (p2.w_2) nameState.getValue();
                        // The non-short-circuit | makes every composer.f, composer.h and
                        // composer.d call run even after one returns true; with || the later calls
                        // would be skipped.
                        boolean nameChanged = composer.f(nameState) | composer.f(valueState) | composer.h(shown)
                                | composer.d(index) | composer.f(onChange);
                        Object onNameChange = composer.M();
                        if (nameChanged || onNameChange == empty) {
                            // The edited field's state comes first and the other field's state
                            // fourth; the value handler below swaps them and passes 1 instead of
                            // 0, so each handler holds both states and the index.
                            onNameChange = new TextChangeHandler(nameState, shown, index, valueState, onChange, 0);
                            composer.h0(onNameChange);
                        }
                        ComposeHelpers.LabeledTextField(nameLabel, nameValue, 0, null, (d9.c_2) onNameChange,
                                composer, 0, 12);
                        String valueLabel = s1.c_2.X(R.string.settings_variable_value, composer);
                        p2.w_2 valueValue = (p2.w_2) valueState.getValue();
                        boolean valueChanged = composer.f(valueState) | composer.f(nameState) | composer.h(shown)
                                | composer.d(index) | composer.f(onChange);
                        Object onValueChange = composer.M();
                        if (valueChanged || onValueChange == empty) {
                            onValueChange = new TextChangeHandler(valueState, shown, index, nameState, onChange, 1);
                            composer.h0(onValueChange);
                        }
                        ComposeHelpers.LabeledTextField(valueLabel, valueValue, 0, null, (d9.c_2) onValueChange,
                                composer, 0, 12);
                        // No remove button is drawn when m9.i_2.u0 holds for both the name and the
                        // value; both branches call composer.X with their own constant and end
                        // with composer.q(false), so the calls stay paired either way.
                        if (m9.i_2.u0(variable.name) && m9.i_2.u0(value)) {
                            composer.X(1638113555);
                            composer.q(false);
                        } else {
                            composer.X(1637689754);
                            String removeLabel = LayoutHelpers.spacerThenString(modifier, 8, composer,
                                    R.string.settings_remove_variable, composer);
                            boolean removeChanged = composer.f(onChange) | composer.h(shown) | composer.d(index);
                            Object onRemove = composer.M();
                            if (removeChanged || onRemove == empty) {
                                onRemove = new ListRemoveAtAction(index, onChange, shown);
                                composer.h0(onRemove);
                            }
                            ComposeHelpers.SecondaryButton(removeLabel, (d9.a_2) onRemove,
                                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, composer, 384, 8);
                            composer.q(false);
                        }
                        x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 12), composer);
                        index = nextIndex;
                    }
                    composer.q(false);
                    String addLabel = s1.c_2.X(R.string.settings_add_variable, composer);
                    // Only onChange and variables are checked, since the DispatchLambda captures
                    // just those two besides the fixed 13.
                    boolean addChanged = composer.f(onChange) | composer.h(variables);
                    Object onAdd = composer.M();
                    if (addChanged || onAdd == empty) {
                        onAdd = new DispatchLambda(onChange, 13, variables);
                        composer.h0(onAdd);
                    }
                    ComposeHelpers.SecondaryButton(addLabel, (d9.a_2) onAdd,
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), false, composer, 384, 8);
                    composer.q(true);
                } else {
                    composer.R();
                }
                return o8.o_2.a;
            }
            default: {
                p0.p_2 composer = (p0.p_2) composerObject;
                // The default branch builds its flags from p0.d_2.Y(1) and passes J and K
                // unchanged to SettingsScreens.showEntryList.
                int updatedChanged = p0.d_2.Y(1);
                SettingsScreens.showEntryList(this.J, this.K, composer, updatedChanged);
                return o8.o_2.a;
            }
        }
    }

    /**
     * Stores 0 in I, which selects the editor branch of g.
     */
    public EnvironmentVariablesSection(List variables, d9.c_2 onChange) {
        this.I = 0;
        this.J = variables;
        this.K = onChange;
    }
}
