/*
 * Builds three Jetpack Compose UI pieces for the chat screen. The first is a card that explains
 * the current Termux setup step and offers buttons for it. The second is a narrow step indicator
 * with an icon or dot and a connector line, and the third wraps a chat message in an enter
 * animation. Each function takes the composer plus the caller's changed and defaults masks,
 * derives a dirty mask from them, and then either bypasses its body or emits nested layout nodes.
 * Before returning, each stores an object holding its arguments into the d field of composer.u()
 * when that result is non-null. renderSetupState only reads TermuxSetupState's status and message
 * and hands the given callbacks to buttons; it never changes the state.
 */
package app.chat;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.baimoqilin.aether.R;

import app.commands.TermuxSetupState;
import app.commands.TermuxSetupStatus;
import app.theme.AppTheme;

public abstract class AgentDisplayUiKt {
    /**
     * Shared easing passed to both timing specs of renderAnimatedItem's reveal, so both parts of
     * the enter transition use the same curve.
     */
    public static final s.s_2 revealEasing = new s.s_2(0.22F, 0.84F, 0.18F);
    public static final float smallSpacing;
    /**
     * Width of the indicator box in renderSetupIndicator; the connector line is emitted inside a
     * box of this width.
     */
    public static final float indicatorWidth;
    /**
     * Size given to the indicator icon; it is also added to connectorTopGap to build the
     * connector's top offset.
     */
    public static final float indicatorIconSize;
    /**
     * Width of the connector line drawn for every indicator except the last.
     */
    public static final float connectorWidth;
    public static final float connectorTopGap;
    public static final float connectorBottomGap;

