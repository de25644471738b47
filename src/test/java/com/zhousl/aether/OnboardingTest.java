package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.agent.LlmProviderConfig;
import app.agent.ModelFetchCallback;
import app.agent.QueueKind;
import app.agent.ShellEnvironment;
import app.callbacks.CallbackDispatcher;
import app.chat.ChatMessage;
import app.chat.ChatMode;
import app.chat.ChatViewModel;
import app.chat.OnboardingContinueAction;
import app.chat.OnboardingRoute;
import app.chat.OnboardingStepsContent;
import app.chat.SetupNavigationAction;
import app.chat.StateAction;
import app.chat.StateSetter;
import app.chat.StateSetterAction;
import app.chat.StateUpdateAction2;
import app.chat.StateUpdateAction3;
import app.chat.TavilyCallbackHandler;
import app.chat.ViewModelAction;
import app.setup.SetupComposables;
import com.baimoqilin.aether.R;
import localserver.LlmProviderServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /** The root composed as MainActivity composes it, by one composer kept across compositions (as the activity's is). */
    static class Root {
        final MainActivity activity;
        final List<Object> remembered = new ArrayList<>();
        final compose.ComposeScope composer = new compose.ComposeScope() {
            @Override
            public void h0(Object value) {
                remembered.add(value);
                super.h0(value);
            }
        };

        Root(MainActivity activity) {
            this.activity = activity;
        }

        /** Composes the root again and returns the texts it shows. */
        List<String> compose() {
            m0.c4_2.shown.clear();
            m0.k1_2.clicks.clear();
            SetupComposables root = new SetupComposables(1, activity);
            composer.compose((c, changed) -> {
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(activity, root, (p0.p_2) c, 0);
                return o8.o_2.a;
            });
            return new ArrayList<>(m0.c4_2.shown);
        }

        /** Taps the button the last composition showed with this text. */
        void tap(String label) {
            assertTrue(label + " not shown", m0.k1_2.clicks.containsKey(label));
            m0.k1_2.clicks.get(label).invoke();
        }

        /** The latest callback of the type the composed page remembered that matches. */
        <T> T callback(Class<T> type, Predicate<T> matches) {
            for (int i = remembered.size() - 1; i >= 0; i--) {
                Object value = remembered.get(i);
                if (type.isInstance(value) && matches.test(type.cast(value))) return type.cast(value);
            }
            throw new AssertionError("no remembered " + type.getSimpleName());
        }

        /** The onboarding page's content: its route state and the actions it hands its steps. */
        OnboardingStepsContent page() {
            return (OnboardingStepsContent) callback(x0.a_2.class, c -> c.block instanceof OnboardingStepsContent).block;
        }

        Object route() {
            return page().navigationState.getValue();
        }

        /** Composes again, as the app recomposes when its state changes, until text is shown as a toast; once more shows it no more. */
        void toasted(String text) {
            org.robolectric.shadows.ShadowToast.reset();
            StartTest.await(() -> compose() != null && text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            compose();
            StartTest.await(() -> true);
            assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount());
        }
    }

    /**
     * A first start, walked only through the onboarding page's own callbacks: the privacy policy, a provider (whose
     * mistakes keep it unsaved, an invalid id with its message), the runtime choice stored both ways with the Alpine and
     * Termux steps opened (the Alpine step's Initialize telling that this build holds no rootfs, the Termux step asking
     * for the run-command permission until it is granted), Agent Mode authorised
     * with Shizuku, a Tavily key, the skills and MCP overviews, and the chat, where the provider saved on the way answers.
     */
    @Test
    public void aFirstStartWalksEveryStepIntoTheChatWithTheSavedProvider() throws Exception {
        PackageInfo termux = new PackageInfo();
        termux.packageName = "com.termux";
        termux.applicationInfo = new ApplicationInfo();
        termux.applicationInfo.packageName = "com.termux";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(termux);
        ComponentName termuxHome = new ComponentName("com.termux", "com.termux.app.TermuxActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(termuxHome);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(termuxHome, launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addServiceIfNotPresent(new ComponentName("com.termux", "com.termux.app.RunCommandService"));
        LlmProviderServer server = LlmProviderServer.start("echo-1", "echo-2");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            assertEquals(ChatMode.Onboarding, viewModel.uiState.getValue().mode);
            Root root = new Root(activity);
            root.compose();

            root.callback(ViewModelAction.class, a -> a.actionId == 13).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().preferences.privacyPolicyAccepted);

            // Landing, then the provider step's stages: the format, then key and base URL with Next, which loads the models.
            root.callback(StateAction.class, a -> a.variant == 28).a();
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_change_later_settings)));
            root.tap(activity.getString(R.string.onboarding_provider_openai_chat_completions));
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_using_openai_chat_completions)));
            root.callback(StateUpdateAction3.class, a -> a.mode == 6).j("key-1");
            root.callback(StateUpdateAction3.class, a -> a.mode == 5).j("not a url");
            root.compose();
            root.tap(activity.getString(R.string.common_next));

            // A base URL that is no URL lists no models, and Start chat is refused; back, mended, its models are offered.
            String startChat = activity.getString(R.string.common_start_chat);
            StartTest.await(() -> root.compose().contains(activity.getString(R.string.onboarding_best_models_first)));
            assertFalse(m0.k1_2.clicks.containsKey(startChat));
            root.tap(activity.getString(R.string.common_back));
            root.compose();
            root.callback(StateUpdateAction3.class, a -> a.mode == 5).j(server.baseUrl());
            root.compose();
            root.tap(activity.getString(R.string.common_next));
            StartTest.await(() -> root.compose().contains("echo-2"));
            root.tap("echo-2");
            root.compose();
            root.tap(startChat);
            StartTest.await(() -> root.compose() != null && viewModel.uiState.getValue().onboardingRoute == OnboardingRoute.LocalRuntimeChoice);
            LlmProviderConfig saved = (LlmProviderConfig) viewModel.uiState.getValue().providers.get(0);
            assertEquals(server.baseUrl(), saved.baseUrl);
            assertEquals("echo-2", saved.modelId);
            root.compose();
            assertEquals(OnboardingRoute.LocalRuntimeChoice, root.route());

            // Alpine chosen: its step opens and the choice is stored; back, Termux chosen and stored, its step opens.
            root.callback(StateUpdateAction2.class, a -> a.kind == 3).invoke();
            root.compose();
            assertEquals(OnboardingRoute.AlpineSetup, root.route());
            StartTest.await(() -> viewModel.uiState.getValue().settings.defaultEnvironment == ShellEnvironment.Alpine);
            // Its Initialize initialises the runtime and stays on the step; this build holds no rootfs, which it tells.
            root.page().mcpDismissAction.invoke();
            root.toasted(app.alpine.AlpineRuntime.MISSING_ASSETS);
            assertTrue(root.compose().contains(app.alpine.AlpineRuntime.MISSING_ASSETS));
            assertEquals(ChatMode.Onboarding, viewModel.uiState.getValue().mode);
            assertEquals(OnboardingRoute.AlpineSetup, root.route());
            root.callback(StateSetterAction.class, a -> a.id == 3).invoke();
            root.compose();
            root.callback(StateUpdateAction2.class, a -> a.kind == 4).invoke();
            List<String> termuxStep = root.compose();
            assertEquals(OnboardingRoute.TermuxSetup, root.route());
            StartTest.await(() -> viewModel.uiState.getValue().settings.defaultEnvironment == ShellEnvironment.Termux);
            // Termux is installed without its run-command permission granted: the step offers the request (beside the
            // root's Grant access), which is asked with the step's source; granted, the step reads Ready.
            String grant = activity.getString(R.string.termux_grant_access);
            assertTrue(termuxStep.toString(), termuxStep.stream().anyMatch(t -> t.startsWith("PermissionMissing")));
            assertEquals(2, java.util.Collections.frequency(termuxStep, grant));
            root.page().skillsBackAction.invoke();
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("com.termux.permission.RUN_COMMAND", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.termux.permission.RUN_COMMAND");
            shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0}));
            StartTest.await(() -> ((app.commands.SetupState) viewModel.uiState.getValue().setupState).isReady());
            termuxStep = root.compose();
            assertTrue(termuxStep.toString(), termuxStep.stream().anyMatch(t -> t.startsWith("Ready")));
            assertEquals(1, java.util.Collections.frequency(termuxStep, grant));
            String events = java.nio.file.Files.readString(new java.io.File(activity.getFilesDir(), "diagnostics/events.jsonl").toPath());
            assertTrue(events, events.contains("\"detail\":\"onboarding_termux_permission\""));
            // Its "Open Termux" opens the Termux app.
            root.page().mcpOpenSettingsAction.invoke();
            assertEquals(termuxHome, shadowOf(activity).getNextStartedActivity().getComponent());

            // Termux is ready, so Continue leads to Agent Mode, authorised through Shizuku.
            root.callback(OnboardingContinueAction.class, a -> a.variant == 0).a();
            root.compose();
            assertEquals(OnboardingRoute.AgentModeAuthorization, root.route());
            root.callback(TavilyCallbackHandler.class, h -> h.kind == 0).invoke(true, ModelFetchCallback.Shizuku);
            StartTest.await(() -> viewModel.uiState.getValue().settings.authorizationEnabled && viewModel.uiState.getValue().agentMode.isAuthorized());

            // The Tavily key typed and saved, then the skills and MCP overviews.
            root.compose();
            assertEquals(OnboardingRoute.TavilySetup, root.route());
            root.callback(StateSetter.class, s -> s.$$delegate_0 == 11).j("tvly-key");
            root.compose();
            root.callback(SetupNavigationAction.class, a -> a.kind == 0).a();
            StartTest.await(() -> "tvly-key".equals(viewModel.uiState.getValue().settings.tavilyApiKey));
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_skills_title)));
            root.callback(StateAction.class, a -> a.variant == 29).a();
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_mcp_title)));
            root.page().mcpPrimaryAction.invoke();
            StartTest.await(() -> viewModel.uiState.getValue().mode == ChatMode.Chat);

            // In the chat, the provider saved on the way answers.
            new CallbackDispatcher(viewModel, 8).j("hello from onboarding");
            viewModel.submitCurrentMessage(QueueKind.Queue);
            StartTest.await(() -> viewModel.uiState.getValue().messages.size() == 2
                    && !viewModel.agentSession.isGenerating(viewModel.uiState.getValue().currentSessionId));
            String reply = ((ChatMessage) viewModel.uiState.getValue().messages.get(1)).text;
            assertTrue(reply, reply.contains("hello from onboarding"));
            assertTrue(server.requests.get(0).toString().contains("\"model\":\"echo-2\""));
        } finally {
            server.stop();
        }
    }
}
