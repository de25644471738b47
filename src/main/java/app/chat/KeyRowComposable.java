/*
 * Draws one of two composable bodies, chosen by kind: a row of nine terminal key chips, or a
 * padded layout holding two switch rows. Each constructor fixes kind and puts differently typed
 * values into the shared first/second/flag1/flag2 slots, so g casts them back according to kind.
 * In the key row, each chip's action object is rebuilt only when one of its inputs reports a
 * change or nothing has been stored yet.
 */
package app.chat;

import app.agent.TextHelpers;
import app.mcp.ProviderFactory;
import com.baimoqilin.aether.R;

public final class KeyRowComposable implements d9.e_2 {

    // 0: terminal extra-keys row, 1: background task settings section
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag1;
    public final boolean flag2;

    /**
     * Kind 0 slots: first is the d7.i_2 target, second is the terminal session, flag1 is ctrl and
     * flag2 is alt.
     */
    public KeyRowComposable(d7.i_2 target, boolean ctrl, boolean alt, com.termux.terminal.c_2 sess) {
        this.kind = 0;
        this.first = target;
        this.flag1 = ctrl;
        this.flag2 = alt;
        this.second = sess;
    }

    /**
     * Kind 1 slots: flag1 and first hold the first switch row's value and callback; flag2 and
     * second hold the second row's value and callback.
     */
    public KeyRowComposable(boolean runInBg, d9.c_2 onRunInBg, boolean interactionCompleted, d9.c_2 onInteractionCompleted) {
        this.kind = 1;
        this.flag1 = runInBg;
        this.first = onRunInBg;
        this.flag2 = interactionCompleted;
        this.second = onInteractionCompleted;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                d7.i_2 target = (d7.i_2) this.first;
                com.termux.terminal.c_2 sess = (com.termux.terminal.c_2) this.second;
                p0.p_2 composer = (p0.p_2) obj;
                // The chips are emitted unless the low two bits of obj2 equal 2 and composer.D()
                // returns true. For example, obj2 = 6 gives 6 & 3 = 2, so the chips are skipped
                // when D() is true; obj2 = 1 always emits them. When skipped, composer.R() runs
                // instead.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // each key action is remembered and only recreated when its inputs change
                    boolean keybChanged = composer.h(target);
                    Object keybAction = composer.M();
                    p0.p0_2 empty = p0.l_2.a;
                    // On the first pass the stored value equals p0.l_2.a (named empty here), so a
                    // KeyActionCallback is created and handed to composer.h0. Later passes reuse
                    // the stored one unless target changed.
                    if (keybChanged || keybAction == empty) {
                        keybAction = new KeyActionCallback(target, 0);
                        composer.h0(keybAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) keybAction, "KEYB", composer, false);
                    boolean targetChanged = composer.h(target);
                    boolean ctrl = this.flag1;
                    // Uses | rather than || so that composer.h and both composer.g calls run on
                    // every pass, even when an earlier one already returned true.
                    boolean ctrlChanged = targetChanged | composer.g(ctrl);
                    boolean alt = this.flag2;
                    boolean bkspChanged = ctrlChanged | composer.g(alt);
                    Object bkspAction = composer.M();
                    if (bkspChanged || bkspAction == empty) {
                        // The leading number picks the key. It is 0 here for BKSP, then 1 to 6
                        // below for DEL, INS, LEFT, DOWN, UP and RIGHT. Each action captures the
                        // current ctrl and alt values.
                        bkspAction = new ChoiceAction(0, target, ctrl, alt);
                        composer.h0(bkspAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) bkspAction, "BKSP", composer, false);
                    boolean delChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object delAction = composer.M();
                    if (delChanged || delAction == empty) {
                        delAction = new ChoiceAction(1, target, ctrl, alt);
                        composer.h0(delAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) delAction, "DEL", composer, false);
                    boolean insChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object insAction = composer.M();
                    if (insChanged || insAction == empty) {
                        insAction = new ChoiceAction(2, target, ctrl, alt);
                        composer.h0(insAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) insAction, "INS", composer, false);
                    boolean leftChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object leftAction = composer.M();
                    if (leftChanged || leftAction == empty) {
                        leftAction = new ChoiceAction(3, target, ctrl, alt);
                        composer.h0(leftAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) leftAction, "LEFT", composer, false);
                    boolean downChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object downAction = composer.M();
                    if (downChanged || downAction == empty) {
                        downAction = new ChoiceAction(4, target, ctrl, alt);
                        composer.h0(downAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) downAction, "DOWN", composer, false);
                    boolean upChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object upAction = composer.M();
                    if (upChanged || upAction == empty) {
                        upAction = new ChoiceAction(5, target, ctrl, alt);
                        composer.h0(upAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) upAction, "UP", composer, false);
                    boolean rightChanged = composer.h(target) | composer.g(ctrl) | composer.g(alt);
                    Object rightAction = composer.M();
                    if (rightChanged || rightAction == empty) {
                        rightAction = new ChoiceAction(6, target, ctrl, alt);
                        composer.h0(rightAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) rightAction, "RIGHT", composer, false);
                    // ENTER depends only on the session, so changes to target, ctrl or alt do not
                    // rebuild its action.
                    boolean sessChanged = composer.h(sess);
                    Object enterAction = composer.M();
                    if (sessChanged || enterAction == empty) {
                        // Built as a ProviderFactory with 7 and the session rather than as a
                        // ChoiceAction, unlike the arrow and edit keys.
                        enterAction = new ProviderFactory(7, sess);
                        composer.h0(enterAction);
                    }
                    ComposeHelpers.ChoiceChip(6, 2, (d9.a_2) enterAction, "ENTER", composer, false);
                } else {
                    composer.R();
                }
                return o8.o_2.a;
            default:
                // Kind 1 and any other value besides 0 take this branch.
                d9.c_2 onRunInBg = (d9.c_2) this.first;
                d9.c_2 onInteractionCompleted = (d9.c_2) this.second;
                p0.p_2 composer2 = (p0.p_2) obj;
                // Same skip test as the key row: emits nothing and calls composer2.R() when the
                // low two bits of obj2 are 2 and composer2.D() is true.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // 16 is passed with the modifier companion to build paddedModifier, which
                    // becomes materializedModifier below.
                    float padding = (float) 16;
                    b1.n_2 modifierCompanion = b1.n_2.a;
                    b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, padding);
                    x.b_2 arrangement = x.j_2.a;
                    x.t_2 measurePolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer2, 6);
                    int keyHash = composer2.P;
                    p0.f1_2 localMap = composer2.m();
                    b1.q_2 materializedModifier = b1.a_2.c(paddedModifier, composer2);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeConstructor = a2.k.b;
                    composer2.b0();
                    // composer2.O decides between composer2.l(nodeConstructor) and composer2.k0().
                    // The same flag also forces the key-hash write below.
                    if (composer2.O) {
                        composer2.l(nodeConstructor);
                    } else {
                        composer2.k0();
                    }
                    p0.d_2.U(a2.k.f, measurePolicy, composer2);
                    p0.d_2.U(a2.k.e, localMap, composer2);
                    a2.i_2 keyHashSetter = a2.k.g;
                    // The key hash is written when composer2.O is set or composer2.M() no longer
                    // matches Integer.valueOf(keyHash). An unchanged value is not written again.
                    if (composer2.O || !e9.k.a(composer2.M(), Integer.valueOf(keyHash))) {
                        p4.e_2.k(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    p0.d_2.U(a2.k.d, materializedModifier, composer2);
                    // First row: title and subtitle come from string resources, the checked value
                    // is flag1 and toggles go to onRunInBg.
                    ComposeHelpers.SwitchRow(s1.c_2.X(R.string.settings_keep_tasks_running_background, composer2), s1.c_2.X(R.string.settings_keep_tasks_running_background_subtitle, composer2), this.flag1, onRunInBg, composer2, 0);
                    // Second row: the title is built through TextHelpers.renderFormattedText, the
                    // checked value is flag2 and toggles go to onInteractionCompleted.
                    ComposeHelpers.SwitchRow(TextHelpers.renderFormattedText(modifierCompanion, 4, composer2, R.string.settings_notify_background_tasks_finish, composer2), s1.c_2.X(R.string.settings_notify_background_tasks_finish_subtitle, composer2), this.flag2, onInteractionCompleted, composer2, 0);
                    // Called only after both switch rows, closing the block opened by
                    // composer2.b0() above.
                    composer2.q(true);
                } else {
                    composer2.R();
                }
                return o8.o_2.a;
        }
    }
}