    /**
     * Draws nothing when the state is ready or its status has ordinal 0. Otherwise it draws a card
     * whose title, description and buttons are picked by ordinals 1 to 4; any other ordinal
     * throws. Bit 0x80 of defaults makes showRefresh true, and bit 0x100 makes onDismiss null; a
     * null dismiss leaves out the close button.
     */
    public static final void renderSetupState(TermuxSetupState setupState, d9.a_2 onRequestPermission,
            d9.a_2 onOpenAppPermissions, d9.a_2 onOpenTermuxSettings, d9.a_2 onOpenTermux, d9.a_2 onInstallTermux,
            d9.a_2 onRefresh, boolean showRefresh, d9.a_2 onDismiss, p0.p_2 composer, int changed, int defaults) {
        // The name checks cover setupState and the six required callbacks but not onDismiss, which
        // the body allows to be null.
        e9.k.e("setupState", setupState);
        String message = setupState.message;
        TermuxSetupStatus status = setupState.status;
        e9.k.e("onRequestPermission", onRequestPermission);
        e9.k.e("onOpenAppPermissions", onOpenAppPermissions);
        e9.k.e("onOpenTermuxSettings", onOpenTermuxSettings);
        e9.k.e("onOpenTermux", onOpenTermux);
        e9.k.e("onInstallTermux", onInstallTermux);
        e9.k.e("onRefresh", onRefresh);
        composer.Z(285301847);
        int dirty;
        // Each parameter owns a bit group in changed and dirty. setupState uses 2/4,
        // onRequestPermission 16/32, onOpenAppPermissions 128/256, and so on up to onDismiss at
        // 33554432/67108864. When the caller's group is zero, the group is filled from a composer
        // query: the higher value when it returns true, the lower one when false.
        if ((changed & 6) == 0) {
            dirty = (composer.f(setupState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRequestPermission) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenAppPermissions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenTermuxSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onOpenTermux) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onInstallTermux) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onRefresh) ? 1048576 : 524288;
        }
        // A defaulted showRefresh or onDismiss sets its whole group (0xc00000 or 0x6000000)
        // instead of querying. The default values themselves are only substituted inside the body,
        // after the bypass test.
        int showRefreshDefault = defaults & 0x80;
        if (showRefreshDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(showRefresh) ? 8388608 : 4194304;
        }
        int onDismissDefault = defaults & 0x100;
        d9.a_2 dismiss;
        if (onDismissDefault != 0) {
            dirty |= 0x6000000;
            dismiss = onDismiss;
        } else {
            dismiss = onDismiss;
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.h(onDismiss) ? 67108864 : 33554432;
            }
        }
        // The mask 0x2492493 keeps bit 0 plus the lower bit of every group, so the test matches
        // only when bit 0 is clear and every group holds its lower value. Example: changed = 0,
        // defaults = 0 and all queries false give 2|16|128|1024|8192|65536|524288|4194304|33554432
        // = 38347922. If composer.D() is also true, only composer.R() runs.
        if ((dirty & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            if (showRefreshDefault != 0) {
                showRefresh = true;
            }
            if (onDismissDefault != 0) {
                dismiss = null;
            }
            // Nothing to show once Termux is ready.
            if (setupState.isReady()) {
                // This exit stores an f5_2 tagged 0. The ordinal-0 exit below uses tag 1 and the
                // normal end uses tag 2, and no card node has been opened on either early path.
                p0.j1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new f5_2(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                            onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 0);
                    return;
                }
                return;
            }
            // Context, clipboard and copiedMessage are read for every non-ready status because the
            // copy buttons build their callbacks from them. They also feed the checks that decide
            // whether a stored callback is rebuilt.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            b2.s1_2 clipboard = (b2.s1_2) composer.k(b2.w1_2.d);
            String copiedMessage = s1.c_2.X(R.string.termux_setup_command_copied, composer);
            int showNotRunning;
            // showNotRunning is 1 only when termuxNotRunning is set and the status is
            // DispatchFailed or ExternalAppsDisabled. Only the ordinal 3 and 4 branches consult
            // it; there it swaps the usual texts and buttons for a not-running notice and a single
            // open button.
            if (setupState.termuxNotRunning && (status == TermuxSetupStatus.DispatchFailed
                    || status == TermuxSetupStatus.ExternalAppsDisabled)) {
                showNotRunning = 1;
            } else {
                showNotRunning = 0;
            }
            int ordinal = status.ordinal();
            // Ordinal 0 makes an empty X/q(false) pair and returns before the card, so no node
            // needs closing.
            if (ordinal == 0) {
                composer.X(-310285147);
                composer.q(false);
                p0.j1_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new f5_2(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                            onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 1);
                }
                return;
            }
            String title;
            String description;
            // Texts per ordinal: 1 asks to install Termux, 2 to grant command access, 3 to enable
            // external apps and 4 to finish setup. The button switch further down must keep the
            // same ordinal mapping.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // An ordinal outside 0 to 4 throws here. A new status needs a branch
                            // in this switch and in the button switch.
                            throw g8.m0_2.b(composer, -702792384, false);
                        }
                        composer.X(-310794818);
                        // Every branch, including empty ones, calls composer.X with its own
                        // constant and then composer.q(false), so each path leaves the same
                        // balanced pairs.
                        if (showNotRunning != 0) {
                            composer.X(-310760935);
                            title = s1.c_2.X(R.string.termux_not_running_background, composer);
                            description = s1.c_2.X(R.string.termux_keep_running_and_refresh, composer);
                            composer.q(false);
                        } else {
                            composer.X(-310576020);
                            title = s1.c_2.X(R.string.termux_finish_setup, composer);
                            description = s1.c_2.X(R.string.termux_open_once_verify_settings, composer);
                            // Only for ordinal 4 without the not-running case does a message
                            // replace the default description, and only when m9.i_2.u0(message) is
                            // false. The check after the texts then finds message equal to
                            // description and does not print it a second time.
                            if (!m9.i_2.u0(message)) {
                                description = message;
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.X(-311259322);
                        if (showNotRunning != 0) {
                            composer.X(-311223207);
                            title = s1.c_2.X(R.string.termux_not_running_background, composer);
                            description = s1.c_2.X(R.string.termux_keep_running_and_refresh, composer);
                            composer.q(false);
                        } else {
                            composer.X(-311040524);
                            title = s1.c_2.X(R.string.termux_enable_external_apps, composer);
                            description = s1.c_2.X(R.string.termux_paste_setup_command_and_refresh, composer);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.X(-311485374);
                    title = s1.c_2.X(R.string.termux_grant_command_access, composer);
                    description = s1.c_2.X(R.string.termux_allow_run_commands_permission, composer);
                    composer.q(false);
                }
            } else {
                composer.X(-311702560);
                title = s1.c_2.X(R.string.termux_install_to_enable_bash, composer);
                description = s1.c_2.X(R.string.termux_runs_shell_commands_on_device, composer);
                composer.q(false);
            }
            // Card: header row with texts and optional close button, then the action buttons.
            b1.n_2 modifier = b1.n_2.a;
            // The card node opened below is the outermost. The header row, the texts column, the
            // optional close box and the actions row nest inside it, and each is later matched by
            // a composer.q(true) in reverse order.
            b1.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cornerRadius = 24;
            c0.d_2 cardShape = c0.e_2.a(cornerRadius);
            long ambientShadow = AppTheme.colors().shadow;
            long spotShadow = AppTheme.colors().shadow;
            // The value 12 is both the column spacing between header and actions and an argument
            // to ha.l_2.K.
            float spacing = 12;
            b1.q_2 cardModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ha.d_2.l(ha.l_2.K(fullWidth,
                    spacing, cardShape, ambientShadow, spotShadow, 4), c0.e_2.a(cornerRadius)),
                    i1.x_2.b(0.96F, AppTheme.colors().surface), i1.s_2.a), 16, 14);
            x.b_2 topArrangement = x.j_2.a;
            x.g_2 columnArrangement = new x.g_2(spacing);
            b1.g_2 startAlignment = b1.b_2.U;
            x.t_2 cardMeasurePolicy = x.s_2.a(columnArrangement, startAlignment, composer, 6);
            // Every container here uses the same sequence: take composer.P and composer.m(), build
            // the node modifier, and call composer.b0(). It then calls composer.l with the node
            // constructor when composer.O is true or composer.k0() otherwise, and applies measure
            // policy, locals, key hash and modifier through the a2.k setters.
            int cardKeyHash = composer.P;
            p0.f1_2 cardLocals = composer.m();
            b1.q_2 cardNodeModifier = b1.a_2.c(cardModifier, composer);
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            a2.i_2 setMeasurePolicy = a2.k.f;
            p0.d_2.U(setMeasurePolicy, cardMeasurePolicy, composer);
            a2.i_2 setLocals = a2.k.e;
            p0.d_2.U(setLocals, cardLocals, composer);
            a2.i_2 setKeyHash = a2.k.g;
            // The key hash is written only when composer.O is true or the value from composer.M()
            // differs, so an unchanged hash is not written again.
            if (composer.O || !e9.k.a(composer.M(), cardKeyHash)) {
                p4.e_2.k(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            a2.i_2 setModifier = a2.k.d;
            p0.d_2.U(setModifier, cardNodeModifier, composer);
            b1.q_2 headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            b1.h_2 centerVertically = b1.b_2.R;
            float rowSpacing = 8;
            x.q0_2 headerMeasurePolicy = g8.m0_2.p(rowSpacing, centerVertically, composer, 54);
            int headerKeyHash = composer.P;
            p0.f1_2 headerLocals = composer.m();
            b1.q_2 headerNodeModifier = b1.a_2.c(headerModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, headerMeasurePolicy, composer);
            p0.d_2.U(setLocals, headerLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), headerKeyHash)) {
                p4.e_2.k(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, headerNodeModifier, composer);
            if (!(1.0F > 0.0)) {
                String error = g8.m0_2.f("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // Weight 1 with fill set: the texts column takes the width the header row has left,
            // which places the close box after it.
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            x.t_2 textsMeasurePolicy = x.s_2.a(new x.g_2(4), startAlignment, composer, 6);
            int textsKeyHash = composer.P;
            p0.f1_2 textsLocals = composer.m();
            b1.q_2 textsNodeModifier = b1.a_2.c(element, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, textsMeasurePolicy, composer);
            p0.d_2.U(setLocals, textsLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), textsKeyHash)) {
                p4.e_2.k(textsKeyHash, composer, textsKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, textsNodeModifier, composer);
            p0.e2_2 typographyLocal = m0.g4.a;
            j2.i0 titleStyle = ((m0.f4_2) composer.k(typographyLocal)).m;
            m0.c4_2.b(title, null, AppTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530);
            j2.i0 descriptionStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
            m0.c4_2.b(description, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 65530);
            // The state's own message is shown separately unless it already replaced the description.
            if (!m9.i_2.u0(message) && !e9.k.a(message, description)) {
                composer.X(-698154184);
                String stateMessage = setupState.message;
                j2.i0 messageStyle = ((m0.f4_2) composer.k(typographyLocal)).l;
                m0.c4_2.b(stateMessage, null, AppTheme.colors().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        messageStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.X(-698041189);
                composer.q(false);
            }
            // Closes the texts column, so the close box that follows becomes the header row's
            // second child.
            composer.q(true);
            // Only a non-null dismiss adds the close box, and dismiss is handed to
            // androidx.compose.foundation.a_2.f with the box modifier. With no close box, the
            // weighted texts column has the header row to itself.
            if (dismiss != null) {
                composer.X(813045966);
                b1.q_2 closeModifier = androidx.compose.foundation.a_2.f(7,
                        ha.d_2.l(androidx.compose.foundation.layout.c_2.k(modifier, 28), c0.e_2.a), dismiss, null, false);
                y1.c0_2 closeMeasurePolicy = x.p_2.e(b1.b_2.M, false);
                int closeKeyHash = composer.P;
                p0.f1_2 closeLocals = composer.m();
                b1.q_2 closeNodeModifier = b1.a_2.c(closeModifier, composer);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.k0();
                }
                p0.d_2.U(setMeasurePolicy, closeMeasurePolicy, composer);
                p0.d_2.U(setLocals, closeLocals, composer);
                if (composer.O || !e9.k.a(composer.M(), closeKeyHash)) {
                    p4.e_2.k(closeKeyHash, composer, closeKeyHash, setKeyHash);
                }
                p0.d_2.U(setModifier, closeNodeModifier, composer);
                o1.f_2 closeIcon = qa.b_2.s();
                String closeLabel = s1.c_2.X(R.string.common_close, composer);
                long closeTint = AppTheme.colors().textSecondary;
                // The close icon gets 18 through the same c_2.k call that sizes the box with 28,
                // with common_close as its label and textSecondary as its tint.
                m0.c1_2.b(closeIcon, closeLabel, androidx.compose.foundation.layout.c_2.k(modifier, 18), closeTint,
                        composer, 384, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(813633137);
                composer.q(false);
            }
            // Closes the header row; the actions row after it is the card's second child, spaced
            // 12 below.
            composer.q(true);
            b1.q_2 actionsModifier = t.l1_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), t.l1_2.l(composer));
            // The actions row reuses the header's spacing of 8 and vertical alignment.
            x.q0_2 actionsMeasurePolicy = g8.m0_2.p(rowSpacing, centerVertically, composer, 6);
            int actionsKeyHash = composer.P;
            p0.f1_2 actionsLocals = composer.m();
            b1.q_2 actionsNodeModifier = b1.a_2.c(actionsModifier, composer);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(setMeasurePolicy, actionsMeasurePolicy, composer);
            p0.d_2.U(setLocals, actionsLocals, composer);
            if (composer.O || !e9.k.a(composer.M(), actionsKeyHash)) {
                p4.e_2.k(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
            }
            p0.d_2.U(setModifier, actionsNodeModifier, composer);
            // Each showIconLabel call moves the bit group of the callback it forwards into bits
            // 10–12 (0x1c00) and adds 0x180. onOpenTermux (8192/16384) shifts by >>3, so 16384
            // becomes 2048. onRefresh shifts by >>9, onInstallTermux by >>6, onRequestPermission
            // by <<6 and onOpenAppPermissions by <<3. onOpenTermuxSettings already sits there.
            int actionsOrdinal = status.ordinal();
            if (actionsOrdinal != 0) {
                if (actionsOrdinal != 1) {
                    if (actionsOrdinal != 2) {
                        p0.p0_2 empty = p0.l_2.a;
                        if (actionsOrdinal != 3) {
                            if (actionsOrdinal != 4) {
                                throw g8.m0_2.b(composer, -1172246, false);
                            }
                            composer.X(-33769910);
                            if (showNotRunning != 0) {
                                composer.X(-33762067);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.common_open, composer), openIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-33405939);
                                o1.f_2 copyIcon = a.a_2.o();
                                String copyLabel = s1.c_2.X(R.string.termux_copy_setup_command, composer);
                                // The g6_2 callback is kept through composer.M() and composer.h0.
                                // It is rebuilt only when any query on clipboard, context or
                                // copiedMessage returns true, or when the stored value is
                                // p0.l_2.a.
                                boolean invalid = composer.h(clipboard) | composer.h(context) | composer.f(copiedMessage);
                                Object onCopy = composer.M();
                                if (invalid || onCopy == empty) {
                                    onCopy = new g6_2(clipboard, context, copiedMessage, 0);
                                    composer.h0(onCopy);
                                }
                                // The locally built callback has no caller bits to forward, so
                                // only 384 (0x180) is passed.
                                showIconLabel(384, (d9.a_2) onCopy, copyLabel, copyIcon, composer);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.termux_open_termux, composer), openIcon, composer);
                                o1.f_2 settingsIcon = qa.b_2.z();
                                showIconLabel(dirty & 0x1c00 | 0x180, onOpenTermuxSettings,
                                        s1.c_2.X(R.string.termux_settings, composer), settingsIcon, composer);
                                composer.q(false);
                            }
                            // Refresh is appended after the status buttons only when showRefresh
                            // is true. This same call appears for ordinals 1, 3 and 4 but not for
                            // 2.
                            if (showRefresh) {
                                composer.X(-32417380);
                                o1.f_2 refreshIcon = g9.a_2.J();
                                showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                        s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-32111782);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            composer.X(-34976895);
                            if (showNotRunning != 0) {
                                composer.X(-34950483);
                                o1.f_2 openIcon = qa.b_2.w();
                                showIconLabel(dirty >> 3 & 0x1c00 | 0x180, onOpenTermux,
                                        s1.c_2.X(R.string.common_open, composer), openIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-34612924);
                                o1.f_2 openIcon = qa.b_2.w();
                                String copyAndOpenLabel = s1.c_2.X(R.string.termux_copy_and_open_termux, composer);
                                // f6_2 also captures onOpenTermux, so its rebuild test adds that
                                // callback's group. (dirty & 0xe000) == 16384 holds when the group
                                // holds its higher value.
                                boolean invalid = composer.h(clipboard) | composer.h(context) | composer.f(copiedMessage)
                                        | (dirty & 0xe000) == 16384;
                                Object onCopyAndOpen = composer.M();
                                if (invalid || onCopyAndOpen == empty) {
                                    onCopyAndOpen = new f6_2(onOpenTermux, clipboard, context, copiedMessage, 0);
                                    composer.h0(onCopyAndOpen);
                                }
                                showIconLabel(384, (d9.a_2) onCopyAndOpen, copyAndOpenLabel, openIcon, composer);
                                composer.q(false);
                            }
                            if (showRefresh) {
                                composer.X(-34200004);
                                o1.f_2 refreshIcon = g9.a_2.J();
                                showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                        s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                                composer.q(false);
                            } else {
                                composer.X(-33894406);
                                composer.q(false);
                            }
                            composer.q(false);
                        }
                    } else {
                        // Ordinal 2 shows two buttons, one for onRequestPermission and one for
                        // onOpenAppPermissions, and never a refresh button.
                        composer.X(-35655206);
                        o1.f_2 grantIcon = qa.b_2.z();
                        showIconLabel(dirty << 6 & 0x1c00 | 0x180, onRequestPermission,
                                s1.c_2.X(R.string.termux_grant_access, composer), grantIcon, composer);
                        o1.f_2 appSettingsIcon = qa.b_2.w();
                        showIconLabel(dirty << 3 & 0x1c00 | 0x180, onOpenAppPermissions,
                                s1.c_2.X(R.string.termux_app_settings, composer), appSettingsIcon, composer);
                        composer.q(false);
                    }
                } else {
                    composer.X(-36383086);
                    o1.f_2 installIcon = qa.b_2.w();
                    showIconLabel(dirty >> 6 & 0x1c00 | 0x180, onInstallTermux,
                            s1.c_2.X(R.string.termux_install_termux, composer), installIcon, composer);
                    if (showRefresh) {
                        composer.X(-36053060);
                        o1.f_2 refreshIcon = g9.a_2.J();
                        showIconLabel(dirty >> 9 & 0x1c00 | 0x180, onRefresh,
                                s1.c_2.X(R.string.common_refresh, composer), refreshIcon, composer);
                        composer.q(false);
                    } else {
                        composer.X(-35747462);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.X(-1033876);
                composer.q(false);
            }
            // These two q(true) calls close the actions row and then the card, in the reverse of
            // their opening order.
            composer.q(true);
            composer.q(true);
        }
        // Reached both after the body and after the bypass. The f5_2 built here carries
        // showRefresh and dismiss with their defaults already applied, the caller's original
        // changed and defaults, and tag 2.
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new f5_2(setupState, onRequestPermission, onOpenAppPermissions, onOpenTermuxSettings,
                    onOpenTermux, onInstallTermux, onRefresh, showRefresh, dismiss, changed, defaults, 2);
            return;
        }
    }

    /**
     * Draws a box indicatorWidth wide with a FillElement applied. For every step except the last,
     * a connector line is emitted first. Then either the icon or, when it is null or defaulted
     * through bit 1 of defaults, a dot of size 8 is emitted.
     */
    public static final void renderSetupIndicator(o1.f_2 icon, boolean isLast, p0.p_2 composer, int changed,
            int defaults) {
        ha.n_2 rectangleShape = i1.s_2.a;
        composer.Z(1602549451);
        int iconDefault = defaults & 1;
        int dirty;
        o1.f_2 indicatorIcon;
        // A defaulted icon sets its group to 6 without a query and is only replaced by null inside
        // the body.
        if (iconDefault != 0) {
            dirty = changed | 6;
            indicatorIcon = icon;
        } else if ((changed & 6) == 0) {
            indicatorIcon = icon;
            dirty = changed | (composer.f(icon) ? 4 : 2);
        } else {
            indicatorIcon = icon;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isLast) ? 32 : 16;
        }
        // The masked value is 18 only when bit 0 is clear and both the icon (2) and isLast (16)
        // groups hold their lower values. For example, changed = 0 with both queries false gives
        // 2|16 = 18.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            if (iconDefault != 0) {
                indicatorIcon = null;
            }
            float columnWidth = indicatorWidth;
            b1.n_2 modifier = b1.n_2.a;
            b1.q_2 columnModifier = androidx.compose.foundation.layout.c_2.o(modifier, columnWidth);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            b1.q_2 boxModifier = columnModifier.i(fillMaxSize);
            y1.c0_2 boxMeasurePolicy = x.p_2.e(b1.b_2.J, false);
            int keyHash = composer.P;
            p0.f1_2 locals = composer.m();
            b1.q_2 nodeModifier = b1.a_2.c(boxModifier, composer);
            a2.j_2 nodeConstructor = a2.k.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, boxMeasurePolicy, composer);
            p0.d_2.U(a2.k.e, locals, composer);
            a2.i_2 setKeyHash = a2.k.g;
            if (composer.O || !e9.k.a(composer.M(), keyHash)) {
                p4.e_2.k(keyHash, composer, keyHash, setKeyHash);
            }
            p0.d_2.U(a2.k.d, nodeModifier, composer);
            float iconSize = indicatorIconSize;
            // Connector line down to the next step.
            if (!isLast) {
                // The line's top offset is indicatorIconSize + connectorTopGap and its bottom
                // offset is connectorBottomGap. Its width is connectorWidth, its corner radius
                // 999, and its colour comes from i1.x_2.b with the factor 0.12 on textSecondary.
                // It is emitted before the icon or dot.
                composer.X(-810643287);
                x.p_2.a(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.m(modifier,
                        0.0F, iconSize + connectorTopGap, 0.0F, connectorBottomGap, 5), connectorWidth).i(fillMaxSize),
                        c0.e_2.a(999)), i1.x_2.b(0.12F, AppTheme.colors().textSecondary), rectangleShape), composer, 0);
                composer.q(false);
            } else {
                composer.X(-810193539);
                composer.q(false);
            }
            if (indicatorIcon != null) {
                composer.X(-810146512);
                long tint = AppTheme.colors().textSecondary;
                // dirty & 0xe forwards the icon's own bit group to m0.c1_2.b, combined with the
                // fixed 0x1b0.
                m0.c1_2.b(indicatorIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, iconSize), tint,
                        composer, dirty & 0xe | 0x1b0, 0);
                composer.q(false);
            } else {
                // Small dot when there is no icon.
                composer.X(-809926009);
                // The dot has size 8, an offset argument of 5, and textSecondary as its colour.
                x.p_2.a(androidx.compose.foundation.a_2.b(ha.d_2.l(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.m(modifier,
                        0.0F, 5, 0.0F, 0.0F, 13), 8), c0.e_2.a), AppTheme.colors().textSecondary, rectangleShape),
                        composer, 0);
                composer.q(false);
            }
            composer.q(true);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // u4_2 receives indicatorIcon after the default substitution, so a defaulted icon is
            // stored as null next to the caller's original masks.
            scope.d = new u4_2(indicatorIcon, isLast, changed, defaults, 0);
        }
    }

    /**
     * Wraps one chat message in androidx.compose.foundation.animation.a_2.c. A visible state keyed
     * on message.id is read, an effect built from that state runs with the same id, and the
     * state's current Boolean decides visibility.
     */
    public static final void renderAnimatedItem(ChatMessage message, float bubbleMaxWidth, p0.p_2 composer,
            int changed) {
        composer.Z(1596953121);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // bubbleMaxWidth's group is filled inline from composer.c, 16 or 32, before the same == 18
        // bypass test as the indicator.
        if ((((changed & 0x30) == 0 ? dirty | (composer.c(bubbleMaxWidth) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.D()) {
            composer.R();
        } else {
            // message.id is the only key handed to t3.b_2.o, and the same id is passed again to
            // p0.d_2.f with the effect.
            Object[] keys = {message.id};
            Object initialVisible = composer.M();
            p0.p0_2 empty = p0.l_2.a;
            // The h5.c_2(5) factory is created once, when the slot still holds p0.l_2.a, and then
            // reused on later passes.
            if (initialVisible == empty) {
                initialVisible = new h5.c_2(5);
                composer.h0(initialVisible);
            }
            p0.d2_2 visible = (p0.v0_2) t3.b_2.o(keys, null, (d9.a_2) initialVisible, composer, 3072, 6);
            String id = message.id;
            boolean visibleChanged = composer.f(visible);
            Object revealEffect = composer.M();
            // The f4.l_2 effect is rebuilt when the query on visible returns true or nothing is
            // stored yet, so it always holds the current state object.
            if (visibleChanged || revealEffect == empty) {
                revealEffect = new f4.l_2(visible, null, 3);
                composer.h0(revealEffect);
            }
            p0.d_2.f((d9.e_2) revealEffect, id, composer);
            boolean isVisible = (Boolean) visible.getValue();
            s.s_2 easing = revealEasing;
            // Two timing specs make up the enter transition: one with 360 and 0, and one with 270
            // and 30, both using revealEasing. The content is p4_2 built from message and
            // bubbleMaxWidth under the key 706788601.
            androidx.compose.animation.a_2.c(isVisible, null,
                    r.b0_2.a(s.c_2.m(360, 0, easing, 2), 12).a(r.b0_2.b(new s.j1_2(270, 30, easing), 2)), null, null,
                    x0.f_2.b(706788601, new p4_2(message, bubbleMaxWidth), composer), composer, 196992, 26);
        }
        p0.j1_2 scope = composer.u();
        if (scope != null) {
            // The q4_2 stored here keeps message, bubbleMaxWidth and the caller's original changed
            // mask.
            scope.d = new q4_2(message, bubbleMaxWidth, changed);
        }
    }
}
