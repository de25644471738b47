/*
 * Draws the app's top-level screen on one composition pass, using a fixed snapshot of state and
 * callbacks passed to the constructor. While appState.ready is false it only fills the background
 * with the current AetherColors background. Once ready, it passes every held value to a
 * ChatModeScreenContent, which ha.d_2.a renders keyed on appState.mode under the label
 * "app_screen_transition". After that content it may add a privacy-policy dialog (ready but policy
 * not accepted) or an update-available dialog (release present, flagged to show, policy accepted).
 * The first needs the policy unaccepted and the second needs it accepted, so they never appear on
 * the same pass.
 */
package app.chat;

import android.content.Context;

import app.agent.AppUpdateRelease;
import app.agent.ChatStoreQueries;
import app.agent.LlmProviderConfig;
import app.agent.SessionExecutionState;
import app.agent.ToolRegistry;
import app.commands.SetupState;
import app.theme.AetherColors;
import d9.Function0;
import d9.Function1;
import d9.Function2;

import java.util.List;

/**
 * The constructor sets every field once, and invoke passes all of them unchanged to
 * ChatModeScreenContent. Only appState, appContext and viewModel are also read directly in invoke.
 */
public final class AppScreenContent implements Function2 {
    public final ChatUiState appState;
    public final Context appContext;
    public final ChatViewModel viewModel;
    public final LlmProviderConfig settings;
    public final SetupState chatSession;
    public final e.i_2 onNavigate;
    public final List models;
    public final String activeModel;
    public final List providers;
    public final List providerModels;
    public final String systemPrompt;
    public final SessionExecutionState theme;
    public final List tools;
    public final List enabledTools;
    public final String userName;
    public final List attachments;
    public final List history;
    public final boolean showSettings;
    public final boolean isLoading;
    public final t9.e_2 scope;
    public final m0.w0_2 dialogState;
    public final e.i_2 onAccept;
    public final e.i_2 onDismiss;
    public final e.i_2 onDownload;
    public final ToolRegistry messageStyle;
    public final ChatSession uiState;
    public final b2.s1_2 navState;
    public final boolean isPremium;
    public final e.i_2 onSend;
    public final e.i_2 onStop;
    public final e.i_2 onRetry;
    public final e.i_2 onEdit;
    public final e.i_2 onDelete;
    public final p0.v0_2 stageState;
    public final p0.v0_2 errorState;
    public final p0.v0_2 loadingState;

    /**
     * Parameter order differs from field declaration order. invoke passes the fields to
     * ChatModeScreenContent in this same parameter order, so a reordering here must be matched in
     * that call.
     */
    public AppScreenContent(
            Context context,
            b2.s1_2 navState,
            e.i_2 onNavigate,

            e.i_2 onAccept,
            e.i_2 onDismiss,
            e.i_2 onDownload,
            e.i_2 onSend,
            e.i_2 onStop,
            e.i_2 onRetry,
            e.i_2 onEdit,
            e.i_2 onDelete,
            LlmProviderConfig settings,
            SessionExecutionState theme,
            ToolRegistry messageStyle,
            SetupState chatSession,
            String activeModel,
            String systemPrompt,
            String userName,
            List models,
            List providers,
            List providerModels,
            List tools,
            List enabledTools,
            List attachments,
            List history,
            ChatUiState appState,
            ChatViewModel viewModel,
            ChatSession uiState,
            m0.w0_2 dialogState,
            p0.v0_2 stageState,
            p0.v0_2 errorState,
            p0.v0_2 loadingState,
            t9.e_2 scope,
            boolean showSettings,
            boolean isLoading,
            boolean isPremium) {

        this.appState = appState;
        this.appContext = context;
        this.viewModel = viewModel;
        this.settings = settings;
        this.chatSession = chatSession;
        this.onNavigate = onNavigate;
        this.models = models;
        this.activeModel = activeModel;
        this.providers = providers;
        this.providerModels = providerModels;
        this.systemPrompt = systemPrompt;
        this.theme = theme;
        this.tools = tools;
        this.enabledTools = enabledTools;
        this.userName = userName;
        this.attachments = attachments;
        this.history = history;
        this.showSettings = showSettings;
        this.isLoading = isLoading;
        this.scope = scope;
        this.dialogState = dialogState;
        this.onAccept = onAccept;
        this.onDismiss = onDismiss;
        this.onDownload = onDownload;
        this.messageStyle = messageStyle;
        this.uiState = uiState;
        this.navState = navState;
        this.isPremium = isPremium;
        this.onSend = onSend;
        this.onStop = onStop;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.stageState = stageState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Readiness is read before the skip check, although it is only used inside the drawing
        // branch.
        ChatUiState chatState = this.appState;
        boolean isReady = chatState.ready;
        p0.p_2 composer = (p0.p_2) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // When the low two bits of the changed flags equal 2 and composer.D() returns true, only
        // composer.R() runs, so neither the content nor any dialog is emitted on this pass.
        if ((flags & 0x3) == 2 && composer.D()) {
            composer.R();
        } else {
            // The privacy flag is read once and drives both dialog conditions below, which keeps
            // the two dialogs mutually exclusive.
            boolean isPrivacyAccepted = this.appState.preferences.privacyPolicyAccepted;
            Context context = this.appContext;
            ChatViewModel viewModel = this.viewModel;
            // Results of composer.M() are compared with this sentinel to decide whether a callback
            // object must be built and handed to composer.h0.
            Object empty = p0.l_2.a;
            if (!isReady) {
                // Each branch is wrapped in composer.X with its own integer key and closed by
                // composer.q(false). The keys differ per branch, so changing one key or dropping a
                // q call breaks that pairing.
                composer.X(-1815015970);
                x.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        AetherColors.current().background, i1.s_2.a), composer, 0);
                composer.q(false);
            } else {
                composer.X(-1814245496);
                ChatMode mode = this.appState.mode;
                // ChatStoreQueries(15) is built only when M returns the sentinel. No input is
                // checked here, so later passes reuse whatever M returns.
                Object remembered = composer.M();
                if (remembered == empty) {
                    remembered = new ChatStoreQueries(15);
                    composer.h0(remembered);
                }
                Function1 onChange = (Function1) remembered;

                ChatModeScreenContent screen;
                screen = new ChatModeScreenContent(
                        this.appContext,
                        this.navState,
                        this.onNavigate,

                        this.onAccept,
                        this.onDismiss,
                        this.onDownload,
                        this.onSend,
                        this.onStop,
                        this.onRetry,
                        this.onEdit,
                        this.onDelete,
                        this.settings,
                        this.theme,
                        this.messageStyle,
                        this.chatSession,
                        this.activeModel,
                        this.systemPrompt,
                        this.userName,
                        this.models,
                        this.providers,
                        this.providerModels,
                        this.tools,
                        this.enabledTools,
                        this.attachments,
                        this.history,
                        this.appState,
                        this.viewModel,
                        this.uiState,
                        this.dialogState,
                        this.stageState,
                        this.errorState,
                        this.loadingState,
                        this.scope,
                        this.showSettings,
                        this.isLoading,
                        this.isPremium
                );

                // The mode value is the transition key, and the screen content is wrapped by
                // x0.f_2.b under the fixed key 1262505613. The final argument is the constant flag
                // value 1597824.
                ha.d_2.a(
                        mode,
                        null,
                        onChange,
                        null,
                        "app_screen_transition",
                        null,
                        x0.f_2.b(1262505613, screen, composer),
                        composer,
                        1597824
                );
                composer.q(false);
            }
            ChatViewModel v;

