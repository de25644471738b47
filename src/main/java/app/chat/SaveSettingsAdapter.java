/*
 * Exposes ChatViewModel's saveSettings as a function over an array of 23 arguments. Method h
 * checks the count and casts each slot by position. It then calls Intrinsics.e on each reference
 * argument and hands a new ChatUpdateCoroutine, bound to the view model's viewModelScope, to
 * o9.d0_2.u. The values are passed in a different order from the slots.
 */
package app.chat;

import app.agent.AgentModeAuthorizationMethod;
import app.agent.StorageScope;
import app.agent.AppLanguage;
import app.agent.AppThemeMode;
import app.agent.ProviderType;
import e9.Intrinsics;

import java.util.List;

public final class SaveSettingsAdapter extends e9.i_2 implements o8.c_2, e9.h_2 {

    public SaveSettingsAdapter(ChatViewModel viewModel) {
        // The leading 23 matches the count h requires, and the descriptor lists parameter types in
        // the same order as the slots of args.
        super(23, viewModel, ChatViewModel.class, "saveSettings", "saveSettings(Lcom/zhousl/aether/data/LlmProvider;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IZZLcom/zhousl/aether/data/AgentWorkspaceMode;ZIZLjava/util/List;ZLcom/zhousl/aether/data/AgentModeAuthorizationMethod;Lcom/zhousl/aether/data/AppLanguage;Lcom/zhousl/aether/data/AppThemeMode;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
    }

    public final void h(Object[] args) {
        // Any other length, for example 22, goes straight to the IllegalArgumentException below
        // before any cast runs.
        if (args.length == 23) {
            ProviderType provider = (ProviderType) args[0];
            String apiKey = (String) args[1];
            String baseUrl = (String) args[2];
            String model = (String) args[3];
            String systemPrompt = (String) args[4];
            String workingDirectory = (String) args[5];
            String shellPath = (String) args[6];
            // Slots 7, 8, 9, 11, 12, 13 and 15 are unboxed, so null there throws
            // NullPointerException. Slots 7 and 12 accept any Number and keep only its int value.
            int maxTokens = ((Number) args[7]).intValue();
            boolean streamingEnabled = ((Boolean) args[8]).booleanValue();
            boolean thinkingEnabled = ((Boolean) args[9]).booleanValue();
            StorageScope workspaceMode = (StorageScope) args[10];
            boolean autoApprove = ((Boolean) args[11]).booleanValue();
            int maxIterations = ((Number) args[12]).intValue();
            boolean memoryEnabled = ((Boolean) args[13]).booleanValue();
            List allowedTools = (List) args[14];
            boolean agentModeEnabled = ((Boolean) args[15]).booleanValue();
            AgentModeAuthorizationMethod authorizationMethod = (AgentModeAuthorizationMethod) args[16];
            AppLanguage language = (AppLanguage) args[17];
            AppThemeMode themeMode = (AppThemeMode) args[18];
            String searchApiKey = (String) args[19];
            String searchBaseUrl = (String) args[20];
            String customInstructions = (String) args[21];
            String proxyAddress = (String) args[22];
            // Intrinsics.e is called on the sixteen reference slots, each labelled p plus its
            // index; the seven unboxed slots are skipped.
            Intrinsics.e("p0", provider);
            Intrinsics.e("p1", apiKey);
            Intrinsics.e("p2", baseUrl);
            Intrinsics.e("p3", model);
            Intrinsics.e("p4", systemPrompt);
            Intrinsics.e("p5", workingDirectory);
            Intrinsics.e("p6", shellPath);
            Intrinsics.e("p10", workspaceMode);
            Intrinsics.e("p14", allowedTools);
            Intrinsics.e("p16", authorizationMethod);
            Intrinsics.e("p17", language);
            Intrinsics.e("p18", themeMode);
            Intrinsics.e("p19", searchApiKey);
            Intrinsics.e("p20", searchBaseUrl);
            Intrinsics.e("p21", customInstructions);
            Intrinsics.e("p22", proxyAddress);
            ChatViewModel viewModel = (ChatViewModel) J;
            viewModel.getClass();
            // The coroutine's argument order differs from the slot order: searchApiKey comes right
            // after the view model, and systemPrompt follows proxyAddress. A new setting must
            // therefore be threaded through both lists by name, not by position.
            o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ChatUpdateCoroutine(viewModel, searchApiKey, provider, apiKey, baseUrl, model, workingDirectory, shellPath, maxTokens, maxIterations, allowedTools, searchBaseUrl, customInstructions, proxyAddress, systemPrompt, streamingEnabled, thinkingEnabled, workspaceMode, autoApprove, memoryEnabled, agentModeEnabled, authorizationMethod, language, themeMode, null), 3);
            return;
        }
        throw new IllegalArgumentException("Expected 23 arguments");
    }
}
