/*
 * Renders one of seven settings sections when invoked with a Composer and an Integer of changed
 * flags. Each constructor fixes caseIndex and packs its arguments into the shared untyped slots
 * arg1 to arg7. invoke casts those slots back using the same layout for that case, so a
 * constructor and its case must change together. Cases 2 and 3 hand everything to SettingsScreens.
 * The other cases lay out text, spacers and containers directly, building callbacks that are kept
 * in the composer and rebuilt only when their inputs change. Every case returns o8.o_2.a.
 */
package app.chat;

import app.agent.ActionFunction;
import app.agent.AppUpdateRelease;
import app.agent.McpServerRef;
import app.agent.TextHelpers;
import app.agent.UiStateLambda;
import app.commands.SetupState;
import app.theme.AetherColors;
import b1.Modifier;
import d9.Function0;
import d9.Function1;
import d9.Function2;
import e9.Intrinsics;
import java.util.List;
import p0.Composer;
import p0.CompositionLocalMap;
import p0.MutableState;

// Composable bodies for several settings sections, selected by caseIndex.
public final class SettingsSectionContent implements Function2 {
    /**
     * Set only by the constructors, always to a value from 0 to 6; it picks the branch in invoke.
     */
    public final int caseIndex;
    /**
     * The meaning of a slot depends on caseIndex. For example, arg2 holds onAction1 for case 4,
     * onClick for case 5 and onAdd for case 2, so its type is known only after checking caseIndex.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    /**
     * caseIndex 4: the setup state and the six actions fill arg1 to arg7 in parameter order.
     */
    public SettingsSectionContent(SetupState setupState, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function0 onAction5, Function0 onAction6) {
        this.caseIndex = 4;
        this.arg1 = setupState;
        this.arg2 = onAction1;
        this.arg3 = onAction2;
        this.arg4 = onAction3;
        this.arg5 = onAction4;
        this.arg6 = onAction5;
        this.arg7 = onAction6;
    }
    /**
     * caseIndex 5: slots are not filled in parameter order. onUrlChange goes to arg6,
     * sourceOptions to arg7, selectionCounter to arg3 and onClick to arg2, matching the casts in
     * case 5 of invoke.
     */
    public SettingsSectionContent(MutableState urlState, Function2 onUrlChange, List sourceOptions, p0.z0_2 selectionCounter, Function0 onClick, Function1 onSelect, MutableState installingState) {
        this.caseIndex = 5;
        this.arg1 = urlState;
        this.arg6 = onUrlChange;
        this.arg7 = sourceOptions;
        this.arg3 = selectionCounter;
        this.arg2 = onClick;
        this.arg4 = onSelect;
        this.arg5 = installingState;
    }
    /**
     * caseIndex 2: onSave lands in arg6, onSelect in arg7, onDelete in arg5, onRefresh in arg3 and
     * onModel in arg4, the layout case 2 reads back.
     */
    public SettingsSectionContent(List providers, Function2 onSave, Function0 onAdd, Function1 onSelect, Function1 onDelete, Function0 onRefresh, Function0 onModel, int changedFlags) {
        this.caseIndex = 2;
        this.arg1 = providers;
        this.arg6 = onSave;
        this.arg2 = onAdd;
        this.arg7 = onSelect;
        this.arg5 = onDelete;
        this.arg3 = onRefresh;
        this.arg4 = onModel;
    }
    /**
     * caseIndex 6: the server list is in arg1, onServerChange in arg6, onToggleServer in arg7,
     * onEditServer in arg3, the d9.f_2 action in arg4 and the error text state in arg5.
     */
    public SettingsSectionContent(List servers, Function0 onAddServer, Function2 onServerChange, Function1 onToggleServer, Function1 onEditServer, d9.f_2 onServerAction, MutableState errorState) {
        this.caseIndex = 6;
        this.arg1 = servers;
        this.arg2 = onAddServer;
        this.arg6 = onServerChange;
        this.arg7 = onToggleServer;
        this.arg3 = onEditServer;
        this.arg4 = onServerAction;
        this.arg5 = errorState;
    }
    /**
     * caseIndex 3: statusText is stored in arg6 and onDismiss in arg7, while the update state and
     * four actions take arg1 to arg5.
     */
    public SettingsSectionContent(String statusText, AppUpdateUiState updateState, Function0 onInstall, Function0 onRemindLater, Function0 onSkip, Function0 onCheckForUpdates, Function0 onDismiss, int changedFlags) {
        this.caseIndex = 3;
        this.arg6 = statusText;
        this.arg1 = updateState;
        this.arg2 = onInstall;
        this.arg3 = onRemindLater;
        this.arg4 = onSkip;
        this.arg5 = onCheckForUpdates;
        this.arg7 = onDismiss;
    }
    /**
     * caseIndex 0: the two strings go to arg6 (button text) and arg7 (version text), and the four
     * functions fill arg2 to arg5.
     */
    public SettingsSectionContent(AppUpdateUiState updateState, String buttonText, Function0 installAction, String versionText, Function0 remindLaterAction, Function0 onSkipUpdate, Function0 onCheckForUpdates) {
        this.caseIndex = 0;
        this.arg1 = updateState;
        this.arg6 = buttonText;
        this.arg2 = installAction;
        this.arg7 = versionText;
        this.arg3 = remindLaterAction;
        this.arg4 = onSkipUpdate;
        this.arg5 = onCheckForUpdates;
    }
    /**
     * caseIndex 1: start and end time go to arg6 and arg7. The p0.z0_2 holder in arg5 is the one
     * whose g() later decides which of the text states are shown.
     */
    public SettingsSectionContent(p0.v0_2 everyMinutesState, p0.v0_2 startTimeState, p0.v0_2 endTimeState, p0.v0_2 timesState, p0.v0_2 daysState, p0.v0_2 timeOfDayState, p0.z0_2 updateState) {
        this.caseIndex = 1;
        this.arg1 = everyMinutesState;
        this.arg6 = startTimeState;
        this.arg7 = endTimeState;
        this.arg2 = timesState;
        this.arg3 = daysState;
        this.arg4 = timeOfDayState;
        this.arg5 = updateState;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                final AppUpdateUiState updateState = (AppUpdateUiState) this.arg1;
                String buttonText = (String) this.arg6;
                Function0 installAction = (Function0) this.arg2;
                String versionText = (String) this.arg7;
                Function0 remindLaterAction = (Function0) this.arg3;
                Function0 onSkipUpdate = (Function0) this.arg4;
                Function0 onCheckForUpdates = (Function0) this.arg5;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // When the low two bits of changedArg equal 2 and $composer.D() returns true, only
                // $composer.R() runs and nothing is laid out. Any other flag value, for example 0
                // or 1, lays the whole section out again.
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The header is a full-width column with top padding 4. It holds the logo
                    // image at size 112, a 14 spacer, the title text, a 4 spacer and then
                    // versionText.
                    Modifier aetherLogoModifier = androidx.compose.foundation.layout.SizeKt.c(b1.n_2.a, 1.0F);
                    Modifier logoRow = androidx.compose.foundation.layout.PaddingKt.m(aetherLogoModifier, 0.0F, 4, 0.0F, 0.0F, 13);
                    b1.g_2 bottom = b1.b_2.V;
                    x.t_2 columnPolicy = x.s_2.a(x.j_2.c, bottom, $composer, 48);
                    // The composer's P value is captured before the node is opened. It is later
                    // compared with $composer.M() to decide whether p4.e_2.k has to be called with
                    // it.
                    int aetherMark = $composer.P;
                    CompositionLocalMap currentCompositeLocals = $composer.m();
                    Modifier updatedModifier = b1.a_2.c(logoRow, $composer);
                    a2.l_2.a.getClass();
                    a2.j_2 nodeFactory = a2.k.b;
                    // The node steps run in a fixed order. First b0(). Then l(nodeFactory) when O
                    // is true, or k0() otherwise. Then the measure policy, the locals map, the key
                    // hash check and the modifier are applied through p0.d_2.U and the a2.k
                    // setters. The same order is repeated for the installing row in case 5.
                    $composer.b0();
                    if ($composer.O) {
                        $composer.l(nodeFactory);
                    } else {
                        $composer.k0();
                    }
                    p0.d_2.U(a2.k.f, columnPolicy, $composer);
                    p0.d_2.U(a2.k.e, currentCompositeLocals, $composer);
                    a2.i_2 setCompositeKeyHash = a2.k.g;
                    // p4.e_2.k is called when O is true, or when the stored value from M() differs
                    // from the captured P, compared with Intrinsics.a.
                    if ($composer.O || !Intrinsics.a($composer.M(), aetherMark)) {
                        p4.e_2.k(aetherMark, $composer, aetherMark, setCompositeKeyHash);
                    }
                    p0.d_2.U(a2.k.d, updatedModifier, $composer);
                    t.p0_2.c(qa.b_2.O(com.baimoqilin.aether.R.drawable.aether_mark, $composer), s1.c_2.X(com.baimoqilin.aether.R.string.settings_aether_logo, $composer), androidx.compose.foundation.layout.SizeKt.k(b1.n_2.a, 112), null, null, 0.0F, $composer, 384, 120);
                    Modifier inset = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 14);
                    x.c_2.b(inset, $composer);
                    // The title style is field g of the m0.f4_2 read from $composer.k(m0.g4.a);
                    // the version line below uses field k_2 of the same object.
                    j2.i0 titleMedium = ((m0.f4_2) $composer.k(m0.g4.a)).g;
                    m0.c4_2.b("Aether", null, AetherColors.current().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, $composer, 6, 0, 65530);
                    Modifier versionInset = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 4);
                    x.c_2.b(versionInset, $composer);
                    j2.i0 version = ((m0.f4_2) $composer.k(m0.g4.a)).k_2;
                    m0.c4_2.b(versionText, null, AetherColors.current().textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, version, $composer, 0, 0, 65530);
                    // q(true) follows the last child emitted after b0(). The 24 spacer and the
                    // card container are emitted after this call, not before it.
                    $composer.q(true);
                    Modifier buttonInset = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 24);
                    x.c_2.b(buttonInset, $composer);
                    // The card is given versionText, buttonText and the remind, skip and check
                    // callbacks, but not installAction; the install action reaches only the
                    // separate button further down.
                    ComposeHelpers.BottomSheetContainer(x0.f_2.b(60744407, new SettingsCardContent(
                            versionText,
                            buttonText,
                            remindLaterAction,
                            onSkipUpdate,
                            onCheckForUpdates
                    ), $composer), $composer, 6);
                    // The install button appears only when availableRelease is non-null. With no
                    // release the branch just calls X(-450351796) and q(false).
                    AppUpdateRelease release = updateState.availableRelease;
                    boolean downloading = updateState.isDownloading;
                    if (release != null) {
                        $composer.X(-450802505);
                        Modifier spacerInset = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 16);
                        x.c_2.b(spacerInset, $composer);
                        // While downloading, buttonText keeps the value given to the constructor
                        // and the button's fourth argument, !downloading, is false. Otherwise the
                        // label is replaced by the download-and-install string fetched through
                        // TextHelpers.groupedStringResource, which receives its own group key.
                        if (downloading) {
                            $composer.X(-450684426);
                            $composer.q(false);
                        } else {
                            buttonText = TextHelpers.groupedStringResource($composer, -450623666, com.baimoqilin.aether.R.string.settings_download_and_install, $composer, false);
                        }
                        // The button fills the full width and calls installAction; its flags are
                        // 384 and 0.
                        ComposeHelpers.ActionButton(buttonText, installAction, androidx.compose.foundation.layout.SizeKt.c(b1.n_2.a, 1.0F), !downloading, $composer, 384, 0);
                        // Matches X(-450802505) above; the downloading branch's own X and q(false)
                        // pair was already closed inside it.
                        $composer.q(false);
                    } else {
                        $composer.X(-450351796);
                        $composer.q(false);
                    }
                }
                return o8.o_2.a;
            }
            case 1: {
                MutableState everyMinutes = (MutableState) this.arg1;
                MutableState times = (MutableState) this.arg2;
                MutableState days = (MutableState) this.arg3;
                MutableState timeOfDay = (MutableState) this.arg4;
                MutableState startTime = (MutableState) this.arg6;
                MutableState endTime = (MutableState) this.arg7;
                final p0.z0_2 updateState = (p0.z0_2) this.arg5;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // The value of updateState.g() picks the fields. 0 shows every-N-minutes plus
                    // active start and end time, and 1 shows a single comma-separated times field.
                    // Any other value, for example 2, shows days of week and a time of day.
                    int modeVal = updateState.g();
                    switch (modeVal) {
                        case 0: {
                            $composer.X(-1703049933);
                            String everyNMinutesLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_every_n_minutes, $composer);
                            p2.w_2 everyMinutesValue = (p2.w_2) everyMinutes.getValue();
                            d0.k1_2 keyboardOptions = new d0.k1_2(3, 123);
                            // Reuse the remembered setter unless the state changed.
                            boolean everyMinutesChanged = $composer.f(everyMinutes);
                            // M() returns the stored object. A new StateValueSetter is built and
                            // stored with h0 only when f(everyMinutes) is true or the stored
                            // object is p0.l_2.a. Otherwise later passes reuse the same setter.
                            Object onEveryMinutesChange = $composer.M();
                            if (everyMinutesChanged || onEveryMinutesChange == p0.l_2.a) {
                                onEveryMinutesChange = new StateValueSetter(everyMinutes, 19);
                                $composer.h0(onEveryMinutesChange);
                            }
                            // Only this field gets keyboardOptions and the flag pair 3072, 4; the
                            // other fields pass null with 0, 12.
                            ComposeHelpers.LabeledTextField(everyNMinutesLabel, everyMinutesValue, 0, keyboardOptions, (d9.c_2) onEveryMinutesChange, $composer, 3072, 4);
                            ComposeHelpers.VerticalSpacer(0, $composer);
                            String startTimeLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_active_start_time, $composer);
                            p2.w_2 startTimeValue = (p2.w_2) startTime.getValue();
                            boolean startTimeChanged = $composer.f(startTime);
                            Object onStartTimeChange = $composer.M();
                            if (startTimeChanged || onStartTimeChange == p0.l_2.a) {
                                // Each of the six setters pairs its own state with a distinct
                                // integer, 19 through 24, so fields cannot share a setter.
                                onStartTimeChange = new StateValueSetter(startTime, 20);
                                $composer.h0(onStartTimeChange);
                            }
                            ComposeHelpers.LabeledTextField(startTimeLabel, startTimeValue, 0, null, (d9.c_2) onStartTimeChange, $composer, 0, 12);
                            ComposeHelpers.VerticalSpacer(0, $composer);
                            String endTimeLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_active_end_time, $composer);
                            p2.w_2 endTimeValue = (p2.w_2) endTime.getValue();
                            boolean endTimeChanged = $composer.f(endTime);
                            Object onEndTimeChange = $composer.M();
                            if (endTimeChanged || onEndTimeChange == p0.l_2.a) {
                                onEndTimeChange = new StateValueSetter(endTime, 21);
                                $composer.h0(onEndTimeChange);
                            }
                            ComposeHelpers.LabeledTextField(endTimeLabel, endTimeValue, 0, null, (d9.c_2) onEndTimeChange, $composer, 0, 12);
                            // Each mode branch opens with $composer.X using its own constant and
                            // ends with $composer.q(false); a new mode should keep that pairing.
                            $composer.q(false);
                            break;
                        }
                        case 1: {
                            $composer.X(1746210495);
                            String timesLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_times_comma_separated, $composer);
                            p2.w_2 timesValue = (p2.w_2) times.getValue();
                            boolean timesChanged = $composer.f(times);
                            Object onTimesChange = $composer.M();
                            if (timesChanged || onTimesChange == p0.l_2.a) {
                                onTimesChange = new StateValueSetter(times, 22);
                                $composer.h0(onTimesChange);
                            }
                            ComposeHelpers.LabeledTextField(timesLabel, timesValue, 0, null, (d9.c_2) onTimesChange, $composer, 0, 12);
                            $composer.q(false);
                            break;
                        }
                        // Covers every mode value other than 0 and 1, so an unexpected value still
                        // shows the days and time-of-day fields.
                        default: {
                            $composer.X(-1701789008);
                            String daysOfWeekLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_days_of_week_input, $composer);
                            p2.w_2 daysValue = (p2.w_2) days.getValue();
                            boolean daysChanged = $composer.f(days);
                            Object onDaysChange = $composer.M();
                            if (daysChanged || onDaysChange == p0.l_2.a) {
                                onDaysChange = new StateValueSetter(days, 23);
                                $composer.h0(onDaysChange);
                            }
                            ComposeHelpers.LabeledTextField(daysOfWeekLabel, daysValue, 0, null, (d9.c_2) onDaysChange, $composer, 0, 12);
                            ComposeHelpers.VerticalSpacer(0, $composer);
                            String timeOfDayLabel = s1.c_2.X(com.baimoqilin.aether.R.string.settings_time_hhmm, $composer);
                            p2.w_2 timeOfDayValue = (p2.w_2) timeOfDay.getValue();
                            boolean timeOfDayChanged = $composer.f(timeOfDay);
                            Object onTimeOfDayChange = $composer.M();
                            if (timeOfDayChanged || onTimeOfDayChange == p0.l_2.a) {
                                onTimeOfDayChange = new StateValueSetter(timeOfDay, 24);
                                $composer.h0(onTimeOfDayChange);
                            }
                            ComposeHelpers.LabeledTextField(timeOfDayLabel, timeOfDayValue, 0, null, (d9.c_2) onTimeOfDayChange, $composer, 0, 12);
                            $composer.q(false);
                        }
                    }
                }
                return o8.o_2.a;
            }
            case 2: {
                List providers = (List) this.arg1;
                Function2 onSave = (Function2) this.arg6;
                Function0 onAdd = (Function0) this.arg2;
                Function1 onSelect = (Function1) this.arg7;
                Function1 onDelete = (Function1) this.arg5;
                Function0 onRefresh = (Function0) this.arg3;
                Function0 onModel = (Function0) this.arg4;
                Composer $composer = (Composer) composerArg;
                // The whole provider list is handed to SettingsScreens.providerListSection.
                // changedArg is not read here, and p0.d_2.Y(1) is passed as the final argument.
                // The break leads to the shared return at the end of invoke.
                SettingsScreens.providerListSection(providers, onSave, onAdd, onSelect, onDelete, onRefresh, onModel, $composer, p0.d_2.Y(1));
                break;
            }
            case 3: {
                String statusText = (String) this.arg6;
                AppUpdateUiState updateState = (AppUpdateUiState) this.arg1;
                Function0 onInstall = (Function0) this.arg2;
                Function0 onRemindLater = (Function0) this.arg3;
                Function0 onSkip = (Function0) this.arg4;
                Function0 onCheckForUpdates = (Function0) this.arg5;
                Function0 onDismiss = (Function0) this.arg7;
                Composer $composer = (Composer) composerArg;
                // Like case 2, the about section is handed over entirely, with p0.d_2.Y(1) as the
                // final argument; the skip check on changedArg happens, if at all, inside the
                // callee.
                SettingsScreens.aboutSection(statusText, updateState, onInstall, onRemindLater, onSkip, onCheckForUpdates, onDismiss, $composer, p0.d_2.Y(1));
                break;
            }
            case 4: {
                final SetupState setupState = (SetupState) this.arg1;
                Function0 onAction1 = (Function0) this.arg2;
                Function0 onAction2 = (Function0) this.arg3;
                Function0 onAction3 = (Function0) this.arg4;
                Function0 onAction4 = (Function0) this.arg5;
                Function0 onAction5 = (Function0) this.arg6;
                Function0 onAction6 = (Function0) this.arg7;
                final Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    // A fixed composable, ComposeHelpers.composableLambda25, heads the section. A
                    // 16 spacer follows, then the setup state rendered with its six actions, true
                    // as the eighth argument and null as the ninth.
                    ComposeHelpers.BottomSheetContainer(ComposeHelpers.composableLambda25, $composer, 6);
                    Modifier spacerInset = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 16);
                    x.c_2.b(spacerInset, $composer);
                    AgentDisplayUiKt.renderSetupState(setupState, onAction1, onAction2, onAction3, onAction4, onAction5, onAction6, true, null, $composer, 12582912, 256);
                }
                return o8.o_2.a;
            }
            case 5: {
                final MutableState urlState = (MutableState) this.arg1;
                Function2 onUrlChange = (Function2) this.arg6;
                List sourceOptions = (List) this.arg7;
                final p0.z0_2 selectedOption = (p0.z0_2) this.arg3;
                Function0 onClick = (Function0) this.arg2;
                Function1 onSelect = (Function1) this.arg4;
                final MutableState isInstalling = (MutableState) this.arg5;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    String hint = s1.c_2.X(com.baimoqilin.aether.R.string.settings_add_skill_description, $composer);
                    j2.i0 descStyle = ((m0.f4_2) $composer.k(m0.g4.a)).l;
                    app.theme.AetherPalette c3 = AetherColors.current();
                    Modifier horizontalInset = androidx.compose.foundation.layout.PaddingKt.k(b1.n_2.a, 4, 0.0F, 2);
                    // The description text gets horizontal padding 4, the secondary text colour
                    // and style l from the same m0.f4_2 object, with flags 48, 0 and 65528.
                    m0.c4_2.b(hint, horizontalInset, c3.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descStyle, $composer, 48, 0, 65528);
                    Modifier verticalSpacer = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 16);
                    x.c_2.b(verticalSpacer, $composer);
                    Modifier segmentedRowModifier = androidx.compose.foundation.layout.SizeKt.c(b1.n_2.a, 1.0F);
                    // SegmentedButtonRowBuilder receives sourceOptions and selectedOption, the
                    // same holder whose g() chooses the body below, inside a full-width row.
                    m0.l3_2.b(segmentedRowModifier, 0.0F, x0.f_2.b(935864700, new SegmentedButtonRowBuilder(sourceOptions, selectedOption, 0), $composer), $composer, 390);
                    Modifier specificSpacer = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 20);
                    x.c_2.b(specificSpacer, $composer);
                    // 0 shows a container built from onClick, and 1 a container built from
                    // onSelect. 2 shows the URL field, its description and either the installing
                    // row or the install button. Any other value emits only an empty X and
                    // q(false) pair.
                    int specificMode = selectedOption.g();
                    switch (specificMode) {
                        case 0: {
                            $composer.X(-1000652977);
                            ComposeHelpers.BottomSheetContainer(x0.f_2.b(1422827296, new SettingsSectionLambda(10, onClick), $composer), $composer, 6);
                            $composer.q(false);
                            break;
                        }
                        case 1: {
                            $composer.X(-999228248);
                            ComposeHelpers.BottomSheetContainer(x0.f_2.b(-2096234551, new SettingsContent(onSelect, 0), $composer), $composer, 6);
                            $composer.q(false);
                            break;
                        }
                        case 2: {
                            $composer.X(-997862140);
                            // SettingsPageContent with selector 1 receives urlState here; the same
                            // class with selector 2 renders the error text in case 6.
                            ComposeHelpers.BottomSheetContainer(x0.f_2.b(1514502440, new SettingsPageContent(urlState, 1), $composer), $composer, 6);
                            String description = TextHelpers.spacedStringResource(b1.n_2.a, 8, $composer, com.baimoqilin.aether.R.string.settings_remote_skill_url_description, $composer);
                            j2.i0 descriptionStyle = ((m0.f4_2) $composer.k(m0.g4.a)).l;
                            app.theme.AetherPalette c1 = AetherColors.current();
                            Modifier descModifier = androidx.compose.foundation.layout.PaddingKt.k(b1.n_2.a, 4, 0.0F, 2);
                            m0.c4_2.b(description, descModifier, c1.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, $composer, 48, 0, 65528);
                            Modifier descSpacer = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 16);
                            x.c_2.b(descSpacer, $composer);
                            // The current value of isInstalling decides between a progress row and
                            // the install button. It is read during this pass, so a change to the
                            // state switches the two on the next pass.
                            if ((Boolean) isInstalling.getValue()) {
                                $composer.X(-997131501);
                                Modifier rowFill = androidx.compose.foundation.layout.SizeKt.c(b1.n_2.a, 1.0F);
                                // The installing row fills the width. It holds an indicator of
                                // size 24 in the accent colour, a 12-wide spacer and the
                                // installing text, and it opens its node in the same order as the
                                // header in case 0.
                                x.q0_2 row2 = x.p0_2.a(x.j_2.e, b1.b_2.R, $composer, 6);
                                int keyHash = $composer.P;
                                CompositionLocalMap currentComposition = $composer.m();
                                Modifier materialized = b1.a_2.c(rowFill, $composer);
                                a2.l_2.a.getClass();
                                a2.j_2 nodeFactory = a2.k.b;
                                $composer.b0();
                                if ($composer.O) {
                                    $composer.l(nodeFactory);
                                } else {
                                    $composer.k0();
                                }
                                p0.d_2.U(a2.k.f, row2, $composer);
                                p0.d_2.U(a2.k.e, currentComposition, $composer);
                                a2.i_2 setCompositeKeyHash = a2.k.g;
                                if ($composer.O || !Intrinsics.a($composer.M(), keyHash)) {
                                    p4.e_2.k(keyHash, $composer, keyHash, setCompositeKeyHash);
                                }
                                p0.d_2.U(a2.k.d, materialized, $composer);
                                app.theme.AetherPalette innerC = AetherColors.current();
                                m0.s2_2.a(androidx.compose.foundation.layout.SizeKt.k(b1.n_2.a, 24), innerC.accent, 2, 0L, 0, $composer, 390, 24);
                                Modifier smallSpacer = androidx.compose.foundation.layout.SizeKt.o(b1.n_2.a, 12);
                                x.c_2.b(smallSpacer, $composer);
                                String installingText = s1.c_2.X(com.baimoqilin.aether.R.string.settings_installing, $composer);
                                m0.c4_2.b(installingText, null, innerC.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 131066);
                                // q(true) follows the row's last child, and the q(false) after it
                                // matches X(-997131501).
                                $composer.q(true);
                                $composer.q(false);
                            } else {
                                $composer.X(-996509486);
                                String installText = s1.c_2.X(com.baimoqilin.aether.R.string.settings_install_from_url, $composer);
                                // f() is called on both urlState and onUrlChange and the results
                                // are combined with a non-short-circuit or, so both are checked on
                                // every pass. The Callback is rebuilt when either reports true or
                                // nothing has been stored yet.
                                boolean isChanged = $composer.f(urlState) | $composer.f(onUrlChange);
                                Object callback = $composer.M();
                                if (isChanged || callback == p0.l_2.a) {
                                    // The Callback also captures isInstalling and selector 4,
                                    // together with the URL state and the change handler.
                                    callback = new Callback(onUrlChange, urlState, isInstalling, 4);
                                    $composer.h0(callback);
                                }
                                ComposeHelpers.ActionButton(installText, (Function0) callback, androidx.compose.foundation.layout.SizeKt.c(b1.n_2.a, 1.0F), false, $composer, 384, 8);
                                $composer.q(false);
                            }
                            // Matches X(-997862140) that opened the URL branch; the inner if/else
                            // already closed its own pair.
                            $composer.q(false);
                            break;
                        }
                        default:
                            $composer.X(-995738981);
                            $composer.q(false);
                    }
                }
                return o8.o_2.a;
            }
            case 6: {
                List servers = (List) this.arg1;
                Function0 onAddServer = (Function0) this.arg2;
                Function2 onServerChange = (Function2) this.arg6;
                Function1 onToggleServer = (Function1) this.arg7;
                Function1 onEditServer = (Function1) this.arg3;
                d9.f_2 onServerAction = (d9.f_2) this.arg4;
                MutableState errorState = (MutableState) this.arg5;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                if (($changed & 3) == 2 && $composer.D()) {
                    $composer.R();
                } else {
                    String description = s1.c_2.X(com.baimoqilin.aether.R.string.settings_mcp_servers_description, $composer);
                    j2.i0 style = ((m0.f4_2) $composer.k(m0.g4.a)).l;
                    app.theme.AetherPalette colors = AetherColors.current();
                    Modifier descriptionPadding = androidx.compose.foundation.layout.PaddingKt.k(b1.n_2.a, 4, 0.0F, 2);
                    m0.c4_2.b(description, descriptionPadding, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 48, 0, 65528);
                    Modifier descriptionSpacer = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 16);
                    x.c_2.b(descriptionSpacer, $composer);
                    // An empty list shows only a container built with onAddServer. The error text
                    // below is checked only when at least one server exists.
                    if (servers.isEmpty()) {
                        $composer.X(137597594);
                        ComposeHelpers.BottomSheetContainer(x0.f_2.b(-545817887, new SettingsSectionLambda(11, onAddServer), $composer), $composer, 6);
                        $composer.q(false);
                    } else {
                        $composer.X(138691615);
                        // Opens a separate pair around the loop, closed by the q(false) right
                        // after it, inside the outer pair opened just above.
                        $composer.X(4474294);
                        java.util.Iterator it = servers.iterator();
                        while (it.hasNext()) {
                            McpServerRef mcpServerRef = (McpServerRef) it.next();
                            // Each server gets four callbacks that are kept between passes. They
                            // are keyed by their handler through f() and by the server through
                            // h(), so a changed server or handler builds a new callback while
                            // unchanged ones reuse the stored object.
                            boolean f = $composer.f(onServerChange) | $composer.h(mcpServerRef);
                            Object changedCallback = $composer.M();
                            if (f || changedCallback == p0.l_2.a) {
                                // The change callback is an ActionFunction with selector 26 used
                                // as d9.c_2. Toggle and edit go through StringValueSupplier with
                                // selectors 1 and 2.
                                changedCallback = new ActionFunction(onServerChange, 26, mcpServerRef);
                                $composer.h0(changedCallback);
                            }
                            d9.c_2 function1 = (d9.c_2) changedCallback;
                            boolean f2 = $composer.f(onToggleServer) | $composer.h(mcpServerRef);
                            Object changedCallback2 = $composer.M();
                            if (f2 || changedCallback2 == p0.l_2.a) {
                                changedCallback2 = new StringValueSupplier(onToggleServer, mcpServerRef, 1);
                                $composer.h0(changedCallback2);
                            }
                            Function0 function0 = (Function0) changedCallback2;
                            boolean f3 = $composer.f(onEditServer) | $composer.h(mcpServerRef);
                            Object changedCallback3 = $composer.M();
                            if (f3 || changedCallback3 == p0.l_2.a) {
                                changedCallback3 = new StringValueSupplier(onEditServer, mcpServerRef, 2);
                                $composer.h0(changedCallback3);
                            }
                            Function0 function02 = (Function0) changedCallback3;
                            // The action callback also checks errorState, since UiStateLambda with
                            // selector 7 receives it along with the handler and server.
                            boolean f4 = $composer.f(onServerAction) | $composer.h(mcpServerRef) | $composer.f(errorState);
                            Object changedCallback4 = $composer.M();
                            if (f4 || changedCallback4 == p0.l_2.a) {
                                changedCallback4 = new UiStateLambda(onServerAction, mcpServerRef, errorState, 7);
                                $composer.h0(changedCallback4);
                            }
                            SettingsScreens.mcpServerItem(mcpServerRef, function1, function0, function02, (Function1) changedCallback4, $composer, 0);
                            Modifier spacerInset2 = androidx.compose.foundation.layout.SizeKt.e(b1.n_2.a, 12);
                            // A 12 spacer follows every server row, including the last one, before
                            // the optional error container.
                            x.c_2.b(spacerInset2, $composer);
                        }
                        $composer.q(false);
                        // The error container appears unless m9.i_2.u0 returns true for
                        // errorState's current text, read as a String.
                        if (!m9.i_2.u0((String) errorState.getValue())) {
                            $composer.X(139337097);
                            ComposeHelpers.BottomSheetContainer(x0.f_2.b(669132221, new SettingsPageContent(errorState, 2), $composer), $composer, 6);
                            $composer.q(false);
                        } else {
                            $composer.X(139671525);
                            $composer.q(false);
                        }
                        // Matches X(138691615) that opened the non-empty branch.
                        $composer.q(false);
                    }
                }
                return o8.o_2.a;
            }
        }
        // Reached by cases 2 and 3, which break out of the switch, and by any caseIndex outside 0
        // to 6, a value the constructors never set.
        return o8.o_2.a;
    }

}
