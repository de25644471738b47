/*
 * Collects the chat screen's shared Compose pieces and plain helpers: prebuilt x0.a_2 lambdas and
 * lazily cached vector icons in static fields, list transforms that keep ChatMessage branch groups
 * consistent, config and key-input helpers, and a set of composable layouts. The list helpers
 * chain together: replaceMessage first runs normalizeBranches, and both use replaceAt and
 * clearFirstMessageIndicators, so an edit always starts from branch groups already rewritten. Most
 * composables fold their arguments into a changed bitmask and then either lay out their nodes or
 * call composer.R(). Each composable ends by storing a lambda that holds its own arguments in the
 * scope from composer.u(). DistroLauncher keeps terminal state across compositions and picks what
 * to draw from it, while typeText and sendKeyEvent push text and key codes into a d7.i_2 view and
 * then request focus.
 */
package app.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.agent.AgentConfig;
import app.agent.AgentModeAuthorizationMethod;
import app.agent.ShellEnvironment;
import app.agent.TextHelpers;
import app.alpine.AlpineTerminalLaunchSpec;
import app.theme.AetherColors;
import app.chat.db.ChatEntityAdapter;
import app.ui.TerminalViewUpdater;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Holds only static members: the icon caches, the prebuilt x0.a_2 lambdas, and the helper and
 * composable methods below; no method reads instance state.
 */
public abstract class ComposeHelpers {
    /**
     * Filled on first use by searchIcon, squarePenIcon, mousePointerIcon and chartNoAxesColumnIcon
     * respectively; while a field is non-null its builder returns the stored o1.f_2 instead of
     * building a new one, so callers share one instance.
     */
    public static o1.f_2 searchIconCache;
    public static o1.f_2 sharedIconCache1;
    public static o1.f_2 squarePenIconCache;
    public static o1.f_2 sharedIconCache2;
    public static o1.f_2 mousePointerIconCache;
    public static o1.f_2 sharedIconCache3;
    public static o1.f_2 sharedIconCache4;
    public static o1.f_2 chartNoAxesColumnIconCache;
    public static o1.f_2 sharedIconCache5;
    public static o1.f_2 sharedIconCache6;
    /**
     * Created once in the static initializer below, so each lambda object exists once per class
     * load and is shared by every composition that reads the field.
     */
    public static final x0.a_2 composableLambda1;
    public static final x0.a_2 composableLambda2;
    public static final x0.a_2 composableLambda3;
    public static final x0.a_2 composableLambda4;
    public static final x0.a_2 composableLambda5;
    public static final x0.a_2 composableLambda6;
    public static final x0.a_2 composableLambda7;
    public static final x0.a_2 composableLambda8;
    public static final x0.a_2 composableLambda9;
    public static final x0.a_2 composableLambda10;
    public static final x0.a_2 composableLambda11;
    public static final x0.a_2 composableLambda12;
    public static final x0.a_2 composableLambda13;
    public static final x0.a_2 composableLambda14;
    public static final x0.a_2 composableLambda15;
    public static final x0.a_2 composableLambda16;
    public static final x0.a_2 composableLambda17;
    public static final x0.a_2 composableLambda18;
    public static final x0.a_2 composableLambda19;
    public static final x0.a_2 composableLambda20;
    public static final x0.a_2 composableLambda21;
    public static final x0.a_2 composableLambda22;
    public static final x0.a_2 composableLambda23;
    public static final x0.a_2 composableLambda24;
    public static final x0.a_2 composableLambda25;
    public static final x0.a_2 composableLambda26;
    public static final x0.a_2 composableLambda27;
    public static final x0.a_2 composableLambda28;
    /** Leading icon of the selected dropdown entry, the content of a settings card and of its text button (a9.ComposeHelpersLambda kinds 21 to 23). */
    public static final x0.a_2 selectedIcon;
    public static final x0.a_2 cardContent;
    public static final x0.a_2 buttonContent;

    static {
        // Each wrapper gets a distinct int literal key, a lambda and false. OnboardingComponents
        // kinds 0 to 7 and a9.ComposeHelpersLambda kinds 2 to 23 are taken here; elsewhere in this
        // class VerticalSpacer uses ComposeHelpersLambda kind 24 and LabeledTextField uses
        // OnboardingComponents kind 10.
        composableLambda1 = new x0.a_2(-54180705, new OnboardingComponents(0), false);
        composableLambda2 = new x0.a_2(1419949038, new OnboardingComponents(1), false);
        composableLambda3 = new x0.a_2(1004809651, new a9.ComposeHelpersLambda(2), false);
        composableLambda4 = new x0.a_2(-1568820401, new OnboardingComponents(2), false);
        composableLambda5 = new x0.a_2(-1652785824, new OnboardingComponents(3), false);
        composableLambda6 = new x0.a_2(-513190213, new a9.ComposeHelpersLambda(3), false);
        composableLambda7 = new x0.a_2(1674134537, new OnboardingComponents(4), false);
        composableLambda8 = new x0.a_2(291867725, new a9.ComposeHelpersLambda(4), false);
        composableLambda9 = new x0.a_2(-761106454, new a9.ComposeHelpersLambda(5), false);
        composableLambda10 = new x0.a_2(2019625484, new OnboardingComponents(5), false);
        composableLambda11 = new x0.a_2(345146823, new OnboardingComponents(6), false);
        composableLambda12 = new x0.a_2(1604936709, new OnboardingComponents(7), false);
        // The model list's refresh icon, an IconButton's (composer, changed) content; icons draw nothing here.
        composableLambda13 = new x0.a_2(959059838, (d9.e_2) (composer, changed) -> o8.o_2.a, false);
        composableLambda14 = new x0.a_2(-1324643701, new a9.ComposeHelpersLambda(6), false);
        composableLambda15 = new x0.a_2(1577330011, new a9.ComposeHelpersLambda(7), false);
        composableLambda16 = new x0.a_2(1107201876, new a9.ComposeHelpersLambda(8), false);
        composableLambda17 = new x0.a_2(-1053434703, new a9.ComposeHelpersLambda(9), false);
        composableLambda18 = new x0.a_2(579536011, new a9.ComposeHelpersLambda(10), false);
        composableLambda19 = new x0.a_2(-2059437649, new a9.ComposeHelpersLambda(11), false);
        composableLambda20 = new x0.a_2(-1995389338, new a9.ComposeHelpersLambda(12), false);
        composableLambda21 = new x0.a_2(1420894378, new a9.ComposeHelpersLambda(13), false);
        composableLambda22 = new x0.a_2(-2094361373, new a9.ComposeHelpersLambda(14), false);
        composableLambda23 = new x0.a_2(4248644, new a9.ComposeHelpersLambda(15), false);
        composableLambda24 = new x0.a_2(449785955, new a9.ComposeHelpersLambda(16), false);
        composableLambda25 = new x0.a_2(-1967728192, new a9.ComposeHelpersLambda(17), false);
        composableLambda26 = new x0.a_2(-1698393751, new a9.ComposeHelpersLambda(18), false);
        composableLambda27 = new x0.a_2(-1523763261, new a9.ComposeHelpersLambda(19), false);
        composableLambda28 = new x0.a_2(-796498238, new a9.ComposeHelpersLambda(20), false);
        selectedIcon = new x0.a_2(1528190114, new a9.ComposeHelpersLambda(21), false);
        cardContent = new x0.a_2(-1190368733, new a9.ComposeHelpersLambda(22), false);
        buttonContent = new x0.a_2(648265924, new a9.ComposeHelpersLambda(23), false);
    }

    /**
     * Feeds text into the d7.i_2 view one Unicode code point at a time through an
     * IntPreferenceSetter that carries the ctrl and alt flags, then requests focus on the view. A
     * null view makes the call a no-op, with no focus request either; text itself must be
     * non-null, since codePoints() is called on it.
     */
    public static final void typeText(d7.i_2 field, final String text, final boolean ctrl, final boolean alt) {
        if (field == null) return;
        // String.codePoints() yields a surrogate pair as one value, so an emoji such as U+1F600
        // reaches the setter once as 128512, not as two separate chars; the points arrive in
        // string order.
        text.codePoints().forEach(new IntPreferenceSetter(field, ctrl, alt));
        field.requestFocus();
    }

