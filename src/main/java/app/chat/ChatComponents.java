package app.chat;

import app.input.InputMode;
import app.theme.AetherColors;
import com.baimoqilin.aether.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The chat screen's parts: the empty state, the notice banner, the input bar and a reply's blocks. */
public final class ChatComponents {
    private ChatComponents() {
    }

    // The empty chat: the welcome title and subtitle.
    public static void EmptyState(b1.q_2 modifier, Boolean showSuggestions, d9.c_2 onSendPrompt, p0.p_2 composer, int changed) {
        SettingsViews.titleAndText(s1.c_2.X(R.string.onboarding_welcome_title, composer),
                s1.c_2.X(R.string.onboarding_welcome_subtitle, composer), composer);
    }

    // The notices: the title (opens them), each notice (its action) and a close button.
    public static void NoticeBanner(b1.q_2 modifier, d9.c_2 onSizeChanged, List notices, Map noticeStates, String noticeTitle,
            d9.a_2 onDismiss, d9.c_2 onAction, d9.a_2 onClick, p0.p_2 composer, int changed) {
        if (notices.isEmpty()) {
            return;
        }
        SettingsViews.textButton(noticeTitle, onClick, composer);
        for (Object notice : notices) {
            SettingsViews.textButton(String.valueOf(notice), (d9.Function0) () -> onAction.j(notice), composer);
        }
        SettingsViews.textButton(s1.c_2.X(R.string.common_close, composer), onDismiss, composer);
    }

    // The input bar: the text field, suggestions, attachments, models and the actions.
    public static void InputBar(b1.q_2 modifier, String inputText, d9.c_2 onInputMeasured, String inputHint, List selectedFiles,
            ArrayList imageUris, ArrayList fileUris, List suggestions, List models, boolean canSend, boolean showDetails,
            boolean isRecording, InputMode inputMode, boolean isGenerating, boolean webSearchEnabled, String selectedModel,
            d9.c_2 onSendPrompt, d9.c_2 onInputChange, d9.e_2 onFileAction, d9.e_2 onImageAction, d9.c_2 onModelSelected,
            d9.a_2 onSend, d9.a_2 onStop, d9.a_2 onAttachFile, d9.a_2 onPickImage, d9.a_2 onTakePhoto, d9.a_2 onStartRecording,
            d9.a_2 onStopRecording, d9.a_2 onToggleWebSearch, d9.a_2 onOpenModels, d9.a_2 onClearInput, d9.a_2 onNewChat,
            d9.a_2 onOpenSettings, d9.c_2 onSuggestionsVisible, d9.a_2 onOpenHistory, d9.a_2 onScrollToBottom,
            d9.a_2 onHideKeyboard, p0.p_2 composer, int changed) {
        ComposeHelpers.LabeledTextField(inputHint, new p2.w_2(inputText), 0, null,
                (d9.Function1) value -> onInputChange.j(((p2.w_2) value).a.I), composer, 0, 12);
        for (Object suggestion : suggestions) {
            Object pick = "/compact".equals(suggestion) ? ChatScreens.remember(composer, onSendPrompt, () -> new SuggestionEmitter(onSendPrompt, 3))
                    : (d9.Function0) () -> onSendPrompt.j(suggestion);
            SettingsViews.textButton(String.valueOf(suggestion), pick, composer);
        }
        for (Object uri : imageUris) {
            SettingsViews.text(String.valueOf(uri), AetherColors.current().textSecondary, composer);
        }
        for (Object uri : fileUris) {
            SettingsViews.text(String.valueOf(uri), AetherColors.current().textSecondary, composer);
        }
        // Each attachment's removal hands on the attachment and its id (an image's through onImageAction).
        for (Object each : selectedFiles) {
            ChatAttachment attachment = (ChatAttachment) each;
            d9.e_2 onRemove = attachment.kind == AttachmentKind.Image ? onImageAction : onFileAction;
            SettingsViews.textButton(s1.c_2.X(R.string.action_remove, composer) + " " + attachment.name,
                    (d9.Function0) () -> onRemove.g(attachment, attachment.id), composer);
        }
        // The selected model's button opens the model menu.
        SettingsViews.textButton(selectedModel, onOpenModels, composer);
        // The attach control opens the attachment menu (photos, files, Agent Mode, skills, MCP servers).
        SettingsViews.textButton("+", onAttachFile, composer);
        SettingsViews.textButton(s1.c_2.X(R.string.chat_voice, composer), isRecording ? onStopRecording : onStartRecording, composer);
        if (isGenerating) {
            SettingsViews.textButton(s1.c_2.X(R.string.action_cancel, composer), onStop, composer);
        }
        if (canSend) {
            SettingsViews.textButton("\u2191", onSend, composer);
        }
        SettingsViews.textButton(s1.c_2.X(R.string.settings_title, composer), onOpenSettings, composer);
    }

    // Reasoning shows when its text is not blank.
    public static boolean hasVisibleReasoning(String text) {
        return !m9.i_2.u0(text);
    }

    // A reply's blocks and its tool calls, each as its text; while its turn runs (since startedAt), the time it has worked,
    // which ElapsedTicker counts up each second.
    public static void MessageBlocks(List blocks, String contentKey, boolean isExpanded, d9.c_2 onBlockAction, String selectedId,
            List tools, Long startedAt, boolean showDetails, app.common.RenderSettings renderSettings, d9.c_2 onLinkClick,
            d9.c_2 onImageClick, p0.p_2 composer, int changed) {
        if (startedAt != null) {
            p0.MutableState elapsed = (p0.MutableState) ChatScreens.remember(composer, startedAt,
                    () -> new p0.MutableState(SurfaceScreens.elapsedTime(startedAt, 0), p0.p0_2.N));
            ElapsedTicker ticker = new ElapsedTicker(0, startedAt, System.currentTimeMillis(), (androidx.compose.runtime.MutableState) elapsed);
            p0.d_2.f((kotlin.jvm.functions.Function2) (scope, c) -> ticker.invokeSuspend((kotlin.coroutines.Continuation) c), startedAt, composer);
            SettingsViews.text(AgentDisplayUiKt.formatWorkingDuration((Long) elapsed.getValue(), composer), AetherColors.current().textSecondary, composer);
        }
        for (Object block : blocks) {
            SettingsViews.text(String.valueOf(block), AetherColors.current().textPrimary, composer);
        }
        for (Object tool : tools) {
            SettingsViews.text(String.valueOf(tool), AetherColors.current().textSecondary, composer);
        }
    }

    // The thinking indicator of a reply that has no content yet.
    public static void ThinkingIndicator(int changed, p0.p_2 composer) {
        ChatScreens.showThinkingIndicator(changed, composer);
    }
}
