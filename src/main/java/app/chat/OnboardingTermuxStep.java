/*
 * Renders the Termux step of onboarding inside a column, in one of two forms chosen by
 * expandedState. When that state holds true, the root setup section is drawn with repository and
 * the enable, toggle and collapse callbacks. Otherwise a status row and a row of buttons are built
 * from termuxStatus, and previouslyConfigured switches some labels and extra links. The status
 * ordinal picks the colour, the status text and the buttons in three separate branchings that must
 * agree with one another and with the order of the SetupStatus constants. All callbacks and inputs
 * come in through the constructor and are only read during composition.
 */
package app.chat;

import android.content.Context;

import com.baimoqilin.aether.R;

import app.agent.TextHelpers;
import app.agent.RootSetupState;
import app.commands.SetupState;
import app.commands.SetupStatus;
import app.theme.AetherColors;

public final class OnboardingTermuxStep implements d9.f_2 {
    public final RootSetupState repository;
    /**
     * onEnable, onToggle and onCollapse are handed straight to
     * OnboardingComponents.rootSetupSection in the expanded form; onCollapse is also the action of
     * the Install button when the status ordinal is 1.
     */
    public final d9.a_2 onEnable;
    /**
     * Read on each call; its Boolean value decides between the root setup section and the status
     * view, and it is the input whose change causes the remembered StateAction to be rebuilt.
     */
    public final p0.v0_2 expandedState;
    public final d9.a_2 onToggle;
    public final d9.a_2 onCollapse;
    /**
     * Supplies both issue and previouslyConfigured, which together choose the colour, text, button
     * labels and links of the collapsed form.
     */
    public final SetupState termuxStatus;
    public final d9.a_2 onContinue;
    public final d9.a_2 onRefresh;
    public final d9.a_2 onGrantAccess;
    public final d9.a_2 onOpenAppSettings;
    public final d9.a_2 onOpenTermux;
    /**
     * clipboard, appContext and setupCommand are used only to build the copy actions for ordinals
     * 3 and 4, and only when previouslyConfigured is false.
     */
    public final b2.s1_2 clipboard;
    public final Context appContext;
    public final String setupCommand;
    /**
     * Target of the Termux settings link, which appears only for ordinal 4 with
     * previouslyConfigured false.
     */
    public final d9.a_2 onOpenSettings;