    /**
     * Returns a new ArrayList with the same messages in the same order, except that the element at
     * position 0 is replaced by a ChatMessage.copy with null in the slot where normalizeBranches
     * and replaceMessage pass a ChatBranchGroup, under the same mask 16127. An empty input gives
     * an empty list, and the input is only read. Both branch helpers apply it to the message list
     * they store inside a branch.
     */
    public static final ArrayList clearFirstMessageIndicators(final List list) {
        // Pre-sizes the result with Kotlin's collectionSizeOrDefault, which for a List gives its
        // size, so a five-message list allocates capacity five.
        ArrayList mapped = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        var it = list.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int i = index + 1;
            // index only turns negative after an int overflow from counting past Integer.MAX_VALUE
            // elements; in that case ha.d_2.Q() is called and the method throws instead of
            // returning.
            if (index < 0) {
                ha.d_2.Q();
                throw null;
            }
            ChatMessage msg2 = (ChatMessage) item;
            // Only position 0 is rewritten: for [a, b, c] the result is [copy of a, b, c], and a
            // one-element list comes back as just the copy.
            if (index == 0) msg2 = ChatMessage.copy(msg2, null, null, 0L, null, null, null, null, null, 16127);
            mapped.add(msg2);
            index = i;
        }
        return mapped;
    }

    /**
     * Rewrites each message that owns a non-empty branch group so that its selected branch entry
     * holds clearFirstMessageIndicators applied to p8.m_2.a0(current, index). When the list is
     * empty or no message has a branchGroup, the identical list object is returned; when only
     * empty branch lists are found, messages itself is returned from inside the loop because
     * current was never reassigned.
     */
    public static final List normalizeBranches(final List messages) {
        List current = messages;
        // This scan only decides whether any rewrite is needed: it stops at the first message with
        // a branchGroup, and the actual rewriting then starts from the end of the list.
        if (!messages.isEmpty()) {
            var next = messages.iterator();
            while (next.hasNext()) {
                if (((ChatMessage) next.next()).branchGroup != null) {
                    // Walk the messages from last to first.
                    kotlin.ranges.IntProgression indices = new kotlin.ranges.IntRange(0, messages.size() - 1);
                    int step = -indices.getStep();
                    if (step == 0) {
                        throw new IllegalArgumentException("Step must be non-zero.");
                    }
                    if (step == Integer.MIN_VALUE) {
                        throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
                    }
                    int first = indices.getLast();
                    int last = t.p0_2.r(first, 0, step);
                    kotlin.ranges.IntProgressionIterator reversed = new kotlin.ranges.IntProgressionIterator(first, last, step);
                    while (reversed.hasNext()) {
                        int index = reversed.nextInt();
                        // Reads from current, which already holds every rewrite made at higher
                        // indices in earlier passes; the same current list is what p8.m_2.a0
                        // receives below.
                        ChatMessage message2 = (ChatMessage) current.get(index);
                        ChatBranchGroup messageBranch = message2.branchGroup;
                        // Messages without a branch group are kept exactly as they are in current.
                        if (messageBranch == null) continue;
                        List list = messageBranch.branches;
                        // An empty branches list is skipped too, so such a group is neither
                        // rebuilt nor given a new selectedIndex.
                        if (!list.isEmpty()) {
                            // The stored selectedIndex goes to g9.a_2.n together with 0 and
                            // ha.d_2.A(list); the returned idx is both the entry that is replaced
                            // and the selectedIndex of the rebuilt ChatBranchGroup.
                            int idx = g9.a_2.n(messageBranch.selectedIndex, 0, ha.d_2.A(list));
                            // replaceAt writes only when idx lies in 0 until list.size(); for any
                            // other idx the old branches list is reused unchanged in the new
                            // group.
                            var newBranches = replaceAt(list, idx, clearFirstMessageIndicators(p8.m_2.a0(current, index)));
                            var branch = new ChatBranchGroup(idx, newBranches);
                            // Each rewrite takes p8.m_2.x0 of current, sets the copied message at
                            // index in the returned list, and that list becomes current for the
                            // remaining lower indices.
                            ArrayList newHistory = p8.m_2.x0(current);
                            current = newHistory;
                            newHistory.set(index, ChatMessage.copy(message2, null, null, 0L, null, null, null, branch, null, 16127));
                        }
                    }
                    // Returned from inside the scan loop, right after the backward pass; the outer
                    // scan is not resumed.
                    return current;
                }
            }
        }
        // Reached for an empty list or when no message has a branchGroup; the caller gets back the
        // identical list.
        return messages;
    }

    /**
     * newDistros comes from SetsKt.plus of the enabled set and shellEnvironment. termuxEnabled and
     * alpineEnabled can only turn on here, never off. The default environment becomes
     * shellEnvironment only when enable is true; otherwise config.defaultEnvironment is kept.
     */
    public static final AgentConfig applyDistroFlags(final AgentConfig config, final ShellEnvironment shellEnvironment, final boolean enable) {
        // Kotlin's SetsKt.plus builds a LinkedHashSet, which this cast relies on: enabled
        // environments keep their order, shellEnvironment goes last, and adding one that is
        // already enabled leaves the contents as they were.
        LinkedHashSet newDistros = (LinkedHashSet) kotlin.collections.SetsKt.plus(config.enabledEnvironments, shellEnvironment);
        // Example: termuxEnabled false, alpineEnabled true and shellEnvironment Termux give
        // n_alpine true and m_alpine true; with Alpine instead, n_alpine stays false and m_alpine
        // is true.
        boolean n_alpine = config.termuxEnabled || shellEnvironment == ShellEnvironment.Termux;
        boolean m_alpine = config.alpineEnabled || shellEnvironment == ShellEnvironment.Alpine;
        ShellEnvironment effectiveShell = !enable ? config.defaultEnvironment : shellEnvironment;
        return AgentConfig.copy(config, null, null, null, null, null, null, null, null, 0, false, false, null, false, 0, n_alpine, false, null, newDistros, effectiveShell, m_alpine, null, false, null, null, null, null, null, null, null, false, -1851393, 31);
    }

    /**
     * Draws a row whose modifier is clipped by ha.d_2.l with c0.e_2.a(999), filled with the
     * AetherColors background and padded with 10 and 6; inside it the a.a_2.n() icon at size 14 in
     * the accent colour comes first, then label in typography style o, spaced 6 apart by
     * TextHelpers.rowMeasurePolicy.
     */
    public static final void LabelChip(final String label, p0.p_2 composer, final int changed) {
        composer.Z(-2042388652);
        // label contributes 4 when composer.f(label) is true and 2 otherwise. Example: changed 0
        // and f false give i = 2, so (i & 3) == 2 and composer.D() decides; f true gives i = 4,
        // and the body always runs.
        int i = changed | (composer.f(label) ? 4 : 2);
        if ((i & 3) != 2 || !composer.D()) {
            c0.d_2 shape = c0.e_2.a(999);
            b1.n_2 n = b1.n_2.a;
            b1.q_2 background = androidx.compose.foundation.a_2.b(ha.d_2.l(n, shape), AetherColors.current().background, i1.s_2.a);
            float spacing = 6;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(background, 10, spacing);
            b1.h_2 verticalAlignment = b1.b_2.S;
            x.b_2 start = x.j_2.a;
            x.q0_2 rowPolicy = TextHelpers.rowMeasurePolicy(spacing, verticalAlignment, composer, 54);
            // From composer.P to the last p0.d_2.U the code opens one layout node:
            // composer.l(nodeFactory) when composer.O is true, composer.k0() otherwise, then the
            // a2.k setters for measure policy, local map, composite key (written only when
            // composer.O holds or the stored key differs) and modifier, in that order. The same
            // sequence recurs for each nested layout in this class and is closed by
            // composer.q(true).
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, rowPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);
            o1.f_2 icon = a.a_2.n();
            long tint = AetherColors.current().accent;
            // 432 is passed as the icon call's flag bits and 0 as its last argument; the icon has
            // no content description.
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(n, 14), tint, composer, 432, 0);
            j2.i0 style0 = ((m0.f4_2) composer.k(m0.g4.a)).o;
            // i & 0x0E passes only label's bits (2, 4 or 8) on to the text call as its
            // first-parameter bits.
            m0.c4_2.b(label, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style0, composer, i & 0x0E, 0, 65530);
            composer.q(true);
        } else {
            // Taken only when (i & 3) equals 2 and composer.D() returns true; no nodes are written
            // on this path, yet the SetupSectionLambda below is still stored.
            composer.R();
        }
        // composer.u() may return null; when it does not, its d field gets a SetupSectionLambda of
        // kind 7 holding label and the caller's changed, not the widened i.
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new SetupSectionLambda(label, changed, 7);
    }

    /**
     * Lays out a full-width row on the surface colour whose modifier passes onToggle to
     * androidx.compose.foundation.a_2.f; content sits in a box weighted to take the row's spare
     * width, and when loading is true a 12-wide gap and the ha.l_2.r() icon in the accent colour
     * follow it.
     */
    public static final void ContentRowWithSpinner(final boolean loading, final d9.a_2 onToggle, final x0.a_2 content, p0.p_2 composer, final int changed) {
        composer.Z(594773135);
        // Example: changed 0 with composer.g(loading) and composer.h(onToggle) both false gives i
        // = 2 | 16 = 18; 18 & 147 = 18, not 146, so the body runs. content adds no bits of its
        // own, so the 146 case needs 128 in changed: changed 128 gives i = 146 and composer.D()
        // decides.
        int i = (composer.g(loading) ? 4 : 2) | changed | (composer.h(onToggle) ? 32 : 16);
        if ((i & 147) != 146 || !composer.D()) {
            b1.n_2 n = b1.n_2.a;
            b1.q_2 clickable = androidx.compose.foundation.a_2.f(7,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(n, 1.0f), AetherColors.current().surface,
                    i1.s_2.a), onToggle, null, false);
            float spinnerGap = 12;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(clickable, 16, spinnerGap);
            x.q0_2 rowPolicy = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException(TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero").toString());
            }
            // Weight 1 with true as the second argument lets the content box take the width not
            // used by the optional gap and icon after it.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            y1.c0_2 boxPolicy = x.p_2.e(b1.b_2.I, false);
            int compositeKey2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(weightElement, composer);
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
            p0.d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            p0.d_2.U(setModifier, materialized2, composer);
            // content is called with 6 as its changed bits, the same value TerminalExtraKeys hands
            // ColumnContainer.
            content.g(composer, 6);
            composer.q(true);
            // The two branches open groups with different keys, -1302319773 and -1302185233, and
            // each closes with composer.q(false); the else branch emits nothing between them.
            if (loading) {
                composer.X(-1302319773);
                x.c_2.b(androidx.compose.foundation.layout.c_2.o(n, spinnerGap), composer);
                m0.c1_2.b(ha.l_2.r(), null, null, AetherColors.current().accent, composer, 48, 4);
                composer.q(false);
            } else {
                composer.X(-1302185233);
                composer.q(false);
            }
            // Closes the outer row; the weighted box was already closed by the earlier
            // composer.q(true) right after content.
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // Stores a SwitchingLambda with loading, onToggle, content and the caller's changed.
        if (scope != null) scope.d = new SwitchingLambda(loading, onToggle, content, changed);
    }

    /**
     * Loads an AlpineTerminalLaunchSpec through createLaunchSpec and shows it as a column: a
     * TopBar wired to onBack, then either an m0.s2_2.a element while no spec and no error exist,
     * the error text once one is set, or an embedded terminal view built from the spec. Text size,
     * typeface and colours derived from the Context and theme are cached and recomputed only when
     * their inputs change.
     */
    public static final void DistroLauncher(final d9.c_2 createLaunchSpec, final d9.a_2 onBack, p0.p_2 composer, final int changed) {
        p0.p0_2 policy = p0.p0_2.N;
        b1.i_2 centerAlignment = b1.b_2.M;
        b1.i_2 topStartAlignment = b1.b_2.I;
        composer.Z(-1551525433);
        // Example: changed 0 with both composer.h checks false gives i = 2 | 16 = 18; 18 & 19 =
        // 18, so composer.D() decides; either check true sets 4 or 32 and the body runs.
        int i = changed | (composer.h(createLaunchSpec) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        if ((i & 19) != 18 || !composer.D()) {
            // The Context is read first because the text size and typeface below are recomputed
            // whenever composer.f(context) reports a change.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object cached = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // Seven holders follow one pattern: read composer.M(); when it is the p0.l_2.a marker,
            // create the holder with p0.d_2.K and the p0.p0_2.N policy and store it with
            // composer.h0. Initial values are null spec, empty error, null terminal view, null
            // session, title "Alpine", and false for both ctrl and alt.
            if (cached == empty) {
                cached = p0.d_2.K(null, policy);
                composer.h0(cached);
            }
            // launchSpecState and errorState are handed to the KindedSuspendBlock below, and the
            // three display branches choose from their values.
            p0.d2_2 launchSpecState = (p0.v0_2) cached;
            Object cached2 = composer.M();
            if (cached2 == empty) {
                cached2 = p0.d_2.K("", policy);
                composer.h0(cached2);
            }
            p0.d2_2 errorState = (p0.v0_2) cached2;
            Object cached3 = composer.M();
            if (cached3 == empty) {
                cached3 = p0.d_2.K(null, policy);
                composer.h0(cached3);
            }
            p0.v0_2 terminalViewState = (p0.v0_2) cached3;
            Object cached4 = composer.M();
            if (cached4 == empty) {
                cached4 = p0.d_2.K(null, policy);
                composer.h0(cached4);
            }
            p0.v0_2 sessionState = (p0.v0_2) cached4;
            Object cached5 = composer.M();
            if (cached5 == empty) {
                cached5 = p0.d_2.K("Alpine", policy);
                composer.h0(cached5);
            }
            // titleState starts as "Alpine" and is passed both to TopBar and to
            // TerminalViewFactory, so the bar shows "Alpine" unless a holder of titleState changes
            // it.
            p0.v0_2 titleState = (p0.v0_2) cached5;
            Object cached6 = composer.M();
            if (cached6 == empty) {
                cached6 = p0.d_2.K(Boolean.FALSE, policy);
                composer.h0(cached6);
            }
            // ctrlState and altState are not read in this method; they go, with terminalViewState
            // and sessionState, only to the SharedComposeLambdas at the end.
            p0.v0_2 ctrlState = (p0.v0_2) cached6;
            Object cached7 = composer.M();
            if (cached7 == empty) {
                cached7 = p0.d_2.K(Boolean.FALSE, policy);
                composer.h0(cached7);
            }
            p0.v0_2 altState = (p0.v0_2) cached7;
            v2.b_2 densityProvider = (v2.b_2) composer.k(b2.w1_2.f);
            boolean contextChanged = composer.f(context);
            Object cachedTextSize = composer.M();
            if (contextChanged || cachedTextSize == empty) {
                float density = context.getResources().getDisplayMetrics().density;
                // density times 12 goes through g9.a_2.Z, an odd result is lowered by one, and
                // g9.a_2.n then gets (int)(4 * density) and 256 as its other arguments. Example:
                // density 2.625 gives 31.5; if Z yields 31 it becomes 30, with 10 as the second
                // argument.
                int size = g9.a_2.Z(density * 12.0F);
                // Keep the text size even and within a sane range.
                cachedTextSize = g9.a_2.n(size % 2 == 1 ? size - 1 : size, (int) (4.0F * density), 256);
                composer.h0(cachedTextSize);
            }
            // Kept as a boxed Number and read back with intValue(); the value feeds both
            // TerminalViewFactory and TerminalViewUpdater and is part of both their keys.
            int textSize = ((Number) cachedTextSize).intValue();
            boolean contextChanged2 = composer.f(context);
            Object cachedTypeface = composer.M();
            if (contextChanged2 || cachedTypeface == empty) {
                Object o;
                // Font order: the bundled asset first, then the system file when it is a file of
                // non-zero length, then Typeface.MONOSPACE. Any Throwable from createFromAsset is
                // turned into a value by s1.c_2.m, and the fallback runs when o8.j_2.a(o) returns
                // non-null for the result.
                try {
                    o = Typeface.createFromAsset(context.getAssets(), "fonts/JetBrainsMono-Regular.ttf");
                } catch (Throwable th) {
                    o = s1.c_2.m(th);
                }
                if (o8.j_2.a(o) != null) {
                    var fallback = new File("/system/fonts/DroidSansMono.ttf");
                    if (fallback.isFile() && fallback.length() > 0L) {
                        o = Typeface.createFromFile(fallback);
                    } else {
                        o = Typeface.MONOSPACE;
                    }
                }
                // On the fallback path o has already been replaced by a Typeface before this cast;
                // the result is cached until composer.f(context) reports a change.
                cachedTypeface = (Typeface) o;
                composer.h0(cachedTypeface);
            }
            Typeface typeface = (Typeface) cachedTypeface;
            // The two colour ints swap with dark: the value used as background when dark is the
            // foreground when light, and the reverse; both are recomputed when composer.g(dark)
            // reports a change.
            boolean dark = ChatEntityAdapter.isDarkTheme(composer);
            boolean darkChanged = composer.g(dark);
            Object cachedBackground = composer.M();
            if (darkChanged || cachedBackground == empty) {
                cachedBackground = dark ? -16777216 : -1;
                composer.h0(cachedBackground);
            }
            int backgroundColor = ((Number) cachedBackground).intValue();
            boolean darkChanged2 = composer.g(dark);
            Object cachedForeground = composer.M();
            if (darkChanged2 || cachedForeground == empty) {
                cachedForeground = dark ? -1 : -16777216;
                composer.h0(cachedForeground);
            }
            int foregroundColor = ((Number) cachedForeground).intValue();
            Boolean darkKey = dark;
            boolean colorsChanged = composer.d(backgroundColor) | composer.d(foregroundColor);
            Object colorEffect = composer.M();
            if (colorsChanged || colorEffect == empty) {
                // TerminalColorEffect is recreated only when either colour int changes, while
                // p0.d_2.f is keyed on dark; between such changes the same effect object is
                // reused.
                colorEffect = new TerminalColorEffect(backgroundColor, foregroundColor, null);
                composer.h0(colorEffect);
            }
            p0.d_2.f((d9.e_2) colorEffect, darkKey, composer);
            boolean specChanged = composer.h(createLaunchSpec);
            Object loader = composer.M();
            if (specChanged || loader == empty) {
                // KindedSuspendBlock kind 26 receives createLaunchSpec plus the spec and error
                // holders; because p0.d_2.f is keyed on createLaunchSpec, a different function
                // object both rebuilds the block and changes that key.
                loader = new a0.KindedSuspendBlock(createLaunchSpec, launchSpecState, errorState, null, 26);
                composer.h0(loader);
            }
            p0.d_2.f((d9.e_2) loader, createLaunchSpec, composer);
            com.termux.terminal.c_2 session = (com.termux.terminal.c_2) sessionState.getValue();
            Object disposer = composer.M();
            if (disposer == empty) {
                disposer = new StateSetter(sessionState, 0);
                composer.h0(disposer);
            }
            // The StateSetter kind 0 over sessionState is created once and passed with the current
            // session to p0.d_2.c, so a new session value changes that call's key while the setter
            // object stays the same.
            p0.d_2.c(session, (d9.c_2) disposer, composer);
            b1.q_2 columnModifier = x.c_2.g(x.c_2.e(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    AetherColors.current().background, i1.s_2.a)));
            x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(columnModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            // TopBar receives titleState's current text and onBack; i & 0x70 keeps only onBack's
            // bits (16 or 32), which sit where TopBar's own mask keeps onMenuClick's bits.
            TopBar((String) titleState.getValue(), onBack, composer, i & 0x70);
            AlpineTerminalLaunchSpec spec = (AlpineTerminalLaunchSpec) launchSpecState.getValue();
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            b1.n_2 n = b1.n_2.a;
            // Branch order matters: an error text wins over a loaded spec, because the error test
            // comes before the spec test. With spec null and m9.i_2.u0 holding for the error
            // string, only the centred m0.s2_2.a element is drawn in a box that takes the
            // remaining height.
            if (spec == null && m9.i_2.u0((String) errorState.getValue())) {
                composer.X(-1884598448);
                b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(x.u_2.a(1.0F), 1.0F);
                y1.c0_2 boxPolicy = x.p_2.e(topStartAlignment, false);
                int compositeKey2 = composer.P;
                p0.f1_2 localMap2 = composer.m();
                b1.q_2 materialized2 = b1.a_2.c(fillModifier, composer);
                composer.b0();
                if (composer.O) composer.l(nodeFactory);
                else composer.k0();
                p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                p0.d_2.U(setLocalMap, localMap2, composer);
                if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
                p0.d_2.U(setModifier, materialized2, composer);
                m0.s2_2.a(boxScope.a(n, centerAlignment), AetherColors.current().textPrimary, 0.0F, 0L, 0, composer, 0, 28);
                composer.q(true);
                composer.q(false);
            } else if (!m9.i_2.u0((String) errorState.getValue())) {
                composer.X(-1884265477);
                b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(x.u_2.a(1.0F), 1.0F);
                y1.c0_2 boxPolicy = x.p_2.e(topStartAlignment, false);
                int compositeKey2 = composer.P;
                p0.f1_2 localMap2 = composer.m();
                b1.q_2 materialized2 = b1.a_2.c(fillModifier, composer);
                composer.b0();
                if (composer.O) composer.l(nodeFactory);
                else composer.k0();
                p0.d_2.U(setMeasurePolicy, boxPolicy, composer);
                p0.d_2.U(setLocalMap, localMap2, composer);
                if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
                p0.d_2.U(setModifier, materialized2, composer);
                String error = (String) errorState.getValue();
                long errorColor = AetherColors.current().textSecondary;
                // The error is centred in the box, passed through
                // androidx.compose.foundation.layout.a_2.k with 24, and drawn in textSecondary.
                m0.c4_2.b(error, androidx.compose.foundation.layout.a_2.k(boxScope.a(n, centerAlignment), 24, 0.0F, 2), errorColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064);
                composer.q(true);
                composer.q(false);
            } else if (spec != null) {
                composer.X(-1883761107);
                b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(x.u_2.a(1.0F), 1.0F);
                // The factory is rebuilt when background, text size, typeface or spec changes; it
                // also receives titleState, terminalViewState and sessionState.
                boolean factoryChanged = composer.d(backgroundColor) | composer.d(textSize) | composer.h(typeface) | composer.h(spec);
                Object factory = composer.M();
                if (factoryChanged || factory == empty) {
                    factory = new TerminalViewFactory(spec, backgroundColor, textSize, typeface, titleState, terminalViewState, sessionState);
                    composer.h0(factory);
                }
                // spec is left out of the updater's keys: a new spec rebuilds only the factory,
                // while colour, size or typeface changes rebuild both.
                boolean updateChanged = composer.d(backgroundColor) | composer.d(textSize) | composer.h(typeface);
                Object update = composer.M();
                if (updateChanged || update == empty) {
                    update = new TerminalViewUpdater(backgroundColor, textSize, typeface, terminalViewState, 1);
                    composer.h0(update);
                }
                // Factory, filling modifier and updater are handed together to
                // androidx.compose.ui.viewinterop.a_2.a with 0 as flag bits.
                androidx.compose.ui.viewinterop.a_2.a((d9.c_2) factory, fillModifier, (d9.c_2) update, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1881673071);
                composer.q(false);
            }
            p0.e2_2 densityLocal = b2.w1_2.f;
            float density2 = densityProvider.getDensity();
            // Pin the font scale to 1 for the terminal area.
            p0.d_2.a(densityLocal.a(new v2.c_2(density2, 1.0F)), x0.f_2.b(-258664111, new SharedComposeLambdas(terminalViewState, sessionState, ctrlState, altState, 0), composer), composer,
                    56);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // Stores an OnboardingSectionLambda with createLaunchSpec, onBack and the caller's
        // changed.
        if (scope != null) scope.d = new OnboardingSectionLambda(createLaunchSpec, onBack, changed);
    }

    /**
     * Emits a spacer of height 4. It folds no parameter bits: any non-zero changed runs the body,
     * and only changed == 0 lets composer.D() decide.
     */
    public static final void VerticalSpacer(final int changed, p0.p_2 composer) {
        composer.Z(1626159811);
        if (changed != 0 || !composer.D()) {
            float height = 4;
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(b1.n_2.a, height), composer);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // Uses the two-argument ComposeHelpersLambda constructor with changed and kind 24, unlike
        // the single-argument kinds in the static fields.
        if (scope != null) scope.d = new a9.ComposeHelpersLambda(changed, 24);
    }

    /**
     * Lays out a full-width column padded with 16 and 14 holding label in typography style l and
     * textSecondary, a 6-high gap, then a d0.o_2.b text field bound to value and onValueChange,
     * styled from typography j in textPrimary, with an i1.t0_2 of the accent colour and a
     * ValueCaptureLambda(value, 9, label) as its last composable argument.
     */
    public static final void LabeledTextField(final String label, final p2.w_2 value, int i, d0.k1_2 visualTransformation, final d9.c_2 onValueChange, p0.p_2 composer, int changed, final int defaults) {
        composer.Z(-2019434410);
        int flags = (composer.f(label) ? 4 : 2) | changed | (composer.f(value) ? 32 : 16);
        // defaults bit 4 marks i as not supplied: its bits become 384 and the body uses 1. Bit 8
        // marks visualTransformation as not supplied: its bits become 3072 and d0.k1_2.c is used.
        // A supplied value only gets its bits computed when changed carries none for it.
        int defaultLines = defaults & 4;
        if (defaultLines != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.d(i) ? 256 : 128;
        }
        int defaultTransformation = defaults & 8;
        if (defaultTransformation != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.f(visualTransformation) ? 2048 : 1024;
        }
        flags |= composer.h(onValueChange) ? 16384 : 8192;
        // Example: defaults 12, changed 0 and every check false give flags = 2 | 16 | 384 | 3072 |
        // 8192 = 11666; 11666 & 0x2493 = 9362, so composer.D() decides whether to skip.
        if ((flags & 0x2493) != 9362 || !composer.D()) {
            i = defaultLines != 0 ? 1 : i;
            visualTransformation = defaultTransformation != 0 ? d0.k1_2.c : visualTransformation;
            b1.n_2 n = b1.n_2.a;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(n, 1.0f), 16, 14);
            x.t_2 column = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 slotWriter = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) {
                p4.e_2.k(compositeKey, composer, compositeKey, slotWriter);
            }
            p0.d_2.U(a2.k.d, materialized, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(label, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, flags & 0x0E, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 6), composer);
            b1.q_2 fieldModifier = androidx.compose.foundation.layout.c_2.c(n, 1.0f);
            // b1.a_2.a wraps the full-width field modifier with OnboardingComponents kind 10.
            d0.o_2.b(value, onValueChange, b1.a_2.a(fieldModifier, new OnboardingComponents(10)), false,
                    j2.i0.a(((m0.f4_2) composer.k(typographyLocal)).j, AetherColors.current().textPrimary, 0L, null, null, 0L, 0L, null, null, 16777214), visualTransformation,
                    null, false, 0, i, null, null, new i1.t0_2(AetherColors.current().accent),
                    x0.f_2.b(188192905, new ValueCaptureLambda(value, 9, label), composer), composer,
                    flags >> 3 & 0xe | flags >> 9 & 0x70 | 0x380000 & flags << 9, flags >> 6 & 0xe | 0x30000, 15256);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // i and visualTransformation were reassigned in the body, so after a full run the stored
        // lambda holds the resolved values; after a skip it holds the caller's values, together
        // with changed and defaults either way.
        if (scope != null) scope.d = new ParameterizedSectionContent(label, value, i, visualTransformation, onValueChange, changed, defaults);
    }

    /**
     * Shows label in style o and textSecondary over value in style l and textPrimary, in a
     * full-width column with gaps of 2 and 10. When m9.i_2.u0(value) holds, nothing is laid out
     * and only ContentRenderer kind 0 is stored before returning.
     */
    public static final void LabeledValueText(final String label, final String value, p0.p_2 composer, final int changed) {
        composer.Z(-1536419367);
        int i = changed;
        // label's bits are added only when (changed & 6) == 0, while value's are always added.
        // Example: changed 0 and both composer.f checks false give i2 = 2 | 16 = 18; 18 & 19 = 18,
        // so composer.D() decides.
        int i2 = (((i & 6) == 0) ? (composer.f(label) ? 4 : 2) | i : i) | (composer.f(value) ? 32 : 16);
        if ((i2 & 19) != 18 || !composer.D()) {
            // Returns before any node is opened, so no composer.q call is needed on this path, and
            // stores kind 0 instead of the kind 1 used at the end.
            if (m9.i_2.u0(value)) {
                p0.j1_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new ContentRenderer(changed, 0, label, value);
                    return;
                }
                return;
            }
            b1.n_2 n = b1.n_2.a;
            b1.q_2 q = androidx.compose.foundation.layout.c_2.c(n, 1.0f);
            x.t_2 column = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(q, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).o;
            m0.c4_2.b(label, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, i2 & 0x0E, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 2), composer);
            j2.i0 style2 = ((m0.f4_2) composer.k(typographyLocal)).l;
            // i2 >> 3 & 0x0E moves value's 16/32 down to 2/4, the bits for this second text call's
            // first parameter.
            m0.c4_2.b(value, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, i2 >> 3 & 0x0E, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 10), composer);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new ContentRenderer(changed, 1, label, value);
    }

    /**
     * Draws a box with label centred in it. When selected, the background is i1.x_2.b(0.28F,
     * textSecondary) and the text textPrimary; otherwise chipBackground and textSecondary. changed
     * and defaults come first in the parameter list and selected last.
     */
    public static final void ChoiceChip(final int changed, final int defaults, final d9.a_2 onClick, final String label, p0.p_2 composer, boolean selected) {
        composer.Z(-209468446);
        int defaultSelected = defaults & 2;
        // defaults bit 2 marks selected as not supplied: its bits become 0x30 and the body uses
        // false. Example: defaults 2, changed 0 and composer.h(onClick) false give i3 = 0x30 | 128
        // = 176; 176 & 147 = 144, not 146, so the body runs.
        int i3 = (defaultSelected != 0 ? changed | 0x30 : changed | (composer.g(selected) ? 32 : 16)) | (composer.h(onClick) ? 256 : 128);
        if ((i3 & 147) != 146 || !composer.D()) {
            if (defaultSelected != 0) {
                selected = false;
            }
            float minWidth = 32;
            // The modifier chain sets 32 as minWidth, fills with the chosen colour in shape
            // c0.e_2.a(6), passes onClick to androidx.compose.foundation.a_2.f, and pads with 12
            // and 7.
            b1.q_2 chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(b1.n_2.a, minWidth, 0.0F, 2),
                    selected ? i1.x_2.b(0.28F, AetherColors.current().textSecondary) : AetherColors.current().chipBackground, c0.e_2.a(6)), onClick, null, false), 12, 7);
            y1.c0_2 box = x.p_2.e(b1.b_2.M, false);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(chipModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, box, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);
            // 3078 is passed as flag bits and t.p0_2.t(12) in the fourth argument slot; label's
            // own bits from changed are not forwarded here.
            m0.c4_2.b(label, null, selected ? AetherColors.current().textPrimary : AetherColors.current().textSecondary, t.p0_2.t(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3078, 0, 131058);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // Stores an ActionRunner with the selected value as resolved: false when it was defaulted
        // and the body ran.
        if (scope != null) scope.d = new ActionRunner(changed, defaults, onClick, label, selected);
    }

    /**
     * Builds content with x.p0_2.a, the call ContentRowWithSpinner also uses, spaced by x.g_2(7),
     * on a full-width modifier wrapped by t.l1_2.j with the state from t.l1_2.l(composer); content
     * runs first, then a c_2.o spacer of 1.
     */
    public static final void ColumnContainer(final x0.a_2 content, p0.p_2 composer, final int changed) {
        composer.Z(594691942);
        // TerminalExtraKeys passes 6, and 6 & 3 = 2, so on those calls composer.D() decides
        // whether the body runs.
        if ((changed & 3) != 2 || !composer.D()) {
            b1.n_2 n = b1.n_2.a;
            b1.q_2 scrollable = t.l1_2.j(androidx.compose.foundation.layout.c_2.c(n, 1.0f), t.l1_2.l(composer));
            x.b_2 start = x.j_2.a;
            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(7), b1.b_2.S, composer, 54);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(scrollable, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, rowPolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);
            // content receives 6 as its changed bits, not this method's own changed.
            content.g(composer, 6);
            x.c_2.b(androidx.compose.foundation.layout.c_2.o(n, 1), composer);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new ActionHandler(content, changed, 0);
    }

    /**
     * Lays out a column with label in style h and supportingText in style l, then a clickable
     * field showing selectedLabel in style j with the qa.b_2.o() icon. Clicking runs
     * StateSetterAction kind 9 on expandedState, and m0.q_2.a receives that state's value, a kind
     * 10 StateSetterAction and a ValueCaptureLambda kind 8 over options and expandedState.
     */
    public static final void LabeledSelection(final String label, final String supportingText, final String selectedLabel, final ArrayList options, p0.p_2 composer, final int changed) {
        composer.Z(1667951284);
        // Example: changed 0 and all four checks false give 2 | 16 | 128 | 1024 = 1170, equal to
        // 1170 under mask 1171, so composer.D() decides.
        int i = changed | (composer.f(label) ? 4 : 2) | (composer.f(supportingText) ? 32 : 16) | (composer.f(selectedLabel) ? 256 : 128) | (composer.h(options) ? 2048 : 1024);
        if ((i & 1171) != 1170 || !composer.D()) {
            Object mutableState = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // expandedState starts as false and is created once; the kind 9 action, the kind 10
            // action and the options lambda all receive this same holder.
            if (mutableState == empty) {
                mutableState = p0.d_2.K(Boolean.FALSE, p0.p0_2.N);
                composer.h0(mutableState);
            }
            p0.v0_2 expandedState = (p0.v0_2) mutableState;
            b1.n_2 n = b1.n_2.a;
            b1.q_2 q = androidx.compose.foundation.layout.c_2.c(n, 1.0f);
            float cornerRadius = 16;
            float fieldPadding = 14;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(q, cornerRadius, fieldPadding);
            x.t_2 column = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, column, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).h;
            m0.c4_2.b(label, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, i & 0x0E, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 6), composer);
            j2.i0 style2 = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(supportingText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, i >> 3 & 0x0E, 0, 65530);
            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, fieldPadding), composer);

            // The field reuses 16 as its clip corner and 14 as horizontal padding, and is filled
            // with the AetherColors background colour.
            var clipped = ha.d_2.l(androidx.compose.foundation.layout.c_2.c(n, 1.0f), c0.e_2.a(cornerRadius));
            long fieldColor = AetherColors.current().background;
            ha.n_2 rectangle = i1.s_2.a;
            var colorHolder = androidx.compose.foundation.a_2.b(clipped, fieldColor, rectangle);
            Object openAction = composer.M();
            if (openAction == empty) {
                openAction = new StateSetterAction(expandedState, 9);
                composer.h0(openAction);
            }
            var columnLabelModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7, colorHolder, (d9.a_2) openAction,
                    null, false), fieldPadding, 12);
            x.q0_2 row = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
            int compositeKey2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(columnLabelModifier, composer);
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(setMeasurePolicy, row, composer);
            p0.d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            p0.d_2.U(setModifier, materialized2, composer);

            j2.i0 style3 = ((m0.f4_2) composer.k(typographyLocal)).j;
            m0.c4_2.b(selectedLabel, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style3, composer, i >> 6 & 0x0E, 0, 65530);
            // The icon's content description is label, and i << 3 & 0x70 moves label's 2/4 up to
            // 16/32 for that call's second parameter.
            m0.c1_2.b(qa.b_2.o(), label, null, AetherColors.current().textSecondary, composer, i << 3 & 0x70, 4);

            composer.q(true);

            boolean expand = (Boolean) expandedState.getValue();
            Object dismissAction = composer.M();
            if (dismissAction == empty) {
                dismissAction = new StateSetterAction(expandedState, 10);
                composer.h0(dismissAction);
            }
            // The m0.q_2.a container is filled with surface, gets 48 as flag bits, and its content
            // is the options lambda built by x0.f_2.b with key -805914097.
            m0.q_2.a(expand, (d9.a_2) dismissAction, androidx.compose.foundation.a_2.b(n, AetherColors.current().surface, rectangle), 0L, null, null,
                    null, 0L, 0.0F, 0.0F, x0.f_2.b(-805914097, new ValueCaptureLambda(options, 8, expandedState), composer), composer, 48, 2040);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // SharedComposeLambdas kind 13 stores all four arguments together with the caller's
        // changed.
        if (scope != null) scope.d = new SharedComposeLambdas(label, supportingText, selectedLabel, options, changed, 13);
    }

    /**
     * Draws a button through m0.k1_2.b with shape c0.e_2.a(14), colours from m0.t_2.a built on
     * accent and onAccent, and a TextButtonLabel showing label in onAccent.
     */
    public static final void ActionButton(final String label, final d9.a_2 onClick, b1.q_2 modifier, boolean enabled, p0.p_2 composer, final int changed, final int defaults) {
        composer.Z(-891942563);
        int i5 = (composer.f(label) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        // defaults bit 4 marks modifier as not supplied (its bits become 384, body uses b1.n_2.a);
        // bit 8 marks enabled as not supplied (its bits become 3072, body uses true).
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            i5 |= 384;
        } else if ((changed & 384) == 0) {
            i5 |= composer.f(modifier) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        int i6;
        if (defaultEnabled != 0) {
            i6 = i5 | 3072;
        } else {
            i6 = i5 | (composer.g(enabled) ? 2048 : 1024);
        }
        // Example: defaults 12, changed 0, both checks false give i5 = 2 | 16 | 384 = 402 and i6 =
        // 3474; 3474 & 1171 = 1170, so composer.D() decides.
        if ((i6 & 1171) != 1170 || !composer.D()) {
            modifier = defaultModifier != 0 ? b1.n_2.a : modifier;
            enabled = defaultEnabled != 0 ? true : enabled;
            c0.d_2 shape = c0.e_2.a(14);
            x.l0_2 defaultPadding = m0.t_2.a;
            m0.s_2 buttonColors = m0.t_2.a(AetherColors.current().accent, AetherColors.current().onAccent, 0L, 0L, composer, 12);
            var contentL = x0.f_2.b(503693645, new TextButtonLabel(label, AetherColors.current().onAccent), composer);
            // Shifting by 3 lines up onClick's 16/32 at 2/4, modifier's 128/256 at 16/32 and
            // enabled's 1024/2048 at 128/256. With i6 = 3474, shifted is 434, and the three masks
            // give 2, 48 and 384.
            int shifted = i6 >> 3;
            m0.k1_2.b(onClick, modifier, enabled, shape, buttonColors, null, null, contentL, composer, shifted & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380, 480);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // modifier and enabled were reassigned in the body, so the stored SwitchableComposable
        // kind 0 holds their resolved values after a full run.
        if (scope != null) scope.d = new SwitchableComposable(label, onClick, modifier, enabled, changed, defaults, 0);
    }

    /**
     * Wraps content, called with 6, in a full-width column clipped by ha.d_2.l with c0.e_2.a(16)
     * and filled with surfaceVariant; it uses the same (changed & 3) test as ColumnContainer.
     */
    public static final void BottomSheetContainer(final x0.a_2 content, p0.p_2 composer, final int changed) {
        composer.Z(1219257679);
        if ((changed & 3) != 2 || !composer.D()) {
            b1.q_2 sheet = androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.c(b1.n_2.a,
                    1.0f), c0.e_2.a(16)), AetherColors.current().surfaceVariant, i1.s_2.a);
            x.t_2 column = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(sheet, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);
            content.g(composer, 6);
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new ActionHandler(content, changed, 1);
    }

    /**
     * Draws a full-width clickable row with corner and padding 14 and vertical 12: a weighted
     * column with title in style k_2 and subtitle in style l, then a chevron only when subjective
     * is true. subjective also switches the background from AetherColors background to
     * selectedBackground.
     */
    public static final void TitledClickableRow(final String title, final String subtitle, final boolean subjective, final d9.a_2 onClick, p0.p_2 composer, int changed) {
        composer.Z(-55245956);
        // title's bits are added only when (changed & 6) == 0. Example: changed 0 and all checks
        // false give 2 | 16 | 128 | 1024 = 1170, so under mask 1171 composer.D() decides.
        int bgAmount = (changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed;
        int tmp = bgAmount | (composer.f(subtitle) ? 32 : 16) | (composer.g(subjective) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024);
        if ((tmp & 1171) != 1170 || !composer.D()) {
            p0.e2_2 colorSchemeLocal = m0.h0_2.a;
            // Taken from field c of the m0.h0_2.a colour scheme with 0.78 through i1.x_2.b; it is
            // used only when subjective is true.
            long selectedBackground = i1.x_2.b(0.78f, ((m0.f0_2) composer.k(colorSchemeLocal)).c);
            b1.n_2 n = b1.n_2.a;
            b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(n, 1.0f);
            float corner = 14;
            var paddingMod = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7,
                    androidx.compose.foundation.a_2.b(ha.d_2.l(fillWidth, c0.e_2.a(corner)), !subjective ? AetherColors.current().background : selectedBackground, i1.s_2.a), onClick,
                    null, false), corner, 12);
            b1.h_2 align = b1.b_2.S;
            x.q0_2 row = x.p0_2.a(x.j_2.a, align, composer, 48);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(paddingMod, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, row, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);

            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException(TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero").toString());
            }
            LayoutWeightElement weightElem = new LayoutWeightElement(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, true);
            x.t_2 weightBox = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(weightElem, composer);
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(setMeasurePolicy, weightBox, composer);
            p0.d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            p0.d_2.U(setModifier, materialized2, composer);

            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).k_2;
            long titleColor = AetherColors.current().textPrimary;
            m0.c4_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, tmp & 0x0E, 0, 65530);

            x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 2), composer);

            j2.i0 style2 = ((m0.f4_2) composer.k(typographyLocal)).l;
            long subtitleColor = AetherColors.current().textSecondary;
            m0.c4_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, tmp >> 3 & 0x0E, 0, 65530);

            composer.q(true);

            // The chevron is ha.l_2.r() at size 18 tinted with scheme field a; the else group
            // emits nothing, so a non-subjective row ends at the text column.
            if (subjective) {
                composer.X(1959505806);
                o1.f_2 chevron = ha.l_2.r();
                long gray = ((m0.f0_2) composer.k(colorSchemeLocal)).a;
                m0.c1_2.b(chevron, null, androidx.compose.foundation.layout.c_2.k(n, 18), gray, composer, 432, 0);
                composer.q(false);
            } else {
                composer.X(1959727146);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // Stores ComposableActionWrapper with title, subtitle, subjective, onClick and changed.
        if (scope != null) scope.d = new ComposableActionWrapper(title, subtitle, subjective, onClick, changed);
    }

    /**
     * Draws a full-width clickable row padded with 16 and 15: icon at size 24, a 14-wide gap, a
     * weighted column with title in style j and subtitle in style l, then an 8-wide gap and a
     * trailing g9.a_2.A() icon sized 14. flag_onClick adds no bits, since 3072 is always set for
     * it.
     */
    public static final void IconRow(final o1.f_2 icon, final String title, final String subtitle, boolean flag_onClick, boolean enabled, final d9.a_2 onClick, p0.p_2 composer, final int changed, final int defaults) {
        composer.Z(-1811583378);
        int i4 = changed | (composer.f(icon) ? 4 : 2);
        int i5 = ((changed & 48) == 0 ? i4 | (composer.f(title) ? 32 : 16) : i4) | (composer.f(subtitle) ? 256 : 128);
        int i6 = i5 | 3072;
        int defaultEnabled = defaults & 16;
        int i7;
        if (defaultEnabled != 0) {
            i7 = i5 | 27648;
        } else {
            i7 = i6 | (composer.g(enabled) ? 16384 : 8192);
        }
        int i8 = i7 | (composer.h(onClick) ? 131072 : 65536);
        // Example: defaults 16, changed 0 and all checks false give i5 = 146, i7 = 146 | 27648 =
        // 27794 and i8 = 93330; 93330 & 0x12493 = 74898, so composer.D() decides.
        if ((i8 & 0x12493) != 74898 || !composer.D()) {
            if (defaultEnabled != 0) {
                enabled = true;
            }
            // f is passed with each main colour to i1.x_2.b: 1.0 when enabled and 0.38 when not,
            // for the icon, title and subtitle; the trailing icon uses 0.5 and 0.2 instead.
            float f = enabled ? 1.0f : 0.38f;

            b1.n_2 n = b1.n_2.a;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(7,
                    androidx.compose.foundation.layout.c_2.c(n, 1.0f), onClick, null, false), 16, 15);

            b1.h_2 align = b1.b_2.S;
            x.q0_2 row = x.p0_2.a(x.j_2.a, align, composer, 48);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, row, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            // (i8 & 0x0E) forwards icon's bits and 0x1B0 is added for the icon call.
            long iconTint = i1.x_2.b(f, AetherColors.current().textSecondary);
            m0.c1_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(n, 24), iconTint, composer, (i8 & 0x0E) | 0x1B0, 0);
            float gap = 14;
            x.c_2.b(androidx.compose.foundation.layout.c_2.o(n, gap), composer);

            if (!(1.0f > 0.0)) {
                throw new IllegalArgumentException(TextHelpers.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero").toString());
            }
            LayoutWeightElement weightElem = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);

            x.t_2 weightColumn = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
            int compositeKey2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(weightElem, composer);
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(setMeasurePolicy, weightColumn, composer);
            p0.d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            p0.d_2.U(setModifier, materialized2, composer);

            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).j;
            m0.c4_2.b(title, null, i1.x_2.b(f, AetherColors.current().textPrimary), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, (i8 >> 3) & 0x0E, 0, 65530);

            j2.i0 style3 = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(subtitle, null, i1.x_2.b(f, AetherColors.current().textSecondary), 0L, null, 0L, null, 0L, 2, false, 1, 0, style3, composer, (i8 >> 6) & 0x0E, 3120, 55290);

            composer.q(true);

            composer.X(-1430702467);
            x.c_2.b(androidx.compose.foundation.layout.c_2.o(n, 8), composer);
            o1.f_2 chevron = g9.a_2.A();
            long tintColor = i1.x_2.b(enabled ? 0.5f : 0.2f, AetherColors.current().textSecondary);
            m0.c1_2.b(chevron, null, androidx.compose.foundation.layout.c_2.k(n, gap), tintColor, composer, 432, 0);

            composer.q(false);

            composer.q(true);
            flag_onClick = true;
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new ParamsContentLambda(icon, title, subtitle, flag_onClick, enabled, onClick, changed, defaults);
    }

    /**
     * Same layout as ActionButton, but the colours come from surface and textPrimary, with surface
     * at 0.55 and textSecondary as the third and fourth m0.t_2.a arguments where ActionButton
     * passes 0L. Unlike ActionButton, each parameter's bits are computed only when changed carries
     * none for it.
     */
    public static final void SecondaryButton(final String label, final d9.a_2 onClick, b1.q_2 modifier, boolean enabled, p0.p_2 composer, final int changed, final int defaults) {
        composer.Z(-1290469520);
        int flags;
        // Example: changed 0, defaults 12 and both checks false give flags = 2 | 16 | 384 | 3072 =
        // 3474; 3474 & 1171 = 1170, so composer.D() decides.
        if ((changed & 6) == 0) {
            flags = (composer.f(label) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.h(onClick) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= composer.f(modifier) ? 256 : 128;
        }
        int defaultEnabled = defaults & 8;
        if (defaultEnabled != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((flags & 1171) != 1170 || !composer.D()) {
            modifier = defaultModifier != 0 ? b1.n_2.a : modifier;
            enabled = defaultEnabled != 0 ? true : enabled;
            c0.d_2 shape = c0.e_2.a(14);
            x.l0_2 defaultPadding = m0.t_2.a;
            // Passes 0 as flag bits to m0.t_2.a, where ActionButton passes 12.
            m0.s_2 buttonColors = m0.t_2.a(AetherColors.current().surface, AetherColors.current().textPrimary, i1.x_2.b(0.55F, AetherColors.current().surface), AetherColors.current().textSecondary, composer, 0);
            var contentL = x0.f_2.b(-751369376, new TextButtonLabel(label, AetherColors.current().textPrimary), composer);
            int shifted = flags >> 3;
            m0.k1_2.b(onClick, modifier, enabled, shape, buttonColors, null, null, contentL, composer, shifted & 0xe | 0x30000000 | shifted & 0x70 | shifted & 0x380, 480);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new SwitchableComposable(label, onClick, modifier, enabled, changed, defaults, 1);
    }

    /**
     * Draws a full-width row with a text column weighted to take the spare width, followed by a
     * switch from androidx.compose.material3.a_2.a bound to enabled and onCheckedChange; when
     * neither text is shown, a weighted spacer takes that column's place, so the switch sits at
     * the end either way.
     */
    public static final void SwitchRow(final String title, final String subtitle, final boolean enabled, final d9.c_2 onCheckedChange, p0.p_2 composer, final int changed) {
        composer.Z(-1351085490);
        int newCompositeKey;
        if ((changed & 6) == 0) {
            newCompositeKey = (composer.f(title) ? 4 : 2) | changed;
        } else {
            newCompositeKey = changed;
        }
        // Each later parameter's bits are added only when changed carries none for it, matching
        // the title test above.
        if ((changed & 0x30) == 0) newCompositeKey |= composer.f(subtitle) ? 32 : 16;
        if ((changed & 0x180) == 0) newCompositeKey |= composer.g(enabled) ? 256 : 128;
        if ((changed & 0xC00) == 0) newCompositeKey |= composer.h(onCheckedChange) ? 2048 : 1024;

        if ((newCompositeKey & 0x493) != 1170 || !composer.D()) {
            // Despite its name, hasSubtitle is true when either title or subtitle fails m9.i_2.u0,
            // so a row with a title and no subtitle still gets the text column.
            boolean hasSubtitle = !(m9.i_2.u0(title) && m9.i_2.u0(subtitle));
            b1.n_2 n = b1.n_2.a;
            b1.q_2 q = androidx.compose.foundation.layout.c_2.c(n, 1.0f);
            b1.h_2 align = b1.b_2.T;
            x.q0_2 row = x.p0_2.a(x.j_2.a, align, composer, 48);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(q, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, row, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);
            x.s0_2 rowScope = x.s0_2.a;

            if (hasSubtitle) {
                composer.X(769567884);
                b1.q_2 weight = rowScope.a(n, 1.0f);
                x.t_2 titleColumn = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                int compositeKey2 = composer.P;
                p0.f1_2 localMap2 = composer.m();
                b1.q_2 materialized2 = b1.a_2.c(weight, composer);
                composer.b0();
                if (composer.O) composer.l(nodeFactory);
                else composer.k0();
                p0.d_2.U(setMeasurePolicy, titleColumn, composer);
                p0.d_2.U(setLocalMap, localMap2, composer);
                if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
                p0.d_2.U(setModifier, materialized2, composer);
                p0.e2_2 typographyLocal = m0.g4.a;
                j2.i0 style = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                m0.c4_2.b(title, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, newCompositeKey & 0x0E, 0, 65530);
                // The subtitle line and its 2-high gap are added only when m9.i_2.u0(subtitle)
                // does not hold; the else group emits nothing.
                if (!m9.i_2.u0(subtitle)) {
                    composer.X(-1631085009);
                    x.c_2.b(androidx.compose.foundation.layout.c_2.e(n, 2), composer);
                    j2.i0 style2 = ((m0.f4_2) composer.k(typographyLocal)).l;
                    m0.c4_2.b(subtitle, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer, newCompositeKey >> 3 & 0x0E, 0, 65530);
                    composer.q(false);
                } else {
                    composer.X(-1630814007);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            } else {
                // A weighted spacer alone keeps the same layout when there is no text to show.
                composer.X(770140826);
                x.c_2.b(rowScope.a(n, 1.0f), composer);
                composer.q(false);
            }
            // (newCompositeKey >> 6) & 0x7E moves enabled's 128/256 to 2/4 and onCheckedChange's
            // 1024/2048 to 16/32, the switch call's first two parameter positions.
            androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, false, null, composer, (newCompositeKey >> 6) & 0x7E);
            composer.q(true);
        } else {
            composer.R();
        }

        p0.j1_2 scope = composer.u();
        // ScreenRunner kind 2 stores title, subtitle, enabled, onCheckedChange and changed.
        if (scope != null) scope.d = new ScreenRunner(title, subtitle, enabled, onCheckedChange, changed, 2);
    }

    /**
     * Draws a full-width panel on surfaceVariant with 8 and 6 passed to the padding helper,
     * holding two ColumnContainer rows spaced by x.g_2(6): the first built from a
     * RuntimeSettingsBody with the view, both flags and both callbacks, the second from a
     * KeyRowComposable with the view, both flags and state.
     */
    public static final void TerminalExtraKeys(final d7.i_2 terminalView, final com.termux.terminal.c_2 state, final boolean enabled, final boolean z, final d9.c_2 onKey, final d9.c_2 onKey2, p0.p_2 composer, final int changed) {
        composer.Z(1301296726);

        // Only the first four parameters add bits here. Example: changed 0 and all checks false
        // give 2 | 16 | 128 | 1024 = 1170; 1170 & 0x12493 = 1170, not 74898, so with changed 0 the
        // body runs.
        int i = changed | (composer.h(terminalView) ? 4 : 2) | (composer.h(state) ? 32 : 16) | (composer.g(enabled) ? 256 : 128) | (composer.g(z) ? 2048 : 1024);
        if ((i & 0x12493) != 74898 || !composer.D()) {
            b1.q_2 bcolored = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0f),
                    AetherColors.current().surfaceVariant, i1.s_2.a);
            float spacing = 6;
            var paddingMod = androidx.compose.foundation.layout.a_2.j(bcolored, 8, spacing);
            x.b_2 start = x.j_2.a;
            x.t_2 column = x.s_2.a(new x.g_2(spacing), b1.b_2.U, composer, 6);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(paddingMod, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(a2.k.f, column, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            p0.d_2.U(a2.k.d, materialized, composer);

            // Each row lambda gets its own x0.f_2.b key, 2024700192 and -910796919, and both
            // ColumnContainer calls receive 6 as changed.
            var rowContentFirst = x0.f_2.b(2024700192, new RuntimeSettingsBody(terminalView, enabled, z, onKey, onKey2), composer);
            ColumnContainer(rowContentFirst, composer, 6);

            var rowContentSecond = x0.f_2.b(-910796919, new KeyRowComposable(terminalView, enabled, z, state), composer);
            ColumnContainer(rowContentSecond, composer, 6);

            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) scope.d = new ExtraKeysOrReliabilitySection(terminalView, state, enabled, z, onKey, onKey2, changed);
    }

    /**
     * Draws a full-width row on the background colour at 0.86, passed through x.c_2.h and padded
     * with 16 and 12: a back box with the a.a_2.m() icon described as "Back", then titleRes as
     * text. The box's modifier gets 12 end spacing, surface fill in shape c0.e_2.a, onMenuClick
     * through androidx.compose.foundation.a_2.f, and 10 inner padding.
     */
    public static final void TopBar(final String titleRes, final kotlin.jvm.functions.Function0 onMenuClick, p0.p_2 composer, final int changed) {
        composer.Z(-869093975);
        // Same mask scheme as DistroLauncher: with changed 0 and both checks false, i2 = 18 and 18
        // & 19 = 18, so composer.D() decides.
        int i2 = changed | (composer.f(titleRes) ? 4 : 2) | (composer.h(onMenuClick) ? 32 : 16);
        if ((i2 & 19) != 18 || !composer.D()) {
            b1.n_2 n = b1.n_2.a;
            b1.q_2 sheet = androidx.compose.foundation.a_2.b(x.c_2.h(androidx.compose.foundation.layout.c_2.c(n, 1.0f)),
                    i1.x_2.b(0.86f, AetherColors.current().background), i1.s_2.a);
            float endGap = 12;
            b1.q_2 padded = androidx.compose.foundation.layout.a_2.j(sheet, 16, endGap);

            b1.h_2 align = b1.b_2.S;
            x.q0_2 row = x.p0_2.a(x.j_2.a, align, composer, 48);
            int compositeKey = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 materialized = b1.a_2.c(padded, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, row, composer);
            a2.i_2 setLocalMap = a2.k.e;
            p0.d_2.U(setLocalMap, localMap, composer);
            a2.i_2 setCompositeKey = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), compositeKey)) p4.e_2.k(compositeKey, composer, compositeKey, setCompositeKey);
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, materialized, composer);

            b1.q_2 backButton = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(7,
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.m(n, 0.0F, 0.0F, endGap, 0.0F,
                    11), AetherColors.current().surface, c0.e_2.a), onMenuClick, null, false), 10);
            y1.c0_2 box = x.p_2.e(b1.b_2.M, false);
            int compositeKey2 = composer.P;
            p0.f1_2 localMap2 = composer.m();
            b1.q_2 materialized2 = b1.a_2.c(backButton, composer);
            composer.b0();
            if (composer.O) composer.l(nodeFactory);
            else composer.k0();
            p0.d_2.U(setMeasurePolicy, box, composer);
            p0.d_2.U(setLocalMap, localMap2, composer);
            if (composer.O || !e9.k.a(composer.M(), compositeKey2)) p4.e_2.k(compositeKey2, composer, compositeKey2, setCompositeKey);
            p0.d_2.U(setModifier, materialized2, composer);

            o1.f_2 arrowIcon = a.a_2.m();
            long iconColor = AetherColors.current().textPrimary;
            m0.c1_2.b(arrowIcon, "Back", androidx.compose.foundation.layout.a_2.i(n, 2), iconColor, composer, 432, 0);

            composer.q(true);

            // i2 & 0x0E forwards titleRes's bits; no typography style is passed, unlike the other
            // text calls in this class.
            m0.c4_2.b(titleRes, null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, i2 & 0x0E, 0, 131066);

            composer.q(true);
        } else {
            composer.R();
        }
        p0.j1_2 scope = composer.u();
        // TextActionRestart kind 0 stores titleRes, onMenuClick and changed.
        if (scope != null) scope.d = new TextActionRestart(titleRes, onMenuClick, changed, 0);
    }

    /**
     * Returns true only when authorization is enabled and agentMode reports isAuthorized(), and
     * then also one of: a non-null override that is true, an active display or running root setup,
     * or the Root authorization method.
     */
    public static final boolean shouldShowToolbar(final ChatUiState state) {
        var config = state.settings;
        var rootStatus = state.agentMode;
        // Both conditions are checked before anything else; without them the method returns false
        // regardless of the override.
        boolean toolbarOk = config.authorizationEnabled && rootStatus.isAuthorized();
        if (toolbarOk) {
            var expanded = state.agentModeEnabledOverride;
            boolean result;
            // A non-null agentModeEnabledOverride decides alone: false here returns false even if
            // the display is active.
            if (expanded != null) {
                result = expanded;
            } else if (state.agentDisplay.displayActive || state.rootSetup.isRunning()) {
                result = true;
            } else {
                // Inside this branch authorizationEnabled and isAuthorized() are already true, so
                // only the method comparison changes the result: Root gives true, any other method
                // false.
                var currentConfig = state.settings;
                result = currentConfig.authorizationEnabled && currentConfig.authorizationMethod == AgentModeAuthorizationMethod.Root && rootStatus.isAuthorized();
            }
            if (result) return true;
        }
        return false;
    }

    /**
     * Puts newMessage in place of the user message with messageId, keeping the replaced thread as
     * a branch. The list is first passed through normalizeBranches, the message's current branch
     * entry is refreshed with what comes before it, newMessage is appended as a further branch and
     * selected. Returns null when no User message has that id.
     */
    public static final ArrayList replaceMessage(final List messages, final String messageId, final ChatMessage newMessage) {
        var normalized = normalizeBranches(messages);
        Iterator itr = normalized.iterator();
        int idx = 0;
        while (true) {
            if (!itr.hasNext()) {
                idx = -1;
                break;
            }
            var msg = (ChatMessage) itr.next();
            // The scan stops at the first message, in list order, for which e9.k.a(msg.id,
            // messageId) holds and whose role is MessageSender.User; idx is that position.
            if (e9.k.a(msg.id, messageId) && msg.role == MessageSender.User) {
                break;
            }
            idx++;
        }
        // Also reached when messageId belongs only to a non-User message.
        if (idx < 0) return null;
        var targetBranch = ((ChatMessage) normalized.get(idx)).branchGroup;
        // Built from normalized, not from messages, so the rewrites made by normalizeBranches are
        // part of the stored branch.
        var prevConvo = clearFirstMessageIndicators(p8.m_2.a0(normalized, idx));
        List branchList;
        List rawBranches;
        // replaceAt returns either its input list or the updated list, so ha.d_2.D(prevConvo) is
        // used only when the target has no branch group or a null branches list.
        if (targetBranch == null || (branchList = targetBranch.branches) == null
                || (rawBranches = replaceAt(branchList, g9.a_2.n(targetBranch.selectedIndex, 0, ha.d_2.A(branchList)), prevConvo)) == null) {
            rawBranches = ha.d_2.D(prevConvo);
        }
        // The new branch is appended, so its index is the old branch count.
        int newIndex = rawBranches.size();
        // When replaceAt returned a two-entry list, newIndex is 2, and the new group holds those
        // two entries followed by the one p8.m_2.o0 appends.
        var updatedBranch = new ChatBranchGroup(newIndex, p8.m_2.o0(rawBranches, ha.d_2.D(ha.d_2.D(newMessage))));
        // The copy puts updatedBranch in the same slot that normalizeBranches fills, and p8.m_2.p0
        // joins it to p8.m_2.t0(normalized, idx) to give the returned list.
        return p8.m_2.p0(p8.m_2.t0(normalized, idx), ChatMessage.copy(newMessage, null, null, 0L, null, null, null, updatedBranch, null, 16127));
    }

    /**
     * Returns a list with position idx set to items when idx lies in 0 until original.size(); any
     * other idx, negative or too large, returns original itself unchanged. Example: replaceAt([A,
     * B, C], 1, X) sets X at position 1, while an idx of 3 or -1 returns the same [A, B, C]
     * object.
     */
    public static final List replaceAt(List original, final int idx, final ArrayList items) {
        if (idx >= 0 && idx < original.size()) {
            ArrayList updated = p8.m_2.x0(original);
            original = updated;
            updated.set(idx, items);
        }
        return original;
    }

    /**
     * Builds and caches a vector named "chart-no-axes-column" with 24 passed for both size pairs,
     * from three separate path lists starting at (5, 21), (12, 21) and (19, 21). Each list is
     * added with the same kind of tint objects and numbers, and b.b() produces the cached o1.f_2.
     */
    public static o1.f_2 chartNoAxesColumnIcon() {
        o1.f_2 cached = chartNoAxesColumnIconCache;
        // The cache field is written only after b.b() returns, so an exception while building
        // leaves it null and the next call builds again.
        if (cached != null) return cached;
        float unit = 24;
        o1.e_2 b = new o1.e_2("chart-no-axes-column", unit, unit, 24.0f, 24.0f, 0L, 0, false, 224);
        i1.t0_2 tint1 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint2 = new i1.t0_2(i1.s_2.d(4278190080L));
        int join = o1.h0_2.a;

        ArrayList list1 = new ArrayList<>(32);
        list1.add(new o1.n_2(5.0f, 21.0f));
        list1.add(new o1.z_2(-6.0f));
        o1.e_2.a(b, list1, tint1, tint2, 2.0f, 1, 1, 4.0f);

        i1.t0_2 tint3 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint4 = new i1.t0_2(i1.s_2.d(4278190080L));
        ArrayList list2 = new ArrayList<>(32);
        list2.add(new o1.n_2(12.0f, 21.0f));
        list2.add(new o1.a0_2(9.0f));
        o1.e_2.a(b, list2, tint3, tint4, 2.0f, 1, 1, 4.0f);

        i1.t0_2 tint5 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint6 = new i1.t0_2(i1.s_2.d(4278190080L));
        ArrayList list3 = new ArrayList<>(32);
        list3.add(new o1.n_2(19.0f, 21.0f));
        list3.add(new o1.a0_2(3.0f));
        o1.e_2.a(b, list3, tint5, tint6, 2.0f, 1, 1, 4.0f);

        var result = b.b();
        chartNoAxesColumnIconCache = result;
        return result;
    }

    /**
     * Builds and caches "mouse-pointer-2" as a single closed path from
     * TextHelpers.pathFrom(4.037f, 4.688f), whose command list path.I is added to the builder
     * once.
     */
    public static o1.f_2 mousePointerIcon() {
        o1.f_2 cached = mousePointerIconCache;
        if (cached != null) return cached;
        float unit = 24;
        o1.e_2 b = new o1.e_2("mouse-pointer-2", unit, unit, 24.0f, 24.0f, 0L, 0, false, 224);
        i1.t0_2 tint1 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint2 = new i1.t0_2(i1.s_2.d(4278190080L));
        int join = o1.h0_2.a;

        // Each path.e call is followed by a path.m step and the chain ends with path.g(), so the
        // order of these calls is the shape; changing one shifts every point after it.
        var path = TextHelpers.pathFrom(4.037f, 4.688f);
        path.e(0.495f, 0.495f, false, true, 0.651f, -0.651f);
        path.m(16.0f, 6.5f);
        path.e(0.5f, 0.5f, false, true, -0.063f, 0.947f);
        path.m(-6.124f, 1.58f);
        path.e(2.0f, 2.0f, false, false, -1.438f, 1.435f);
        path.m(-1.579f, 6.126f);
        path.e(0.5f, 0.5f, false, true, -0.947f, 0.063f);
        path.g();

        var list = path.I;
        o1.e_2.a(b, list, tint1, tint2, 2.0f, 1, 1, 4.0f);

        var result = b.b();
        mousePointerIconCache = result;
        return result;
    }

    /**
     * Builds and caches "search" from two path lists: one starting at (21, 21), and one starting
     * at (19, 11) with three o1.i_2 segments of radius 8 through (11, 19) and (3, 11) back to (19,
     * 11), closed by o1.j_2.c.
     */
    public static o1.f_2 searchIcon() {
        o1.f_2 cached = searchIconCache;
        if (cached != null) return cached;
        float unit = 24;
        o1.e_2 b = new o1.e_2("search", unit, unit, 24.0f, 24.0f, 0L, 0, false, 224);
        i1.t0_2 tint1 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint2 = new i1.t0_2(i1.s_2.d(4278190080L));
        int join = o1.h0_2.a;

        ArrayList list1 = new ArrayList<>(32);
        list1.add(new o1.n_2(21.0f, 21.0f));
        list1.add(new o1.u_2(-4.34f, -4.34f));
        o1.e_2.a(b, list1, tint1, tint2, 2.0f, 1, 1, 4.0f);

        i1.t0_2 tint3 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint4 = new i1.t0_2(i1.s_2.d(4278190080L));
        ArrayList path = new ArrayList<>(32);
        path.add(new o1.n_2(19.0f, 11.0f));
        path.add(new o1.i_2(8.0f, 8.0f, 0.0f, false, true, 11.0f, 19.0f));
        path.add(new o1.i_2(8.0f, 8.0f, 0.0f, false, true, 3.0f, 11.0f));
        path.add(new o1.i_2(8.0f, 8.0f, 0.0f, false, true, 19.0f, 11.0f));
        path.add(o1.j_2.c);
        o1.e_2.a(b, path, tint3, tint4, 2.0f, 1, 1, 4.0f);

        var result = b.b();
        searchIconCache = result;
        return result;
    }

    /**
     * Builds and caches "square-pen" from two paths: an open list of segments starting at (12, 3),
     * and a closed path from TextHelpers.pathFrom(18.375f, 2.625f) built with alternating path.e
     * and path.m calls.
     */
    public static o1.f_2 squarePenIcon() {
        o1.f_2 cached = squarePenIconCache;
        if (cached != null) return cached;
        float unit = 24;
        o1.e_2 b = new o1.e_2("square-pen", unit, unit, 24.0f, 24.0f, 0L, 0, false, 224);
        i1.t0_2 tint1 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint2 = new i1.t0_2(i1.s_2.d(4278190080L));
        int join = o1.h0_2.a;

        ArrayList list1 = new ArrayList<>(32);
        list1.add(new o1.n_2(12.0f, 3.0f));
        list1.add(new o1.l_2(5.0f));
        list1.add(new o1.r_2(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f));
        list1.add(new o1.z_2(14.0f));
        list1.add(new o1.r_2(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
        list1.add(new o1.t_2(14.0f));
        list1.add(new o1.r_2(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f));
        list1.add(new o1.z_2(-7.0f));
        o1.e_2.a(b, list1, tint1, tint2, 2.0f, 1, 1, 4.0f);

        i1.t0_2 tint3 = new i1.t0_2(i1.x_2.f);
        i1.t0_2 tint4 = new i1.t0_2(i1.s_2.d(4278190080L));
        var path = TextHelpers.pathFrom(18.375f, 2.625f);
        path.e(1.0f, 1.0f, false, true, 3.0f, 3.0f);
        path.m(-9.013f, 9.014f);
        path.e(2.0f, 2.0f, false, true, -0.853f, 0.505f);
        path.m(-2.873f, 0.84f);
        path.e(0.5f, 0.5f, false, true, -0.62f, -0.62f);
        path.m(0.84f, -2.873f);
        path.e(2.0f, 2.0f, false, true, 0.506f, -0.852f);
        path.g();

        var pathList = path.I;
        o1.e_2.a(b, pathList, tint3, tint4, 2.0f, 1, 1, 4.0f);

        var result = b.b();
        squarePenIconCache = result;
        return result;
    }

    public static final String extractLocalFilePath(final String rawLink) {
        if (!kotlin.text.StringsKt.startsWith(rawLink, "aether-local-file://", true)) {
            return null;
        }
        String sub = rawLink.substring(20);
        // Uri.decode runs before the m9.i_2.M0 step, so the example remainder becomes
        // /sdcard/a.txt before that step sees it.
        sub = Uri.decode(sub);
        String path = m9.i_2.M0(sub).toString();
        if (m9.i_2.u0(path)) {
            return null;
        }
        return path;
    }

    /**
     * Sends keyCode to the d7.i_2 view, first through terminalView.d with ctrl as bit 30 and alt
     * as bit 31 of the second argument; only when that returns false is a KeyEvent carrying a meta
     * state built and passed to onKeyDown. A null view makes the call a no-op.
     */
    public static final void sendKeyEvent(final int keyCode, final d7.i_2 terminalView, final boolean ctrl, final boolean alt) {
        if (terminalView == null) return;
        int meta = 0;
        // Example: ctrl and alt both true give 1073741824 | 0x80000000, which as an int is
        // -1073741824; with neither set the value is 0.
        int mods = ctrl ? 1073741824 : 0;
        if (!terminalView.d(keyCode, alt ? mods | 0x80000000 : mods)) {
            // Fall back to a plain key event carrying the Ctrl/Alt meta state.
            if (ctrl) meta = 12288;
            // Example: ctrl and alt both true give 12288 | 0x12 = 12306; ctrl false and alt true
            // give 18.
            int metaState = alt ? meta | 0x12 : meta;
            // The event has zero down and event times and a repeat count of 0; onKeyDown's boolean
            // result is not used.
            terminalView.onKeyDown(keyCode, new KeyEvent(0L, 0L, 0, keyCode, 0, metaState));
        }
        // Runs after either path, so focus returns to the view even when onKeyDown was not needed.
        terminalView.requestFocus();
    }
}
