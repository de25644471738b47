package app.chat;

import static app.chat.SettingsViews.text;
import app.agent.ModelFetchCallback;
import app.agent.ProviderIds;
import app.agent.ProviderType;
import app.agent.RootSetupState;
import app.alpine.AvailabilityResult;
import app.commands.SetupState;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding pages and their parts: each page, in its step frame, shows "step n of total", its texts and
 * the buttons that run the callbacks it is handed; a page's body is a content lambda run in the page's column scope.
 */
public final class ConversationStepComposables {
    private ConversationStepComposables() {
    }

    private static void button(String label, Function0 onClick, p0.p_2 composer) {
        if (onClick != null) {
            m0.k1_2.f(onClick, null, true, null, null, null, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                text(label, AetherColors.current().accent, (p0.p_2) c);
                return o8.o_2.a;
            }, composer, 0, 0);
        }
    }

    // The gap above a step's indicator.
    private static final p0.d2_2 STEP_SPACING = new p0.MutableState(new v2.e_2(24), p0.p0_2.N);

    // The page frame, as StepContentAnimation shows it: its step header (the step's number of the total and the
    // title), the step indicator (subtitle) and the body fading in, in a column scope.
    private static void page(int stepIndex, int total, String title, String subtitle, Function3 content, p0.p_2 composer) {
        androidx.compose.animation.a_2.d(true, null, null, null, "step", x0.f_2.b(-569990255, new StepContentAnimation(stepIndex - 1, total,
                null, title, null, subtitle, null, true, STEP_SPACING, x0.f_2.b(-569990253, content, composer)), composer), composer, 0, 0);
    }

    public static void StepHeader(o1.f_2 icon, long iconColor, String title, String subtitle, p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        text(subtitle, AetherColors.current().textSecondary, composer);
    }

    public static void OnboardingBody(String body, p0.p_2 composer, int changed) {
        text(body, AetherColors.current().textSecondary, composer);
    }

    public static void BulletChip(String label, p0.p_2 composer, int changed) {
        text("• " + label, AetherColors.current().textSecondary, composer);
    }

    // A labelled key field: the label, then the value (or the placeholder while empty).
    public static void OnboardingKeyField(String label, String value, String placeholder, Object modifier, Function1 onValueChange,
            p0.p_2 composer, int changed, int defaults) {
        text(label, AetherColors.current().textPrimary, composer);
        text(value == null || value.isEmpty() ? placeholder : value, AetherColors.current().textSecondary, composer);
    }

    // A button while enabled (defaults bit 4: enabled left at its default, true), else its label alone.
    public static void PrimaryButton(String label, Object modifier, boolean enabled, Function0 onClick, boolean loading, p0.p_2 composer,
            int changed, int defaults) {
        if (enabled || (defaults & 4) != 0) {
            button(label, onClick, composer);
        } else {
            text(label, AetherColors.current().textSecondary, composer);
        }
    }

    public static void SecondaryButton(String label, Function0 onClick, long color, p0.p_2 composer, int changed, int defaults) {
        button(label, onClick, composer);
    }

    // A status line: the title, then the status text in its colour.
    public static void StatusRow(o1.f_2 icon, long color, String title, String status, p0.p_2 composer, int changed) {
        text(title, AetherColors.current().textPrimary, composer);
        text(status, color, composer);
    }

    // Two actions side by side: the primary one, then the secondary one.
    public static void ActionRow(int changed, Function0 onPrimary, Function0 onSecondary, String primaryLabel, String secondaryLabel, p0.p_2 composer) {
        button(primaryLabel, onPrimary, composer);
        button(secondaryLabel, onSecondary, composer);
    }

    public static void ProviderIcon(ProviderType provider, p0.p_2 composer, int changed) {
        text(provider.displayName.substring(0, 1), AetherColors.current().accent, composer);
    }

    public static void AgentNoteCard(ProviderType provider, p0.p_2 composer, int changed) {
        text(provider.displayName, AetherColors.current().primaryText, composer);
    }

    // Landing: title, subtitle, get started (onStart) and skip.
    public static void welcomeStep(int stepIndex, int total, boolean replay, Function0 onStart, Function0 onSkip, p0.p_2 composer, int changed) {
        page(stepIndex, total, s1.c_2.X(R.string.onboarding_welcome_title, composer), s1.c_2.X(R.string.onboarding_welcome_subtitle, composer),
                (Function3<Object, Object, Object, Object>) (scope, c, pageChanged) -> {
                    button(s1.c_2.X(R.string.onboarding_get_started, (p0.p_2) c), onStart, (p0.p_2) c);
                    button(s1.c_2.X(R.string.common_skip, (p0.p_2) c), onSkip, (p0.p_2) c);
                    return o8.o_2.a;
                }, composer);
    }

    // Provider setup: the stages (ConversationStepContent): the format, then key and base URL whose Next fetches the models
    // (fetchModels, the view model's model list), then the models and Start chat, which continues (onContinue saves the
    // provider); back goes a stage back, from the first stage to the previous step.
    public static void providerStep(int stepIndex, int total, boolean replay, ProviderType selected, ProviderConfigEditor editor, boolean largeScreen,
            Function1 onSelect, Function2 fetchModels, Function0 onClose, Function0 onSkip, Function0 onBack, Function0 onContinue,
            p0.p_2 composer, int changed) {
        p0.MutableState stage = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(ProviderStep.PickProvider, p0.p0_2.N));
        p0.MutableState startChat = (p0.MutableState) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        if ((Boolean) startChat.getValue()) {
            startChat.setValue(Boolean.FALSE);
            p0.d_2.i(onContinue, composer);
        }
        boolean loading = (Boolean) editor.loading.getValue();
        // Next needs the key where the format's own service is asked for the models.
        boolean canProceed = selected != null && (!ProviderIds.requiresApiKey(selected, editor.getBaseUrl()) || !editor.getApiKey().isBlank());
        page(stepIndex, total, null, null, new ConversationStepContent((d9.Function1) onSelect::invoke, (d9.Function2) fetchModels::invoke, selected,
                (List) editor.availableModels.getValue(), editor, stage, startChat, loading, canProceed), composer);
        ProviderStep current = (ProviderStep) stage.getValue();
        button(s1.c_2.X(R.string.common_back, composer), current == ProviderStep.PickProvider ? onBack
                : new StateAction(stage, current == ProviderStep.Model ? 25 : 24), composer);
        button(s1.c_2.X(R.string.common_skip, composer), onSkip, composer);
    }

    // Termux setup: OnboardingTermuxStep's status and the actions of the Termux status (the root setup section while expanded), then back.
    public static void skillsStep(int stepIndex, int total, SetupState termux, RootSetupState root, Function0 onClose, Function0 onBack,
            Function0 onContinue, Function0 onContinueAfterLocalAccess, Function0 onUseRoot, Function0 onCheckTermux, Function0 onCheckRoot,
            Function0 onRequestPermission, Function0 onInstallTermux, Function0 onOpenAppSettings, Function0 onOpenTermux, Function0 onOpenTermuxSettings,
            p0.p_2 composer, int changed) {
        p0.v0_2 expanded = (p0.v0_2) ChatScreens.remember(composer, () -> new p0.MutableState(Boolean.FALSE, p0.p0_2.N));
        page(stepIndex, total, null, null, new OnboardingTermuxStep(root, (d9.a_2) onUseRoot, expanded, (d9.a_2) onCheckRoot, (d9.a_2) onInstallTermux, termux,
                (d9.a_2) onContinue, (d9.a_2) onCheckTermux, (d9.a_2) onRequestPermission, (d9.a_2) onOpenAppSettings, (d9.a_2) onOpenTermux,
                (b2.s1_2) composer.k(b2.w1_2.d), (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b),
                s1.c_2.X(R.string.termux_setup_command_copied, composer), (d9.a_2) onOpenTermuxSettings), composer);
        button(s1.c_2.X(R.string.common_back, composer), onBack, composer);
    }

    // Local runtime choice: Alpine or Termux.
    public static void permissionStep(int stepIndex, int total, Function0 onClose, Function0 onChooseAlpine, Function0 onChooseTermux,
            p0.p_2 composer, int changed) {
        page(stepIndex, total, null, null, (Function3<Object, Object, Object, Object>) (scope, c, pageChanged) -> {
            button("Alpine", onChooseAlpine, (p0.p_2) c);
            button("Termux", onChooseTermux, (p0.p_2) c);
            return o8.o_2.a;
        }, composer);
    }

    // Alpine setup: the availability page (ComposeLambda kind 2) with continue, refresh and initialize.
    public static void mcpStep(int stepIndex, int total, AvailabilityResult availability, Function0 onBack, Function0 onClose, Function0 onRefresh,
            Function0 onInitialize, Function0 onContinue, p0.p_2 composer, int changed) {
        page(stepIndex, total, null, null, new ComposeLambda(availability, onContinue, onRefresh, onInitialize, 2), composer);
        button(s1.c_2.X(R.string.common_back, composer), onBack, composer);
    }

    // Agent-mode authorization: the method, granting access with it (onAuthorize(true, method)), then back.
    public static void modelStep(int stepIndex, int total, ModelFetchCallback method, Function0 onBack, Function0 onClose, Function2 onAuthorize,
            p0.p_2 composer, int changed) {
        page(stepIndex, total, null, null, (Function3<Object, Object, Object, Object>) (scope, c, pageChanged) -> {
            text(method.label, AetherColors.current().textPrimary, (p0.p_2) c);
            button(s1.c_2.X(R.string.common_grant_access, (p0.p_2) c), () -> onAuthorize.invoke(true, method), (p0.p_2) c);
            return o8.o_2.a;
        }, composer);
        button(s1.c_2.X(R.string.common_back, composer), onBack, composer);
    }

    // Search API key: the key step (SectionContent kind 2), then back.
    public static void promptStep(int stepIndex, int total, String apiKey, Function1 onApiKeyChange, Function0 onBack, Function0 onClose,
            Function0 onContinue, p0.p_2 composer, int changed) {
        page(stepIndex, total, null, null, new SectionContent(apiKey, onApiKeyChange, onContinue), composer);
        button(s1.c_2.X(R.string.common_back, composer), onBack, composer);
    }

    // Skills and MCP overviews: header, message, chips and up to three actions (DetailStepContent).
    public static void detailStep(int stepIndex, int total, String message, String title, o1.f_2 icon, long iconColor, String subtitle, String line,
            List chips, String actionLabel, Function0 onAction, String secondaryLabel, Function0 onSecondary, String tertiaryLabel,
            Function0 onTertiary, Function0 onClose, p0.p_2 composer, int changed, int defaults) {
        page(stepIndex, total, null, null, new DetailStepContent(icon, iconColor, title, subtitle, message + "\n" + line, actionLabel, onAction,
                secondaryLabel, onSecondary, tertiaryLabel, onTertiary, chips), composer);
    }

    /** A label with its time in milliseconds. */
    public static void TimedLabel(String text, long timerMs, p0.p_2 composer, int changed) {
        text(text + " " + timerMs + " ms", AetherColors.current().textSecondary, composer);
    }
}
