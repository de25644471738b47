/*
 * Three-argument callback whose variant picks one of five blocks of UI. The blocks are a text
 * field bound to a state holder, a tool-invocation panel that colours each token of the shell
 * command and shows an optional result, a button, a three-option segmented row for the schedule
 * setting, and a search-field box that shows a placeholder while the query is empty. Each branch
 * casts target and the three arguments to the types it needs, so variant and target must be paired
 * when the object is built. A mismatch fails with ClassCastException. Every branch returns
 * o8.o_2.a.
 */
package app.chat;

import app.theme.AetherColors;
import com.baimoqilin.aether.R;

import java.util.Iterator;

public final class AnimatedContentRenderer implements d9.f_2 {
    public final Object target;
    public final int variant;

    /**
     * The variant and target pairs that f expects are: 0 with a p0.v0_2, 1 with a
     * ToolInvocationDetail, 2 with a d9.a_2, 3 with a p0.z0_2, and any other value with a p2.w_2.
     */
    public AnimatedContentRenderer(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        int selectedVariant = this.variant;
        // Cases 3 and default OR 2 into the change mask when composer.f or composer.h returns
        // false, and 4 when it returns true.
        int sameFlag = 2;
        // Results of composer.M() are compared with empty. A match, or a changed key, makes the
        // branch build a fresh object and hand it to composer.h0, so existing handlers and
        // highlighted text are otherwise reused.
        p0.p0_2 empty = p0.l_2.a;
        b1.n_2 modifier = b1.n_2.a;
        o8.o_2 unit = o8.o_2.a;
        Object captured = this.target;
        switch (selectedVariant) {
            case 0:
                {
                    p0.v0_2 textState = (p0.v0_2) captured;
                    r.r_2 scope = (r.r_2) arg1;
                    p0.p_2 composer = (p0.p_2) arg2;
                    ((Number) arg3).intValue();
                    e9.k.e("$this$AnimatedVisibility", scope);
                    x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                    int keyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materialized = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    // composer.O chooses between composer.l with the node factory and composer.k0.
                    // The four p0.d_2.U calls then pass columnPolicy, localMap and materialized to
                    // their a2.k slots in a fixed order. Case 1 and the default branch repeat this
                    // exact sequence.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnPolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    // The key-hash setter runs only when composer.O is true or composer.M() no
                    // longer equals keyHash.
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, composer);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                    String value = (String) textState.getValue();
                    boolean stateChanged = composer.f(textState);
                    Object onValueChange = composer.M();
                    // A new StateSetter over textState with mode 4 is built only when
                    // composer.f(textState) is true or composer.M() returned empty. Otherwise the
                    // same handler instance is passed to CompatTextField again.
                    if (stateChanged || onValueChange == empty) {
                        onValueChange = new StateSetter(textState, 4);
                        composer.h0(onValueChange);
                    }
                    CompatTextField.render(value, (d9.c_2) onValueChange, null, composer, 0);
                    // This q(true) closes the b0 call opened above. Cases 0 and 1 and the default
                    // branch each end their node with this pair.
                    composer.q(true);
                    return unit;
                }
            case 1:
                {
                    ToolInvocationDetail detail = (ToolInvocationDetail) captured;
                    r.r_2 scope = (r.r_2) arg1;
                    p0.p_2 composer = (p0.p_2) arg2;
                    ((Number) arg3).intValue();
                    e9.k.e("$this$AnimatedVisibility", scope);
                    x.b_2 arrangement = x.j_2.a;
                    // Children here are arranged with x.g_2(8), not case 0's x.j_2.c. The mask
                    // argument is 6 instead of 0.
                    x.t_2 columnPolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
                    int keyHash = composer.P;
                    p0.f1_2 localMap = composer.m();
                    b1.q_2 materialized = b1.a_2.c(modifier, composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnPolicy, composer);
                    p0.d_2.U(a2.k.e, localMap, composer);
                    a2.i_2 setKeyHash = a2.k.g;
                    if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                        p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                    }
                    p0.d_2.U(a2.k.d, materialized, composer);
                    String commandLabel = s1.c_2.X(R.string.tool_invocation_command, composer);
                    boolean commandChanged = composer.f(detail.command);
                    Object highlighted = composer.M();
                    // The highlighted command is rebuilt only when composer.f(detail.command) is
                    // true or nothing was returned from composer.M(). Otherwise the earlier j2.f_2
                    // is reused without re-running the regex.
                    if (commandChanged || highlighted == empty) {
                        String command = detail.command;
                        j2.c_2 builder = new j2.c_2();
                        // The i(...)/d() pair brackets only the "$ " prompt, so the prompt alone
                        // gets the secondary colour with o2.k.M. Tokens start outside any style
                        // and each styled token gets its own bracket.
                        builder.i(new j2.b0_2(AetherColors.current().secondary, 0L, o2.k.M, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, 65530));
                        builder.c("$ ");
                        builder.d();
                        // Split the shell command into tokens and colour each one by its kind.
                        kotlin.sequences.Sequence matches = m9.g_2.b(new m9.g_2("\\s+|&&|\\|\\||[|;><()]|\"(?:\\\\.|[^\"])*\"|'(?:\\\\.|[^'])*'|\\$[A-Za-z_][A-Za-z0-9_]*|--?[A-Za-z0-9][\\w-]*|[^\\s|;><()]+"),
                                command);
                        // Regex alternatives are tried left to right at each position. The order
                        // is whitespace runs, then && and ||, then single | ; > < ( ), then
                        // double- or single-quoted strings with backslash escapes, then $NAME,
                        // then -x or --long flags, then any other run free of whitespace and those
                        // operator characters. So `ls -la | grep "a b"` yields ls, space, -la,
                        // space, |, space, grep, space and "a b".
                        l9.g_2 iterator = new l9.g_2(matches);
                        // expectCommand starts at 1 and returns to 1 after every operator token,
                        // including > < ( ). It drops to 0 after the first plain word. Quoted
                        // strings, variables, flags and paths leave it unchanged.
                        int expectCommand = 1;
                        while (iterator.hasNext()) {
                            String token = ((m9.e_2) iterator.next()).a.group();
                            e9.k.d("group(...)", token);
                            j2.b0_2 style;
                            // When m9.i_2.u0(token) is true, no style is chosen and the token is
                            // appended as-is.
                            if (m9.i_2.u0(token)) {
                                style = null;
                            } else {
                                tokenStyle: {
                                    // Operators take mutedText and re-arm expectCommand. The word
                                    // after a redirection such as > is therefore styled as a
                                    // command word.
                                    if (kotlin.collections.ArraysKt.toSet(new String[]{"|", "||", "&&", ";", ">", "<", "(", ")"}).contains(token)) {
                                        style = new j2.b0_2(AetherColors.current().mutedText, 0L, null, null, null, null,
                                                null, 0L, null, null, null, 0L, null, null, 65534);
                                        expectCommand = 1;
                                    } else if (!kotlin.text.StringsKt.startsWith(token, "\"", false) && !kotlin.text.StringsKt.startsWith(token, "'", false)) {
                                        if (kotlin.text.StringsKt.startsWith(token, "$", false)) {
                                            style = new j2.b0_2(AetherColors.current().accent, 0L, null, null, null, null,
                                                    null, 0L, null, null, null, 0L, null, null, 65534);
                                        } else if (kotlin.text.StringsKt.startsWith(token, "-", false)) {
                                            style = new j2.b0_2(AetherColors.current().secondary, 0L, null, null, null,
                                                    null, null, 0L, null, null, null, 0L, null, null, 65534);
                                        } else if (!kotlin.text.StringsKt.startsWith(token, "/", false) && !kotlin.text.StringsKt.startsWith(token, "~/", false)
                                                && !kotlin.text.StringsKt.startsWith(token, "./", false) && !kotlin.text.StringsKt.startsWith(token, "../", false)) {
                                            // Only non-path words reach this point; tokens
                                            // starting with /, ~/, ./ or ../ take secondary in the
                                            // else below. An argument word is numeric when every
                                            // character is a digit, and the labelled break jumps
                                            // out with tertiary at the first non-digit, so 42 is
                                            // numeric and 4a is tertiary.
                                            if (expectCommand == 0) {
                                                for (int charIndex = 0; charIndex < token.length(); charIndex++) {
                                                    if (!Character.isDigit(token.charAt(charIndex))) {
                                                        style = new j2.b0_2(AetherColors.current().tertiary, 0L, null,
                                                                null, null, null, null, 0L, null, null, null, 0L, null,
                                                                null, 65534);
                                                        break tokenStyle;
                                                    }
                                                }
                                                style = new j2.b0_2(AetherColors.current().numeric, 0L, null, null, null,
                                                        null, null, 0L, null, null, null, 0L, null, null, 65534);
                                            } else {
                                                // The first plain word of a segment takes accent
                                                // with o2.k.M and clears expectCommand. In `git
                                                // commit -m x`, git is accent, commit and x are
                                                // tertiary and -m is secondary.
                                                style = new j2.b0_2(AetherColors.current().accent, 0L, o2.k.M, null, null,
                                                        null, null, 0L, null, null, null, 0L, null, null, 65530);
                                                expectCommand = 0;
                                            }
                                        } else {
                                            style = new j2.b0_2(AetherColors.current().secondary, 0L, null, null, null,
                                                    null, null, 0L, null, null, null, 0L, null, null, 65534);
                                        }
                                    } else {
                                        style = new j2.b0_2(AetherColors.current().tertiary, 0L, null, null, null, null,
                                                null, 0L, null, null, null, 0L, null, null, 65534);
                                    }
                                }
                            }
                            // Unstyled tokens are appended directly with no bracket of their own.
                            // Styled tokens get an i/c/d sequence so their colour ends with the
                            // token.
                            if (style == null) {
                                builder.c(token);
                                continue;
                            }
                            builder.i(style);
                            builder.c(token);
                            builder.d();
                        }
                        highlighted = builder.k();
                        composer.h0(highlighted);
                    }
                    AgentDisplayUiKt.InfoPanel(commandLabel, (j2.f_2) highlighted, composer, 0);
                    String result = detail.result;
                    // Both branches open composer.X with different constants and close with
                    // composer.q(false), so each path has its own matching pair. A null result
                    // draws only the command panel.
                    if (result == null) {
                        composer.X(360827629);
                        composer.q(false);
                    } else {
                        composer.X(360827630);
                        String resultLabel = s1.c_2.X(R.string.tool_invocation_result, composer);
                        boolean resultChanged = composer.f(result);
                        Object resultText = composer.M();
                        if (resultChanged || resultText == empty) {
                            // The result is coloured by AgentDisplayUiKt.highlightCommand, not by
                            // the tokenizer above. Like the command, it is rebuilt only when
                            // composer.f(result) is true or composer.M() returned empty.
                            resultText = AgentDisplayUiKt.highlightCommand(result);
                            composer.h0(resultText);
                        }
                        AgentDisplayUiKt.InfoPanel(resultLabel, (j2.f_2) resultText, composer, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                    return unit;
                }
            case 2:
                {
                    d9.a_2 onClick = (d9.a_2) captured;
                    r.r_2 scope = (r.r_2) arg1;
                    p0.p_2 composer = (p0.p_2) arg2;
                    ((Number) arg3).intValue();
                    e9.k.e("$this$AnimatedVisibility", scope);
                    // This branch opens no node of its own, so it has no b0/q pair. It passes
                    // onClick, a modifier built with 1.0, the shape from c0.e_2.a(24) and colours
                    // from i1.x_2.b and i1.x_2.c straight to m0.k1_2.b.
                    b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                    c0.d_2 shape = c0.e_2.a(24);
                    x.l0_2 contentPadding = m0.t_2.a;
                    m0.k1_2.b(onClick, fillModifier, false, shape, m0.t_2.a(i1.x_2.b, i1.x_2.c, 0L, 0L, composer, 12),
                            null, null, ComposeHelpers.buttonContent, composer, 805306416, 484);
                    return unit;
                }
            case 3:
                {
                    p0.z0_2 selectedIndex = (p0.z0_2) captured;
                    androidx.compose.material3.SingleChoiceSegmentedButtonRowScope rowScope = (androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) arg1;
                    p0.p_2 composer = (p0.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    e9.k.e("$this$SingleChoiceSegmentedButtonRow", rowScope);
                    // When the mask bits 6 are still clear, they are filled from
                    // composer.f(rowScope). The skip test below then reads the completed mask.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(rowScope) ? 4 : sameFlag;
                    }
                    // When the mask bits 0x13 equal 18 and composer.D() is true, composer.R() is
                    // called and no options are drawn.
                    if ((changed & 0x13) == 18 && composer.D()) {
                        composer.R();
                    } else {
                        // The options come in the order interval, daily, weekly. The list position
                        // is what selectedIndex holds, so a value of 0 selects interval and 2
                        // selects weekly.
                        Iterator iterator = ha.d_2.E(new String[]{s1.c_2.X(R.string.settings_schedule_interval, composer),
                                s1.c_2.X(R.string.settings_schedule_daily, composer),
                                s1.c_2.X(R.string.settings_schedule_weekly, composer)}).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so this branch is not reached for
                            // these three items.
                            if (index < 0) {
                                ha.d_2.Q();
                                throw null;
                            }
                            String label = (String) next;
                            m0.h3_2 defaults = m0.h3_2.a_3;
                            // Each item's shape comes from m0.h3_2.d with its position and the
                            // fixed count 3. That count must change if options are added.
                            i1.r0_2 itemShape = m0.h3_2.d(index, 3, composer);
                            boolean selected = selectedIndex.g() == index;
                            m0.c3_2 colors = m0.h3_2.c(AetherColors.current().accent, i1.x_2.c,
                                    AetherColors.current().surface, AetherColors.current().numeric, composer);
                            // The non-short-circuit | makes both composer.f and composer.d run on
                            // every item. The handler is rebuilt only when either returns true or
                            // composer.M() returned empty, so each item keeps its own
                            // DeferredStateAction(index, selectedIndex, 1).
                            boolean keysChanged = composer.f(selectedIndex) | composer.d(index);
                            Object onClick = composer.M();
                            if (keysChanged || onClick == empty) {
                                onClick = new DeferredStateAction(index, selectedIndex, 1);
                                composer.h0(onClick);
                            }
                            m0.l3_2.a(rowScope, selected, (d9.a_2) onClick, itemShape, null, false, colors, null, null,
                                    x0.f_2.b(-611427474, new LabelContent(label, 9), composer), composer, changed & 0xe);
                            index = nextIndex;
                        }
                    }
                    return unit;
                }
            default:
                {
                    p2.w_2 query = (p2.w_2) captured;
                    d9.e_2 innerTextField = (d9.e_2) arg1;
                    p0.p_2 composer = (p0.p_2) arg2;
                    int changed = ((Number) arg3).intValue();
                    e9.k.e("innerTextField", innerTextField);
                    if ((changed & 6) == 0) {
                        // The mask is filled from composer.h(innerTextField) here, unlike case 3,
                        // which uses composer.f. The skip test that follows has the same shape.
                        changed |= composer.h(innerTextField) ? 4 : sameFlag;
                    }
                    if ((changed & 0x13) == 18 && composer.D()) {
                        composer.R();
                    } else {
                        y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
                        int keyHash = composer.P;
                        p0.f1_2 localMap = composer.m();
                        b1.q_2 materialized = b1.a_2.c(modifier, composer);
                        a2.l_2.a.getClass();
                        a2.j_2 nodeFactory = a2.k.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(a2.k.f, boxPolicy, composer);
                        p0.d_2.U(a2.k.e, localMap, composer);
                        a2.i_2 setKeyHash = a2.k.g;
                        if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                            p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
                        }
                        p0.d_2.U(a2.k.d, materialized, composer);
                        // The placeholder is drawn only while query.a.I has length 0. Its colour
                        // is mutedText passed with 0.5 to i1.x_2.b, and its style is field j of
                        // the value read through composer.k(m0.g4.a). Both branches open
                        // composer.X with distinct constants and close with q(false).
                        if (query.a.I.length() == 0) {
                            composer.X(1626175343);
                            String placeholder = s1.c_2.X(R.string.settings_search_models, composer);
                            j2.i0 captionStyle = ((m0.f4_2) composer.k(m0.g4.a)).j;
                            m0.c4_2.b(placeholder, null, i1.x_2.b(0.5F, AetherColors.current().mutedText), 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                            composer.q(false);
                        } else {
                            composer.X(1626452793);
                            composer.q(false);
                        }
                        // innerTextField is called after the placeholder and before q(true), so
                        // both sit inside the node opened by b0. It receives only the bits 0xe of
                        // the mask.
                        innerTextField.g(composer, changed & 0xe);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
