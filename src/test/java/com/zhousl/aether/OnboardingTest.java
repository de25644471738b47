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
import app.chat.StatePairSetter;
import app.chat.ProviderEditorUpdater;
import app.chat.TavilyCallbackHandler;
import app.chat.ViewModelAction;
import app.commands.SetupStatus;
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

        /** Taps the composed button that shows label, then composes again. */
        List<String> click(String label) {
            assertTrue(label + " not shown", m0.k1_2.clicks.containsKey(label));
            m0.k1_2.clicks.get(label).invoke();
            return compose();
        }

        /** The user comes back to the app (after installing Termux, or changing a system setting): it resumes; waits until ready holds. */
        void returnToTheApp(java.util.function.BooleanSupplier ready) {
            new android.app.Instrumentation().callActivityOnPause(activity);
            new android.app.Instrumentation().callActivityOnResume(activity);
            StartTest.await(ready);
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

    static SetupStatus termuxStatus(ChatViewModel viewModel) {
        Object state = viewModel.uiState.getValue().setupState;
        return state == null ? null : ((app.commands.SetupState) state).issue;
    }

    /**
     * A first start, walked only through the onboarding page's own callbacks: the privacy policy, a provider (whose
     * mistakes keep it unsaved, an invalid id with its message), the runtime choice stored both ways with the Alpine and
     * Termux steps opened (the Alpine step's Initialize telling that this build holds no rootfs, the Termux step's
     * install, app settings, run-command permission, setup command and Open Termux as Termux is installed and set up), Agent Mode authorised
     * with Shizuku, a Tavily key, the skills and MCP overviews, and the chat, where the provider saved on the way answers.
     */
    @Test
    public void aFirstStartWalksEveryStepIntoTheChatWithTheSavedProvider() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-2", "echo-1", "Echo-1");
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
            root.click(activity.getString(R.string.onboarding_provider_openai_chat_completions));
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_using_openai_chat_completions)));
            root.callback(ProviderEditorUpdater.class, a -> a.mode == 6).j("key-1");
            root.callback(ProviderEditorUpdater.class, a -> a.mode == 5).j("not a url");
            root.compose();
            root.click(activity.getString(R.string.common_next));

            // A base URL that is no URL lists no models, and Start chat is refused; back, mended, its models are offered.
            String startChat = activity.getString(R.string.common_start_chat);
            StartTest.await(() -> root.compose().contains(activity.getString(R.string.onboarding_best_models_first)));
            assertFalse(m0.k1_2.clicks.containsKey(startChat));
            root.click(activity.getString(R.string.common_back));
            root.compose();
            root.callback(ProviderEditorUpdater.class, a -> a.mode == 5).j(server.baseUrl());
            root.compose();
            root.click(activity.getString(R.string.common_next));
            StartTest.await(() -> root.compose().contains("echo-2"));
            // The models are offered by name without case, a tie by the name itself, whatever order the provider sent.
            assertEquals(List.of("Echo-1", "echo-1", "echo-2"), root.compose().stream().filter(t -> t.equalsIgnoreCase("echo-1") || t.equals("echo-2")).distinct().toList());
            root.click("echo-2");
            root.compose();
            root.click(startChat);
            StartTest.await(() -> root.compose() != null && viewModel.uiState.getValue().onboardingRoute == OnboardingRoute.LocalRuntimeChoice);
            LlmProviderConfig saved = (LlmProviderConfig) viewModel.uiState.getValue().providers.get(0);
            assertEquals(server.baseUrl(), saved.baseUrl);
            assertEquals("echo-2", saved.modelId);
            root.compose();
            assertEquals(OnboardingRoute.LocalRuntimeChoice, root.route());

            // Alpine chosen: its step opens and the choice is stored; back, Termux chosen and stored, its step opens.
            root.callback(StatePairSetter.class, a -> a.kind == 3).invoke();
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
            root.callback(StatePairSetter.class, a -> a.kind == 4).invoke();
            List<String> termuxStep = root.compose();
            assertEquals(OnboardingRoute.TermuxSetup, root.route());
            StartTest.await(() -> viewModel.uiState.getValue().settings.defaultEnvironment == ShellEnvironment.Termux);
            // Termux not installed: the step offers its install, which opens its download page.
            assertTrue(termuxStep.toString(), termuxStep.contains(activity.getString(R.string.onboarding_termux_status_not_installed)));
            root.click(activity.getString(R.string.common_install));
            assertEquals("https://f-droid.org/packages/com.termux/", shadowOf(activity).getNextStartedActivity().getDataString());
            // Installed, the user comes back: the step offers the run-command permission (asked with the step's source) and the
            // app's settings.
            PackageInfo termux = new PackageInfo();
            termux.packageName = "com.termux";
            termux.applicationInfo = new ApplicationInfo();
            termux.applicationInfo.packageName = "com.termux";
            shadowOf(activity.getPackageManager()).installPackage(termux);
            ComponentName termuxHome = new ComponentName("com.termux", "com.termux.app.TermuxActivity");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(termuxHome);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(termuxHome, launcher);
            root.returnToTheApp(() -> termuxStatus(viewModel) == SetupStatus.PermissionMissing);
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_termux_status_permission_missing)));
            root.click(activity.getString(R.string.onboarding_app_settings));
            assertEquals("package:" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
            root.click(activity.getString(R.string.common_grant_access));
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals("com.termux.permission.RUN_COMMAND", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.termux.permission.RUN_COMMAND");
            shadowOf(activity).receiveResult(asked, android.app.Activity.RESULT_OK,
                    new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0}));
            // Granted, its run-command service can't be reached yet: the step offers the setup command, copied to the
            // clipboard, and Open Termux, which opens it.
            StartTest.await(() -> termuxStatus(viewModel) == SetupStatus.DispatchFailed);
            root.compose();
            root.click(activity.getString(R.string.onboarding_copy_setup_command));
            String copied = activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(copied, copied.contains("allow-external-apps=true") && copied.endsWith("termux-reload-settings"));
            root.click(activity.getString(R.string.common_open_termux));
            assertEquals(termuxHome, shadowOf(activity).getNextStartedActivity().getComponent());
            // With the service there, the step reads ready. Each tap is recorded with the step's source.
            shadowOf(activity.getPackageManager()).addServiceIfNotPresent(new ComponentName("com.termux", "com.termux.app.RunCommandService"));
            root.returnToTheApp(() -> termuxStatus(viewModel) == SetupStatus.Ready);
            assertTrue(root.compose().contains(activity.getString(R.string.onboarding_termux_status_ready)));
            String events = java.nio.file.Files.readString(new java.io.File(activity.getFilesDir(), "diagnostics/events.jsonl").toPath());
            for (String tap : new String[]{"onboarding_install_termux", "onboarding_app_permissions", "onboarding_open_termux"}) {
                assertTrue(events, events.contains("\"name\":\"" + tap + "\""));
            }
            assertTrue(events, events.contains("\"detail\":\"onboarding_termux_permission\""));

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
