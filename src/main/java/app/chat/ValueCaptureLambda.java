/*
 * Draws one of two slot contents picked by kind. Kind 8 fills a dropdown with one menu item per
 * option, and any other kind lays out a text field's decoration box with a placeholder label. Both
 * branches read the changed bits from the third argument and can return before drawing. The box
 * branch first adds a bit for the inner field to those bits and passes part of them on to it.
 */
package app.chat;

import app.setup.SetupComposables;
import app.theme.AetherColors;
import java.util.ArrayList;

/**
 * Three-argument composable lambdas merged by kind. Kind 8 is the content of LabeledSelection's
 * dropdown: one item per SelectionOption, whose click closes the menu and runs the option. Kinds 7
 * and 9 are a text field's decoration box (ProviderFormComposables.labeledField, LabeledTextField):
 * the label as a placeholder while the text is empty, then the text field itself.
 */
public final class ValueCaptureLambda implements d9.f_2 {
    public final Object value;
    public final int kind;
    public final Object extra;

    public ValueCaptureLambda(Object value, int kind, Object extra) {
        this.value = value;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        p0.p_2 composer = (p0.p_2) p2;
        int changed = ((Number) p3).intValue();
        p0.p0_2 empty = p0.l_2.a;
        switch (this.kind) {
            case 8: {
                ArrayList options = (ArrayList) this.value;
                p0.v0_2 expandedState = (p0.v0_2) this.extra;
                // Returns early only when changed masked with 0x11 equals exactly 16 and
                // composer.D() is true; changed 16 passes the mask, changed 17 does not.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.R();
                    return o8.o_2.a;
                }
                for (Object item : options) {
                    SelectionOption option = (SelectionOption) item;
                    x0.a_2 leadingIcon = option.selected ? ComposeHelpers.selectedIcon : null;
                    x0.a_2 content = x0.f_2.b(-1417470543, new SetupComposables(0, 8, option), composer);
                    // A new DispatchLambda over the option and the expanded state is built and
                    // stored through h0 only when f(option) is true or M() returns p0.l_2.a
                    // itself; otherwise the handler M() returned is reused.
                    boolean invalid = composer.f(option);
                    Object onClick = composer.M();
                    if (invalid || onClick == empty) {
                        onClick = new DispatchLambda(option, 8, expandedState);
                        composer.h0(onClick);
                    }
                    m0.q_2.b(content, (d9.a_2) onClick, null, leadingIcon, false, null, null, composer, 6);
                }
                return o8.o_2.a;
            }
            default: {
                // Kind 7 holds the label and the field's state; kind 9 the field value and the label.
                p2.w_2 fieldValue = this.kind == 7 ? (p2.w_2) ((p0.v0_2) this.extra).getValue() : (p2.w_2) this.value;
                String label = (String) (this.kind == 7 ? this.value : this.extra);
                d9.e_2 innerTextField = (d9.e_2) p1;
                // When bits 6 are clear, bit 4 or bit 2 is added from composer.h(innerTextField),
                // so the test below sees the inner field's bit; changed 16 with h true becomes 20.
                if ((changed & 6) == 0) {
                    changed |= composer.h(innerTextField) ? 4 : 2;
                }
                // Early return needs changed masked with 0x13 to equal exactly 18 and D() to be
                // true; 16 plus bit 2 gives 18 and returns, 16 plus bit 4 gives 16 and draws.
                if ((changed & 0x13) == 18 && composer.D()) {
                    composer.R();
                    return o8.o_2.a;
                }
                // The box is set up in a fixed order: b0, then l(nodeFactory) when O is true or k0
                // otherwise, then the policy, local map, key hash and modifier. The
                // composer.q(true) call comes after everything drawn inside.
                y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
                int keyHash = composer.P;
                p0.f1_2 localMap = composer.m();
                b1.q_2 materialized = b1.a_2.c(b1.n_2.a, composer);
                a2.l_2.a.getClass();
                a2.j_2 nodeFactory = a2.k.b;
                composer.b0();
                if (composer.O) composer.l(nodeFactory);
                else composer.k0();
                p0.d_2.U(a2.k.f, boxPolicy, composer);
                p0.d_2.U(a2.k.e, localMap, composer);
                a2.i_2 setKeyHash = a2.k.g;
                if (composer.O || !e9.k.a(composer.M(), keyHash)) p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                p0.d_2.U(a2.k.d, materialized, composer);
                // The label shows only while the field's text is empty, passed to x_2.b with 0.5
                // and textSecondary in style j. Both branches call X with their own key and then
                // q(false), so the two cases use different keys even though the else branch draws
                // nothing.
                if (fieldValue.a.I.length() == 0) {
                    composer.X(-1107394316);
                    j2.i0 style = ((m0.f4_2) composer.k(m0.g4.a)).j;
                    m0.c4_2.b(label, null, i1.x_2.b(0.5F, AetherColors.current().textSecondary), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    composer.q(false);
                } else {
                    composer.X(-1107118654);
                    composer.q(false);
                }
                // The inner text field is drawn last inside the same box and gets only bits 0xe of
                // changed, which include the bit added from h above.
                innerTextField.g(composer, changed & 0xe);
                composer.q(true);
                return o8.o_2.a;
            }
        }
    }
}
