/*
 * Holds an int index and three untyped slots, and when g is called with a composer and a
 * changed-flags value it renders one UI piece chosen by the index. The switch has seventeen
 * branches: cases 0 to 15 and a default. Each branch casts first, second and third to the types it
 * expects. Most branches forward those values to a function in this package. Cases 1, 8, 10, 11
 * and the default instead build their own column or row through the composer's b0, a2.k setter and
 * q calls. Every branch returns the same o8.o_2.a value, and the constructors differ only in
 * parameter order, so callers must put each value in the slot its case reads.
 */
package app.chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.baimoqilin.aether.R;

import java.util.List;
import java.util.Map;

public final class ComposeContent implements d9.e_2 {
    /**
     * Selects the branch in g. Values 0 to 15 have their own case, and every other value, such as
     * 16 or a negative, falls to the default server-fields branch.
     */
    public final int index;
    /**
     * The type in each slot depends on index. For case 11, for example, first must be a Map keyed
     * by strings such as "python", second an AvailabilityResult and third a d9.c_2. A wrong type
     * is not caught at construction; it fails with ClassCastException only when g runs that
     * branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * changedArg is read only by cases 1, 8, 10, 11 and the default, which build layout inline.
     * The forwarding cases never consult it and always call their target.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int index = this.index;
        // Shared sentinel that the callback-reuse steps in case 11 and the default branch compare
        // against the value returned by M().
        p0.p0_2 empty = p0.l_2.a;
        // Starting value for every inline modifier chain below; each chain wraps it instead of a
        // caller-supplied modifier.
        b1.n_2 modifier = b1.n_2.a;
        // The single return value of every branch.
        o8.o_2 unit = o8.o_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (index) {
            case 0:
                {
                    d9.a_2 firstAction = (d9.a_2) first;
                    d9.a_2 secondAction = (d9.a_2) second;
                    d9.a_2 thirdAction = (d9.a_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Forwards the three actions in slot order, passing p0.d_2.Y(1) as the last
                    // argument.
                    ActionViews.actionButtons(firstAction, secondAction, thirdAction, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 1:
                {
                    // Update notice with optional download progress
                    app.agent.AppUpdateRelease updateInfo = (app.agent.AppUpdateRelease) first;
                    // updateInfo contributes only its versionName, which is formatted into the
                    // message string below.
                    AppUpdateUiState updateState = (AppUpdateUiState) second;
                    Float progress = (Float) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // If changedArg is 2 or 6 (low two bits equal to 2) and D() is true, only R()
                    // runs and nothing else in this case is emitted. Any other bit pattern, for
                    // example 3, goes to the else branch and builds the whole column.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The column's policy, locals, hash and modifier are fed to the a2.k
                        // setters in that order, after b0() and after either l(constructor) or
                        // k0(), depending on O.
                        x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                        int hash = composer.P;
                        p0.f1_2 locals = composer.m();
                        b1.q_2 columnModifier = b1.a_2.c(modifier, composer);
                        a2.j_2 constructor = a2.k.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        a2.i_2 setPolicy = a2.k.f;
                        p0.d_2.U(setPolicy, columnPolicy, composer);
                        a2.i_2 setLocals = a2.k.e;
                        p0.d_2.U(setLocals, locals, composer);
                        a2.i_2 setHash = a2.k.g;
                        // The hash setter runs when O is true or when e9.k.a(M(), hash) returns
                        // false, so p4.e_2.k is skipped when both checks pass.
                        if (composer.O || !e9.k.a(composer.M(), hash)) {
                            p4.e_2.k(hash, composer, hash, setHash);
                        }
                        a2.i_2 setModifier = a2.k.d;
                        p0.d_2.U(setModifier, columnModifier, composer);
                        String message = s1.c_2.Y(R.string.app_update_available_message, new Object[]{updateInfo.versionName}, composer);
                        p0.e2_2 typographyLocal = m0.g4.a;
                        j2.i0 messageStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                        m0.c4_2.b(message, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65530);
                        // The download row is added only while isDownloading is true. Otherwise an
                        // X call with a different key, immediately followed by q(false), keeps the
                        // call pattern of both branches alike.
                        if (updateState.isDownloading) {
                            composer.X(1260600626);
                            x.c_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16), composer);
                            b1.h_2 verticalAlignment = b1.b_2.S;
                            x.q0_2 rowPolicy = x.p0_2.a(new x.g_2(12), verticalAlignment, composer, 54);
                            int rowHash = composer.P;
                            p0.f1_2 rowLocals = composer.m();
                            b1.q_2 rowModifier = b1.a_2.c(modifier, composer);
                            composer.b0();
                            if (composer.O) {
                                composer.l(constructor);
                            } else {
                                composer.k0();
                            }
                            p0.d_2.U(setPolicy, rowPolicy, composer);
                            p0.d_2.U(setLocals, rowLocals, composer);
                            if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                                p4.e_2.k(rowHash, composer, rowHash, setHash);
                            }
                            p0.d_2.U(setModifier, rowModifier, composer);
                            m0.s2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 20), app.theme.AetherColors.current().accent, 2, 0L, 0, composer, 390,
                                    24);
                            String progressText;
                            // A known fraction is shown as a truncated percent: 0.456 times 100
                            // gives 45.6, the int cast gives 45, and the text is "45%". A value of
                            // 1.0 gives "100%". When progress is null, the download string comes
                            // from R.string.app_downloading instead.
                            if (progress != null) {
                                composer.X(-752345473);
                                composer.q(false);
                                progressText = (int) (progress * 100) + "%";
                            } else {
                                progressText = app.agent.TextHelpers.groupedString(composer, -752245963, R.string.app_downloading, composer, false);
                            }
                            // The percent and download texts share the k_2 style with the update
                            // message above, but use textPrimary rather than textSecondary.
                            j2.i0 progressStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                            m0.c4_2.b(progressText, null, app.theme.AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, progressStyle, composer, 0, 0,
                                    65530);
                            // q(true) pairs with the row's b0() and q(false) with X(1260600626),
                            // in the reverse of the order they were opened.
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.X(1261534718);
                            composer.q(false);
                        }
                        // Pairs with the column's b0() at the top of this else branch.
                        composer.q(true);
                    }
                    return unit;
                }
            case 2:
                {
                    String text = (String) first;
                    d9.c_2 onChange = (d9.c_2) second;
                    b1.q_2 inputModifier = (b1.q_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Forwards text, its change callback and the caller-supplied modifier
                    // unchanged.
                    InputViews.labeledInput(text, onChange, inputModifier, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 3:
                {
                    ChatUsageStatistics record = (ChatUsageStatistics) first;
                    Long value = (Long) second;
                    b1.q_2 rowModifier = (b1.q_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // The statistics record and the Long value go through in slot order with the
                    // row modifier from third.
                    AgentDisplayUiKt.statisticsPanel(record, value, rowModifier, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 4:
                {
                    o1.f_2 image = (o1.f_2) second;
                    String label = (String) third;
                    d9.a_2 action = (d9.a_2) first;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // The argument order differs from the slot order: the Y(1) value comes first,
                    // then the action from first, the label from third and the image from second.
                    SurfaceScreens.showActionChip(p0.d_2.Y(1), action, label, image, composer);
                    return unit;
                }
            case 5:
                {
                    ChatAttachment summary = (ChatAttachment) third;
                    d9.a_2 firstAction = (d9.a_2) first;
                    d9.a_2 secondAction = (d9.a_2) second;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Passes p0.d_2.Y(49), where most forwarding cases here pass Y(1).
                    AgentDisplayUiKt.showSaveDialog(summary, firstAction, secondAction, composer, p0.d_2.Y(49));
                    return unit;
                }
            case 6:
                {
                    ChatAttachment details = (ChatAttachment) third;
                    d9.a_2 firstAction = (d9.a_2) first;
                    d9.a_2 secondAction = (d9.a_2) second;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Uses the same slot layout as case 5, but the attachment goes to the details
                    // card instead.
                    DetailViews.detailsCard(details, firstAction, secondAction, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 7:
                {
                    MarkdownSourceText entry = (MarkdownSourceText) first;
                    d9.c_2 onSelect = (d9.c_2) second;
                    MarkdownFadeSpan style = (MarkdownFadeSpan) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Forwards the entry, the select callback and the fade span in slot order.
                    ColumnLayoutKt.QuoteBlock(entry, onSelect, style, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 8:
                {
                    // Card with a message, a close button and extra content
                    x0.a_2 content = (x0.a_2) second;
                    String text = (String) third;
                    d9.a_2 onClose = (d9.a_2) first;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The card chain starts from a full-width c_2.c(modifier, 1.0F). The
                        // padding value 18 is used twice: in the inner a_2.j call next to 24, and
                        // in the outer a_2.i call. The c0.e_2.a(28) shape and the surface color at
                        // 0.98 are the other inputs of the chain.
                        b1.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        float padding = 18;
                        b1.q_2 cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.a_2.j(fillWidth,
                                padding, 24), c0.e_2.a(28)), i1.x_2.b(0.98F, app.theme.AetherColors.current().surface), i1.s_2.a), padding);
                        x.b_2 arrangement = x.j_2.a;
                        // Children of the column are spaced with x.g_2(14). The header row comes
                        // first and the caller's content comes after it.
                        x.t_2 columnPolicy = x.s_2.a(new x.g_2(14), b1.b_2.U, composer, 6);
                        int hash = composer.P;
                        p0.f1_2 locals = composer.m();
                        b1.q_2 columnModifier = b1.a_2.c(cardModifier, composer);
                        a2.j_2 constructor = a2.k.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        a2.i_2 setPolicy = a2.k.f;
                        p0.d_2.U(setPolicy, columnPolicy, composer);
                        a2.i_2 setLocals = a2.k.e;
                        p0.d_2.U(setLocals, locals, composer);
                        a2.i_2 setHash = a2.k.g;
                        if (composer.O || !e9.k.a(composer.M(), hash)) {
                            p4.e_2.k(hash, composer, hash, setHash);
                        }
                        a2.i_2 setModifier = a2.k.d;
                        p0.d_2.U(setModifier, columnModifier, composer);
                        b1.q_2 rowFillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                        // Header row built from a fresh full-width modifier; it holds the message
                        // text and then the close label.
                        x.q0_2 rowPolicy = x.p0_2.a(x.j_2.f, b1.b_2.S, composer, 54);
                        int rowHash = composer.P;
                        p0.f1_2 rowLocals = composer.m();
                        b1.q_2 rowModifier = b1.a_2.c(rowFillWidth, composer);
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(setPolicy, rowPolicy, composer);
                        p0.d_2.U(setLocals, rowLocals, composer);
                        if (composer.O || !e9.k.a(composer.M(), rowHash)) {
                            p4.e_2.k(rowHash, composer, rowHash, setHash);
                        }
                        p0.d_2.U(setModifier, rowModifier, composer);
                        p0.e2_2 typographyLocal = m0.g4.a;
                        j2.i0 textStyle = ((m0.f4_2) composer.k(typographyLocal)).h;
                        long textColor = app.theme.AetherColors.current().textPrimary;
                        if (!(1.0F > 0.0)) {
                            String error = app.agent.TextHelpers.join("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(error.toString());
                        }
                        // The weight is the constant 1.0F, and the clamp to Float.MAX_VALUE leaves
                        // it at 1.0. With fill set to true, the message text takes the row width
                        // left over after the close label.
                        m0.c4_2.b(text, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true),
                                textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                        String closeText = s1.c_2.X(R.string.common_close, composer);
                        j2.i0 closeStyle = ((m0.f4_2) composer.k(typographyLocal)).k_2;
                        long closeColor = app.theme.AetherColors.current().accent;
                        // onClose is attached through a_2.f to the close label only, not to the
                        // whole card.
                        m0.c4_2.b(closeText, androidx.compose.foundation.a_2.f(7, modifier, onClose, null, false), closeColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, closeStyle, composer, 0, 0, 65528);
                        // Ends the header row before content runs, so content becomes a child of
                        // the column below the row, not part of the row.
                        composer.q(true);
                        content.g(composer, 0);
                        // Ends the card column opened with b0() above.
                        composer.q(true);
                    }
                    return unit;
                }
            case 9:
                {
                    i1.h_2 image = (i1.h_2) first;
                    String description = (String) second;
                    b1.q_2 imageModifier = (b1.q_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    MarkdownViews.remoteImage(image, description, imageModifier, composer, p0.d_2.Y(385));
                    return unit;
                }
            case 10:
                {
                    // Root setup steps
                    StepState rootAccess = (StepState) first;
                    StepState termuxAccess = (StepState) second;
                    StepState agentMode = (StepState) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Column with 14 padding and x.g_2(8) spacing between its three steps.
                        b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 14);
                        x.b_2 arrangement = x.j_2.a;
                        x.t_2 columnPolicy = x.s_2.a(new x.g_2(8), b1.b_2.U, composer, 6);
                        int hash = composer.P;
                        p0.f1_2 locals = composer.m();
                        b1.q_2 columnModifier = b1.a_2.c(paddedModifier, composer);
                        a2.j_2 constructor = a2.k.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(a2.k.f, columnPolicy, composer);
                        p0.d_2.U(a2.k.e, locals, composer);
                        a2.i_2 setHash = a2.k.g;
                        if (composer.O || !e9.k.a(composer.M(), hash)) {
                            p4.e_2.k(hash, composer, hash, setHash);
                        }
                        p0.d_2.U(a2.k.d, columnModifier, composer);
                        // The steps are always emitted in the same order, each taking its title
                        // and subtitle from string resources: root access with the StepState from
                        // first, then the second step with the one from second, then agent mode
                        // with the one from third.
                        SettingsViews.setupStep(s1.c_2.X(R.string.settings_root_setup_step_root_access, composer),
                                s1.c_2.X(R.string.settings_root_setup_step_root_access_subtitle, composer), rootAccess, composer, 0);
                        SettingsViews.setupStep(s1.c_2.X(R.string.settings_root_setup_step_termux_access, composer),
                                s1.c_2.X(R.string.settings_root_setup_step_termux_access_subtitle, composer), termuxAccess, composer, 0);
                        SettingsViews.setupStep(s1.c_2.X(R.string.settings_root_setup_step_agent_mode, composer),
                                s1.c_2.X(R.string.settings_root_setup_step_agent_mode_subtitle, composer), agentMode, composer, 0);
                        composer.q(true);
                    }
                    return unit;
                }
            case 11:
                {
                    // Environment presets with install actions
                    Map map = (Map) first;
                    // A single availability check gates all four install rows alike; each row
                    // calls isEnabled() again on the same object.
                    app.alpine.AvailabilityResult environmentState = (app.alpine.AvailabilityResult) second;
                    d9.c_2 onInstall = (d9.c_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        b1.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 16);
                        x.t_2 columnPolicy = x.s_2.a(x.j_2.c, b1.b_2.U, composer, 0);
                        int hash = composer.P;
                        p0.f1_2 locals = composer.m();
                        b1.q_2 columnModifier = b1.a_2.c(paddedModifier, composer);
                        a2.j_2 constructor = a2.k.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.k0();
                        }
                        p0.d_2.U(a2.k.f, columnPolicy, composer);
                        p0.d_2.U(a2.k.e, locals, composer);
                        a2.i_2 setHash = a2.k.g;
                        if (composer.O || !e9.k.a(composer.M(), hash)) {
                            p4.e_2.k(hash, composer, hash, setHash);
                        }
                        p0.d_2.U(a2.k.d, columnModifier, composer);
                        String title = s1.c_2.X(R.string.settings_environment_presets, composer);
                        p0.e2_2 typographyLocal = m0.g4.a;
                        j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
                        m0.c4_2.b(title, null, app.theme.AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                        // The description is built with spacedString(modifier, 6, ...), and the
                        // python title further down is built the same way with 12.
                        String description = app.agent.TextHelpers.spacedString(modifier, 6, composer, R.string.settings_environment_presets_description, composer);
                        j2.i0 descriptionStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                        m0.c4_2.b(description, null, app.theme.AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530);
                        String pythonTitle = app.agent.TextHelpers.spacedString(modifier, 12, composer, R.string.settings_python_environment, composer);
                        // A key missing from the map yields null from Map.get, and that null
                        // status is passed on to InstallStatusRow as it is.
                        app.agent.PackageProfileState pythonStatus = (app.agent.PackageProfileState) map.get("python");
                        boolean pythonEnabled = environmentState.isEnabled();
                        boolean pythonChanged = composer.f(onInstall);
                        Object pythonAction = composer.M();
                        // A new IndexedCallback(onInstall, 23) is built and passed to h0 only if
                        // f(onInstall) is true or M() returns empty; otherwise the object from M()
                        // is reused. The indexes 23 to 26 are the only thing that tells the four
                        // rows' callbacks apart.
                        if (pythonChanged || pythonAction == empty) {
                            pythonAction = new IndexedCallback(onInstall, 23);
                            composer.h0(pythonAction);
                        }
                        SettingsScreens.InstallStatusRow(pythonTitle, "python3, pip, virtualenv", pythonStatus, pythonEnabled, (d9.a_2) pythonAction, composer, 48);
                        // There is one spacer after each row except the last, so four rows get
                        // three spacers and none follows ssh.
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String nodeTitle = s1.c_2.X(R.string.settings_node_environment, composer);
                        app.agent.PackageProfileState nodeStatus = (app.agent.PackageProfileState) map.get("node");
                        boolean nodeEnabled = environmentState.isEnabled();
                        boolean nodeChanged = composer.f(onInstall);
                        Object nodeAction = composer.M();
                        if (nodeChanged || nodeAction == empty) {
                            nodeAction = new IndexedCallback(onInstall, 24);
                            composer.h0(nodeAction);
                        }
                        // Same reuse rule as the python row, with index 24 and the "node" map
                        // entry.
                        SettingsScreens.InstallStatusRow(nodeTitle, "nodejs, npm", nodeStatus, nodeEnabled, (d9.a_2) nodeAction, composer, 48);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String gitTitle = s1.c_2.X(R.string.settings_git_ripgrep_tools, composer);
                        app.agent.PackageProfileState gitStatus = (app.agent.PackageProfileState) map.get("git_search");
                        boolean gitEnabled = environmentState.isEnabled();
                        boolean gitChanged = composer.f(onInstall);
                        Object gitAction = composer.M();
                        if (gitChanged || gitAction == empty) {
                            gitAction = new IndexedCallback(onInstall, 25);
                            composer.h0(gitAction);
                        }
                        // Index 25 and the "git_search" map entry.
                        SettingsScreens.InstallStatusRow(gitTitle, "git, ripgrep", gitStatus, gitEnabled, (d9.a_2) gitAction, composer, 48);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String sshTitle = s1.c_2.X(R.string.settings_ssh_tools, composer);
                        app.agent.PackageProfileState sshStatus = (app.agent.PackageProfileState) map.get("ssh");
                        boolean sshEnabled = environmentState.isEnabled();
                        boolean sshChanged = composer.f(onInstall);
                        Object sshAction = composer.M();
                        if (sshChanged || sshAction == empty) {
                            sshAction = new IndexedCallback(onInstall, 26);
                            composer.h0(sshAction);
                        }
                        // Index 26 and the "ssh" map entry.
                        SettingsScreens.InstallStatusRow(sshTitle, "openssh-client", sshStatus, sshEnabled, (d9.a_2) sshAction, composer, 48);
                        // Pairs with the column's b0() at the top of this else branch.
                        composer.q(true);
                    }
                    return unit;
                }
            case 12:
                {
                    core.OptionConfig option = (core.OptionConfig) second;
                    d9.c_2 onChange = (d9.c_2) third;
                    d9.a_2 action = (d9.a_2) first;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Passes the option from second, its change callback from third and the action
                    // from first.
                    SettingsViews.optionEditor(option, onChange, action, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 13:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    StepState stepState = (StepState) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Takes the same setupStep function that case 10 calls three times, but with
                    // caller-supplied strings.
                    SettingsViews.setupStep(title, subtitle, stepState, composer, p0.d_2.Y(1));
                    return unit;
                }
            case 14:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    x0.a_2 content = (x0.a_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // Passes p0.d_2.Y(385), as case 9 does, where most forwarding cases pass Y(1).
                    SettingsViews.section(title, subtitle, content, composer, p0.d_2.Y(385));
                    return unit;
                }
            case 15:
                {
                    String title = (String) second;
                    List list = (List) third;
                    d9.a_2 action = (d9.a_2) first;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // The title comes from second and the action from first, so this case follows
                    // the slot layout of the five-argument constructor that takes first last.
                    SettingsViews.itemList(title, list, action, composer, p0.d_2.Y(1));
                    return unit;
                }
            default:
                {
                    // Server name, URL and headers fields
                    p0.v0_2 nameState = (p0.v0_2) first;
                    p0.v0_2 urlState = (p0.v0_2) second;
                    p0.v0_2 headersState = (p0.v0_2) third;
                    p0.p_2 composer = (p0.p_2) composerArg;
                    // This branch opens no b0() group, so it ends without the closing q(true) that
                    // the other inline branches need.
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        String nameLabel = s1.c_2.X(R.string.settings_server_name, composer);
                        // Each field shows the p2.w_2 value held in its own state object and
                        // writes back through a StateSetter bound to that same object.
                        p2.w_2 nameValue = (p2.w_2) nameState.getValue();
                        boolean nameChanged = composer.f(nameState);
                        Object nameSetter = composer.M();
                        // Uses the same reuse rule as case 11. The setter indexes 14, 15 and 16
                        // are the only difference between the three fields' setters.
                        if (nameChanged || nameSetter == empty) {
                            nameSetter = new StateSetter(nameState, 14);
                            composer.h0(nameSetter);
                        }
                        ComposeHelpers.LabeledTextField(nameLabel, nameValue, 0, null, (d9.c_2) nameSetter, composer, 0, 12);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String urlLabel = s1.c_2.X(R.string.settings_server_url, composer);
                        p2.w_2 urlValue = (p2.w_2) urlState.getValue();
                        boolean urlChanged = composer.f(urlState);
                        Object urlSetter = composer.M();
                        if (urlChanged || urlSetter == empty) {
                            urlSetter = new StateSetter(urlState, 15);
                            composer.h0(urlSetter);
                        }
                        ComposeHelpers.LabeledTextField(urlLabel, urlValue, 0, null, (d9.c_2) urlSetter, composer, 0, 12);
                        ComposeHelpers.VerticalSpacer(0, composer);
                        String headersLabel = s1.c_2.X(R.string.settings_headers, composer);
                        p2.w_2 headersValue = (p2.w_2) headersState.getValue();
                        boolean headersChanged = composer.f(headersState);
                        Object headersSetter = composer.M();
                        if (headersChanged || headersSetter == empty) {
                            headersSetter = new StateSetter(headersState, 16);
                            composer.h0(headersSetter);
                        }
                        // The headers field passes 2, 384 and 8 where the name and URL fields pass
                        // 0, 0 and 12.
                        ComposeHelpers.LabeledTextField(headersLabel, headersValue, 2, null, (d9.c_2) headersSetter, composer, 384, 8);
                    }
                    return unit;
                }
        }
    }

    /**
     * Suits cases 0, 5 and 6, where first and second are d9.a_2 actions and third holds the
     * remaining value, such as the ChatAttachment in cases 5 and 6.
     */
    public ComposeContent(Object third, d9.a_2 first, d9.a_2 second, int marker, int index) {
        this.index = index;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Suits cases 4, 12 and 15, where first is a d9.a_2 action and second and third hold the other
     * values.
     */
    public ComposeContent(Object second, Object third, d9.a_2 first, int marker, int index) {
        this.index = index;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Stores the slots in plain order and works for any case.
     */
    public ComposeContent(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same slot order as the four-argument constructor.
     */
    public ComposeContent(Object first, Object second, Object third, int marker, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes index 8, so the card branch reads onClose from first, content from second and text
     * from third.
     */
    public ComposeContent(x0.a_2 content, String text, d9.a_2 onClose) {
        this.index = 8;
        this.second = content;
        this.third = text;
        this.first = onClose;
    }
}