            // Example: ready true and privacyPolicyAccepted false shows the policy dialog. Ready
            // false skips it even when the policy is unaccepted.
            if (isReady && !isPrivacyAccepted) {
                composer.X(-1795304868);
                // Each of the three callbacks is rebuilt when composer.h reports a change in the
                // value it captures (context for the first and third, viewModel for the second) or
                // when M returns the sentinel.
                boolean changed1 = composer.h(context);
                Object existing_1 = composer.M();
                if (changed1 || existing_1 == empty) {
                    existing_1 = new ContextActions(context, 1);
                    composer.h0(existing_1);
                }
                Function0 act1 = (Function0) existing_1;

                boolean changed2 = composer.h(viewModel);
                Object existing_2 = composer.M();
                if (changed2 || existing_2 == empty) {
                    // Wraps the view model's acceptPrivacyPolicy method with selector 13. The
                    // other two dialog actions are ContextActions with selectors 1 and 2.
                    existing_2 = new ViewModelAction(0, viewModel, ChatViewModel.class, "acceptPrivacyPolicy", "acceptPrivacyPolicy()V", 0, 0, 13);
                    composer.h0(existing_2);
                }
                // v is assigned in both branches, so the update dialog below always works against
                // the same view model.
                v = viewModel;
                Function0 act2 = (Function0) (e9.i_2) existing_2;

                boolean changed3 = composer.h(context);
                Object existing_3 = composer.M();
                if (changed3 || existing_3 == empty) {
                    existing_3 = new ContextActions(context, 2);
                    composer.h0(existing_3);
                }
                Function0 act3 = (Function0) existing_3;

                ChatScreens.PrivacyPolicyDialog(act1, act2, act3, composer, 0);
                composer.q(false);
            } else {
                v = viewModel;
                composer.X(-1795054047);
                composer.q(false);
            }

            AppUpdateUiState updateState = this.appState.updateState;
            AppUpdateRelease update = updateState.availableRelease;
            // Example: a non-null release with showAvailableDialog true but the policy still
            // unaccepted is skipped here. It appears on a later pass once the acceptance flag is
            // true.
            if (updateState.showAvailableDialog && update != null && isPrivacyAccepted) {
                composer.X(-1794815936);
                boolean changed4 = composer.h(v);
                Object existing_4 = composer.M();
                if (changed4 || existing_4 == empty) {
                    // Selector 14 wraps dismissUpdateAvailableDialog, and selector 15 below wraps
                    // downloadAndInstallUpdate. Both are rebuilt only when composer.h(v) reports a
                    // change or M returns the sentinel.
                    existing_4 = new ViewModelAction(0, v, ChatViewModel.class, "dismissUpdateAvailableDialog", "dismissUpdateAvailableDialog()V", 0, 0, 14);
                    composer.h0(existing_4);
                }
                Function0 act4 = (Function0) (e9.i_2) existing_4;

                boolean changed5 = composer.h(v);
                Object existing_5 = composer.M();
                if (changed5 || existing_5 == empty) {
                    existing_5 = new ViewModelAction(0, v, ChatViewModel.class, "downloadAndInstallUpdate", "downloadAndInstallUpdate()V", 0, 0, 15);
                    composer.h0(existing_5);
                }
                Function0 act5 = (Function0) (e9.i_2) existing_5;

                ChatScreens.UpdateAvailableDialog(updateState, act4, act5, composer, 0);
                composer.q(false);
            } else {
                composer.X(-1794568959);
                composer.q(false);
            }
        }
        // Every path, including the skipped pass, returns o8.o_2.a.
        return o8.o_2.a;
    }
}