    public OnboardingTermuxStep(RootSetupState repository, d9.a_2 onEnable, p0.v0_2 expandedState, d9.a_2 onToggle,
            d9.a_2 onCollapse, SetupState termuxStatus, d9.a_2 onContinue, d9.a_2 onRefresh, d9.a_2 onGrantAccess,
            d9.a_2 onOpenAppSettings, d9.a_2 onOpenTermux, b2.s1_2 clipboard, Context appContext, String setupCommand,
            d9.a_2 onOpenSettings) {
        this.repository = repository;
        this.onEnable = onEnable;
        this.expandedState = expandedState;
        this.onToggle = onToggle;
        this.onCollapse = onCollapse;
        this.termuxStatus = termuxStatus;
        this.onContinue = onContinue;
        this.onRefresh = onRefresh;
        this.onGrantAccess = onGrantAccess;
        this.onOpenAppSettings = onOpenAppSettings;
        this.onOpenTermux = onOpenTermux;
        this.clipboard = clipboard;
        this.appContext = appContext;
        this.setupCommand = setupCommand;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        x.u_2 columnScope = (x.u_2) scopeArg;
        p0.p_2 composer = (p0.p_2) composerArg;
        int changed = (Integer) changedArg;
        e9.k.e("$this$ConversationStepPage", columnScope);
        // When the changed flags masked with 0x11 equal 16 and composer.D() is true, the whole
        // body is bypassed and only composer.R() runs.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.R();
        } else {
            b1.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(b1.n_2.a, 1.0F);
            x.b_2 arrangement = x.j_2.a;
            x.t_2 measurePolicy = x.s_2.a(new x.g_2(18), b1.b_2.U, composer, 6);
            int compoundKeyHash = composer.P;
            p0.f1_2 localMap = composer.m();
            b1.q_2 modifier = b1.a_2.c(fillModifier, composer);
            a2.l_2.a.getClass();
            a2.j_2 nodeFactory = a2.k.b;
            composer.b0();
            // The node is created from nodeFactory only when composer.O is true; otherwise
            // composer.k0() is called instead.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            p0.d_2.U(a2.k.f, measurePolicy, composer);
            p0.d_2.U(a2.k.e, localMap, composer);
            a2.i_2 setCompoundHash = a2.k.g;
            // The compound key hash is written when composer.O is true or when the value read back
            // differs from compoundKeyHash, so an unchanged hash is not written again.
            if (composer.O || !e9.k.a(composer.M(), compoundKeyHash)) {
                p4.e_2.k(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            p0.d_2.U(a2.k.d, modifier, composer);
            p0.v0_2 expanded = expandedState;
            boolean isExpanded = (Boolean) expanded.getValue();
            d9.a_2 onCollapseAction = onCollapse;
            p0.p0_2 empty = p0.l_2.a;
            // Every composer.X(...) call in the branches below is followed by a composer.q(false)
            // on the same path; editing one branch without keeping that pairing unbalances the
            // calls.
            if (isExpanded) {
                composer.X(-823653382);
                boolean stateChanged = composer.f(expanded);
                Object remembered = composer.M();
                // A new StateAction around expanded is built only when composer.f(expanded)
                // reports a change or the value read back is the empty marker; otherwise the
                // stored instance is reused, so the toggle callback keeps the same object across
                // calls.
                if (stateChanged || remembered == empty) {
                    remembered = new StateAction(expanded, 26);
                    composer.h0(remembered);
                }
                d9.a_2 toggleExpanded = (d9.a_2) remembered;
                OnboardingComponents.rootSetupSection(repository, onEnable, toggleExpanded, onToggle, onCollapseAction,
                        composer, 0);
                composer.q(false);
            } else {
                composer.X(-823208718);
                o1.f_2 icon = y4.t_2.N();
                SetupState state = termuxStatus;
                SetupStatus status = state.issue;
                boolean configured = state.previouslyConfigured;
                // Status colour follows the Termux setup status
                int ordinal = status.ordinal();
                long statusColor;
                // Ordinal 0 gives success, 1 and 2 give error, 3 and 4 give warning, and any other
                // ordinal throws com.google.gson.r_2; because the choice goes by position,
                // reordering or adding SetupStatus constants changes colours unless this chain is
                // updated too.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    throw new com.google.gson.r_2(0);
                                }
                                statusColor = AetherColors.current().warning;
                            } else {
                                statusColor = AetherColors.current().warning;
                            }
                        } else {
                            statusColor = AetherColors.current().error;
                        }
                    } else {
                        statusColor = AetherColors.current().error;
                    }
                } else {
                    statusColor = AetherColors.current().success;
                }
                // The title is the settings_termux string for every status.
                String title = s1.c_2.X(R.string.settings_termux, composer);
                int ordinal1 = status.ordinal();
                String statusText;
                int statusKey;
                int statusRes;
                // Text follows the same ordinals: 0 ready, 1 not installed, 2 permission missing,
                // while 3 and 4 each have a second string used when previouslyConfigured is true;
                // any other ordinal throws what TextHelpers.missingBranch returns.
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            if (ordinal1 != 3) {
                                if (ordinal1 != 4) {
                                    throw TextHelpers.missingBranch(composer, -1445230961, false);
                                }
                                composer.X(-1851842060);
                                // For example, ordinal 4 with configured true yields the
                                // dispatch_failed_configured string rendered under key
                                // -1851800024.
                                statusText = configured ? TextHelpers.renderAndMeasure(composer, -1851800024,
                                        R.string.onboarding_termux_status_dispatch_failed_configured,
                                        composer, false)
                                        : TextHelpers.renderAndMeasure(composer, -1851695213,
                                        R.string.onboarding_termux_status_dispatch_failed, composer,
                                        false);
                                composer.q(false);
                            } else {
                                composer.X(-1852141210);
                                int externalKey;
                                int externalRes;
                                // Only the key and resource are chosen here; the single
                                // renderAndMeasure call below then serves both the configured and
                                // the unconfigured case.
                                if (configured) {
                                    externalKey = -1852099391;
                                    externalRes = R.string.onboarding_termux_status_external_apps_disabled_configured;
                                } else {
                                    externalKey = -1851987636;
                                    externalRes = R.string.onboarding_termux_status_external_apps_disabled;
                                }
                                statusText = TextHelpers.renderAndMeasure(composer, externalKey, externalRes, composer,
                                        false);
                                composer.q(false);
                            }
                        } else {
                            statusKey = -1445223654;
                            statusRes = R.string.onboarding_termux_status_permission_missing;
                            statusText = TextHelpers.renderAndMeasure(composer, statusKey, statusRes, composer, false);
                        }
                    } else {
                        statusKey = -1445227051;
                        statusRes = R.string.onboarding_termux_status_not_installed;
                        statusText = TextHelpers.renderAndMeasure(composer, statusKey, statusRes, composer, false);
                    }
                } else {
                    statusKey = -1445230035;
                    statusRes = R.string.onboarding_termux_status_ready;
                    statusText = TextHelpers.renderAndMeasure(composer, statusKey, statusRes, composer, false);
                }
                // Every non-throwing branch above assigns statusText exactly once, so the row
                // always receives a colour and a text for ordinals 0 to 4.
                ConversationStepComposables.StatusRow(icon, statusColor, title, statusText, composer, 0);
                int ordinal2 = status.ordinal();
                d9.a_2 continueAction = onContinue;
                // Buttons follow a third branching on the ordinal: in ordinals 1 to 4 the second
                // button is Skip, wired to onContinue, while ordinal 0 puts Continue first and
                // Refresh second.
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            // Both ordinal 3 and ordinal 4 start from onOpenTermux and the
                            // common_open label; the unconfigured paths below replace the label
                            // and, for ordinal 3, also the action.
                            d9.a_2 primaryAction = onOpenTermux;
                            b2.s1_2 clipboardManager = clipboard;
                            Context context = appContext;
                            String command = setupCommand;
                            int labelRes = R.string.common_open;
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw TextHelpers.missingBranch(composer, -26545524, false);
                                }
                                composer.X(-821038811);
                                int labelKey;
                                // Worked case: ordinal 4 with configured true keeps common_open,
                                // runs onOpenTermux and adds no links; with configured false the
                                // label becomes common_open_termux and two links follow the
                                // buttons.
                                if (configured) {
                                    labelKey = -26482040;
                                } else {
                                    labelKey = -26480689;
                                    labelRes = R.string.common_open_termux;
                                }
                                ConversationStepComposables.ActionRow(0, primaryAction, continueAction,
                                        TextHelpers.renderAndMeasureAlt(composer, labelKey, labelRes, composer, false),
                                        s1.c_2.X(R.string.common_skip, composer), composer);
                                if (!configured) {
                                    composer.X(-820571486);
                                    String copyLabel = s1.c_2.X(R.string.onboarding_copy_setup_command, composer);
                                    // The copy action is rebuilt only when clipboardManager,
                                    // context or command changes or nothing is stored yet; the
                                    // single | operator evaluates all three checks on every call
                                    // instead of stopping at the first change.
                                    boolean inputsChanged = composer.h(clipboardManager) | composer.h(context)
                                            | composer.f(command);
                                    Object remembered = composer.M();
                                    if (inputsChanged || remembered == empty) {
                                        remembered = new CopySetupCommand(clipboardManager, context, command, 1);
                                        composer.h0(remembered);
                                    }
                                    // Unlike ordinal 3, copying here is a separate link and the
                                    // main button only opens Termux; the second link runs
                                    // onOpenSettings.
                                    OnboardingComponents.textLink(copyLabel, (d9.a_2) (e9.i_2) remembered, 0L,
                                            composer, 0, 4);
                                    OnboardingComponents.textLink(s1.c_2.X(R.string.onboarding_termux_settings, composer),
                                            onOpenSettings, 0L, composer, 0, 4);
                                    composer.q(false);
                                } else {
                                    composer.X(-820267810);
                                    composer.q(false);
                                }
                                composer.q(false);
                            } else {
                                composer.X(-821638909);
                                int labelKey;
                                if (configured) {
                                    labelKey = -26501112;
                                } else {
                                    labelKey = -26499748;
                                    labelRes = R.string.onboarding_copy_and_open_termux;
                                }
                                String primaryActionLabel = TextHelpers.renderAndMeasureAlt(composer, labelKey, labelRes,
                                        composer, false);
                                // When configured, the button runs onOpenTermux directly;
                                // otherwise it runs a remembered CopyTermuxCommandAction built
                                // from onOpenTermux, clipboard, context and command, rebuilt when
                                // any of those four change.
                                if (configured) {
                                    composer.X(-26495472);
                                    composer.q(false);
                                } else {
                                    composer.X(-821340999);
                                    boolean inputsChanged = composer.h(clipboardManager) | composer.h(context)
                                            | composer.f(command) | composer.f(primaryAction);
                                    Object remembered = composer.M();
                                    if (inputsChanged || remembered == empty) {
                                        remembered = new CopyTermuxCommandAction(primaryAction, clipboardManager, context,
                                                command, 1);
                                        composer.h0(remembered);
                                    }
                                    e9.i_2 copyAndOpen = (e9.i_2) remembered;
                                    composer.q(false);
                                    // Casting the wrapper back to d9.a_2 lets it take the place of
                                    // onOpenTermux in the ActionRow call below.
                                    primaryAction = (d9.a_2) copyAndOpen;
                                }
                                ConversationStepComposables.ActionRow(0, primaryAction, continueAction, primaryActionLabel,
                                        s1.c_2.X(R.string.common_skip, composer), composer);
                                composer.q(false);
                            }
                        } else {
                            // Ordinal 2 offers Grant access through onGrantAccess and Skip, plus a
                            // link to onOpenAppSettings; previouslyConfigured plays no part in
                            // this branch.
                            composer.X(-822207263);
                            String grantLabel = s1.c_2.X(R.string.common_grant_access, composer);
                            String skipLabel = s1.c_2.X(R.string.common_skip, composer);
                            ConversationStepComposables.ActionRow(0, onGrantAccess, continueAction, grantLabel, skipLabel,
                                    composer);
                            OnboardingComponents.textLink(s1.c_2.X(R.string.onboarding_app_settings, composer),
                                    onOpenAppSettings, 0L, composer, 0, 4);
                            composer.q(false);
                        }
                    } else {
                        // Ordinal 1 labels its first button Install but runs onCollapse when it is
                        // pressed.
                        composer.X(-26534482);
                        ConversationStepComposables.ActionRow(0, onCollapseAction, continueAction,
                                s1.c_2.X(R.string.common_install, composer),
                                s1.c_2.X(R.string.common_skip, composer), composer);
                        composer.q(false);
                    }
                } else {
                    // Ordinal 0 is the only status without a Skip button: Continue runs onContinue
                    // and Refresh runs onRefresh.
                    composer.X(-26545716);
                    String continueLabel = s1.c_2.X(R.string.common_continue, composer);
                    String refreshLabel = s1.c_2.X(R.string.common_refresh, composer);
                    ConversationStepComposables.ActionRow(0, continueAction, onRefresh, continueLabel, refreshLabel, composer);
                    composer.q(false);
                }
                composer.q(false);
            }
            // Runs after either form, paired with the single composer.b0() call made for the
            // column above.
            composer.q(true);
        }
        return o8.o_2.a;
    }
}
