/*
 * Drives the app's settings screen in Robolectric without touching pixels: each step recomposes
 * the root and then invokes a remembered callback, picked by its class and a field value, as a tap
 * or a typed value would. Screen holds one launched activity and its composer for the whole test.
 * An action is usually followed by compose(), because find only sees callbacks from the latest
 * composition. Each test first builds a Screen, which ends on the settings hub, then moves with
 * open and back pairs, since back names the page being left. Results are read from the view
 * model's state, from the shown texts, from files, from started intents, or from a fresh launch
 * that proves what was saved.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;


import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.AgentConfig;
import app.agent.AppLanguage;
import app.agent.AppThemeMode;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.callbacks.CallbackDispatcher;
import app.chat.DelegateCallback;
import app.chat.ProviderEditorUpdater;
import app.chat.ChatMode;
import app.chat.DispatchLambda;
import app.chat.LaunchAction;
import app.chat.NavigationSelectAction;
import app.chat.RouteKind;
import app.chat.SuggestionEmitter;
import com.baimoqilin.aether.R;
import localserver.LlmProviderServer;
import localserver.McpHttpServer;
import localserver.McpStdioServer;
import localserver.UpdateFeedServer;

/**
 * Robolectric gives each test method a simulated Android runtime, so the activity, shadows and
 * files below exist only for that method.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** The root screen as MainActivity composes it, composed again on one composer as a user acts, as the app recomposes. */
    static final class Screen extends OnboardingTest.Root {
        /** Starts the app past onboarding and opens the settings through the chat drawer's settings control. */
        Screen() {
            // The launched activity becomes Root's activity field, which every helper below reads.
            super(StartTest.launch());
            // Onboarding is closed first, and the wait below holds until the mode has really
            // switched to Chat, so openSettings composes the chat screen and not the onboarding
            // one.
            activity.viewModel.closeOnboarding();
            StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
            openSettings();
        }

        /**
         * Composes the chat screen so its LaunchAction is remembered, invokes it, waits for
         * Settings mode, then composes again so the hub's callbacks can be found. Tests that left
         * the settings through back(RouteKind.Hub) call it again to come back.
         */
        void openSettings() {
            compose();
            find(LaunchAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Settings);
            compose();
        }

        /** Composes the root again once the main thread's work is done; returns the texts it shows. */
        @Override
        List<String> compose() {
            // The condition already holds, so this wait only lets pending main-thread work run
            // before the root is composed.
            StartTest.await(() -> true);
            return super.compose();
        }

        /** The latest remembered callback of the type that matches. */
        <T> T find(Class<T> type, Predicate<T> which) {
            // Matches are searched among the callbacks Root remembered during the last compose(),
            // so a stale page's callbacks are gone once another page has been composed.
            return callback(type, which);
        }

        /** The latest page section (a remembered composable lambda) of the type that matches. */
        <T> T section(Class<T> type, Predicate<T> which) {
            // The predicate tests which only on blocks that are already instances of type, so
            // neither cast can fail; the lambda that is returned is the latest one whose block
            // matches.
            return type.cast(find(x0.a_2.class, l -> type.isInstance(l.block) && which.test(type.cast(l.block))).block);
        }

        /** Opens a page from the hub through its row's callback. */
        List<String> open(int row) {
            // The row number is the SuggestionEmitter kind, for example 19 for the providers page.
            // The compose() that follows makes the new page's callbacks and texts available.
            find(SuggestionEmitter.class, e -> e.kind == row).invoke();
            return compose();
        }

        /**
         * Takes the page being left, not the destination: back(RouteKind.General) on the General
         * page returns to the hub, and back(RouteKind.Hub) leaves the settings for the chat.
         */
        List<String> back(RouteKind page) {
            find(NavigationSelectAction.class, a -> a.route == page).a();
            return compose();
        }

        /** Answers the picker the last tap started with uri, as the system's document picker does; returns the picker's intent. */
        Intent pick(Uri uri) {
            // Takes the next queued activity-for-result start from the shadow, so each pick uses
            // up one picker launch; a tap that started no picker makes this call fail.
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Answers that very intent with RESULT_OK and uri as data, which reaches the
            // activity's result handler as the document picker's answer would.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
            return started;
        }
    }

    @Test
    public void eachHubRowOpensItsPageTitledAsTheRowAndBackLeadsToTheHub() {
        // One Screen for the whole walk, so every page is opened from the hub the previous back
        // returned to.
        Screen screen = new Screen();
        String hub = screen.activity.getString(R.string.settings_title);
        // SuggestionEmitter kinds of the hub rows, the pages they open and the rows' titles, which the pages' title bars show.
        int[] rows = {16, 19, 20, 21, 22, 27, 28, 29, 12, 17, 10};
        RouteKind[] pages = {RouteKind.General, RouteKind.Providers, RouteKind.Personalization, RouteKind.WebTools, RouteKind.Reliability,
                RouteKind.Skills, RouteKind.McpServers, RouteKind.ScheduledTasks, RouteKind.Statistics, RouteKind.Developer, RouteKind.About};
        int[] titles = {R.string.settings_general, R.string.settings_model_providers, R.string.settings_personalization, R.string.settings_web_tools,
                R.string.settings_reliability, R.string.settings_agent_skills, R.string.settings_mcp_servers, R.string.settings_scheduled_tasks,
                R.string.settings_statistics, R.string.settings_developer, R.string.settings_about};
        // The hub's own title is checked first, so a failing row cannot be blamed on where the
        // walk started.
        assertEquals(hub, title(screen.compose()));
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screen.activity.getString(titles[i]), title(screen.open(rows[i])));
            assertEquals(hub, title(screen.back(pages[i])));
        }
        // The runtime and Agent Mode rows (EnumSelectAction kinds 0 to 3).
        RouteKind[] runtimePages = {RouteKind.Alpine, RouteKind.Termux, RouteKind.RuntimeDefaults, RouteKind.AgentMode};
        String[] runtimeTitles = {"Alpine", screen.activity.getString(R.string.settings_termux), screen.activity.getString(R.string.settings_runtime_defaults),
                screen.activity.getString(R.string.settings_agent_mode)};
        // The runtime and Agent Mode pages are opened through EnumSelectAction, and kind equals
        // the array index, so kind 1 opens the Termux page.
        for (int kind = 0; kind < runtimePages.length; kind++) {
            // The loop variable changes each turn, so an effectively final copy is taken for the
            // lambda.
            int row = kind;
            screen.find(app.chat.EnumSelectAction.class, a -> a.kind == row).invoke();
            assertEquals(runtimeTitles[kind], title(screen.compose()));
            assertEquals(hub, title(screen.back(runtimePages[kind])));
        }
        // Leaving the hub saves the settings form and shows the chat.
        screen.back(RouteKind.Hub);
        // Leaving the hub is only asserted by the mode change; it is the step after which other
        // tests expect form values to be saved.
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
    }

    @Test
    public void theHubsAlpineAndTermuxCaptionsFollowTheirStates() {
        // The hub shows the Alpine and Termux rows with captions that come from view model state.
        Screen screen = new Screen();
        String connected = screen.activity.getString(R.string.settings_connected);
        // Both states exist and neither is ready: this machine bundles no Alpine rootfs and has no Termux.
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().alpineAvailability != null);
        List<String> shown = screen.compose();
        assertTrue(shown.contains(screen.activity.getString(R.string.settings_alpine_subtitle_setup)));
        assertFalse(shown.contains(screen.activity.getString(R.string.settings_alpine_subtitle_ready)));
        assertTrue(shown.contains(screen.activity.getString(R.string.settings_setup_required)));
        assertFalse(shown.contains(connected));
        // Once Termux is installed, its run-command service there and its permission granted, its row reads connected.
        installTermux(screen);
        // The permission is granted on the application's shadow, and returnToTheApp waits until
        // the view model's Termux status reaches Ready.
        shadowOf(screen.activity.getApplication()).grantPermissions("com.termux.permission.RUN_COMMAND");
        screen.returnToTheApp(() -> OnboardingTest.termuxStatus(screen.activity.viewModel) == app.commands.SetupStatus.Ready);
        assertTrue(screen.compose().contains(connected));
    }

    /** The title a page's title bar shows (after its back button; the frame draws the bar after the page's column). */
    static String title(List<String> shown) {
        return shown.get(shown.lastIndexOf(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.action_back)) + 1);
    }

    /**
     * Puts the com.termux package and its run-command service on the shadow package manager, then
     * waits for the status PermissionMissing. Callers must still grant the permission before the
     * status can reach Ready.
     */
    static void installTermux(Screen screen) {
        android.content.pm.PackageInfo termux = new android.content.pm.PackageInfo();
        termux.packageName = "com.termux";
        shadowOf(screen.activity.getPackageManager()).installPackage(termux);
        shadowOf(screen.activity.getPackageManager()).addServiceIfNotPresent(new ComponentName("com.termux", "com.termux.app.RunCommandService"));
        screen.returnToTheApp(() -> OnboardingTest.termuxStatus(screen.activity.viewModel) == app.commands.SetupStatus.PermissionMissing);
    }

    @Test
    public void theTermuxPageOffersTermuxsInstallThenItsRunCommandPermissionAndOnceGrantedShowsItConnected() throws Exception {
        Screen screen = new Screen();
        // EnumSelectAction kind 1 opens the Termux page, the same kind the walk in the first test
        // used.
        screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 1).invoke();
        // The status must first be NotInstalled, because nothing has been added to the shadow
        // package manager yet.
        StartTest.await(() -> OnboardingTest.termuxStatus(screen.activity.viewModel) == app.commands.SetupStatus.NotInstalled);
        List<String> shown = screen.compose();
        assertTrue(shown.contains(screen.activity.getString(R.string.settings_termux_description)));
        // Install opens Termux's download page; installed, the page asks for the permission and offers the app's settings.
        assertTrue(shown.contains(screen.activity.getString(R.string.termux_install_termux)));
        // SetupActionHandler action 9 is the install action; the download page it starts is read
        // back from the shadow's queue on the next line.
        screen.find(app.chat.SetupActionHandler.class, h -> h.action == 9).a();
        assertEquals("https://f-droid.org/packages/com.termux/", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        installTermux(screen);
        String grant = screen.activity.getString(R.string.termux_grant_access);
        shown = screen.compose();
        assertTrue(shown.contains(grant) && shown.contains(screen.activity.getString(R.string.termux_app_settings)));
        // Action 6 opens the app's own settings page, whose data is "package:" followed by this
        // app's package name.
        screen.find(app.chat.SetupActionHandler.class, h -> h.action == 6).a();
        assertEquals("package:" + screen.activity.getPackageName(), shadowOf(screen.activity).getNextStartedActivity().getDataString());
        // TermuxPermissionAction variant 2 starts the runtime permission request, which appears as
        // an activity started for result that carries the permission names.
        screen.find(app.chat.TermuxPermissionAction.class, a -> a.variant == 2).a();
        Intent asked = shadowOf(screen.activity).getNextStartedActivityForResult().intent;
        assertArrayEquals(new String[]{"com.termux.permission.RUN_COMMAND"}, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        // The grant is given to the shadow before the result is delivered, so the status check the
        // result triggers finds the permission held.
        shadowOf(screen.activity.getApplication()).grantPermissions("com.termux.permission.RUN_COMMAND");
        // A results array of {0} means PERMISSION_GRANTED, matching the single name asked for.
        shadowOf(screen.activity).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{0}));
        // Granted, the page shows Termux connected (no setup card); the answer is logged with where it was asked from, and the
        // taps with the page's source.
        StartTest.await(() -> ((app.commands.SetupState) screen.activity.viewModel.uiState.getValue().setupState).isReady());
        shown = screen.compose();
        assertTrue(shown.contains(screen.activity.getString(R.string.settings_termux_connected)));
        assertFalse(shown.contains(grant));
        // Diagnostic events are appended as JSON lines to this file under the app's files
        // directory; the assertions pass the whole text as the message, so a failure prints it.
        String events = Files.readString(new File(screen.activity.getFilesDir(), "diagnostics/events.jsonl").toPath());
        assertTrue(events, events.contains("\"detail\":\"settings_termux_permission\""));
        assertTrue(events, events.contains("\"name\":\"settings_install_termux\"") && events.contains("\"name\":\"settings_app_permissions\""));
    }

    @Test
    public void themeAndLanguageAreKeptAfterARestartAndAppDataExportedIsImportedBackWithThemAndItsSkills() throws Exception {
        Screen screen = new Screen();
        app.chat.ChatViewModel viewModel = screen.activity.viewModel;
        // Two skills are installed straight through the skill catalog, so the export below has two
        // skill bundles to carry.
        for (String name : new String[]{"Tide Tables", "Knot Guide"}) {
            File zip = File.createTempFile("skill", ".zip");
            Files.write(zip.toPath(), SkillsTest.zip("s", SkillsTest.skillFile(name, "Use " + name + ".")));
            SkillsTest.install(viewModel.skillCatalog, "installFromZip", Uri.fromFile(zip), "s.zip");
        }
        StartTest.await(() -> SkillsTest.listed(viewModel, "tide-tables") && SkillsTest.listed(viewModel, "knot-guide"));
        // Row 16 is the General page, where DispatchLambda carries the theme and the language
        // values in its second field.
        screen.open(16);
        screen.find(DispatchLambda.class, d -> d.second == AppThemeMode.DARK).invoke();
        screen.find(DispatchLambda.class, d -> d.second == AppLanguage.SimplifiedChinese).invoke();
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.themeMode == AppThemeMode.DARK
                && screen.activity.viewModel.uiState.getValue().settings.language == AppLanguage.SimplifiedChinese);
        screen.compose();

        // The app data card is on the Developer page.
        File file = new File(screen.activity.getFilesDir(), "backup.json");
        screen.back(RouteKind.General);
        screen.open(17);
        screen.click(screen.activity.getString(R.string.settings_export_app_data));
        // The export picker's intent suggests the file name through EXTRA_TITLE.
        assertEquals("aether-data.json", screen.pick(Uri.fromFile(file)).getStringExtra(Intent.EXTRA_TITLE));
        screen.toasted(screen.activity.getString(R.string.message_app_data_exported));
        // The backup gains a bad skill entry; the skills are deleted (the settings' skill removal).
        org.json.JSONObject backup = new org.json.JSONObject(Files.readString(file.toPath()));
        // With bundles [A, B], put(get(1)) appends B, giving [A, B, B], and put(1, "not a skill")
        // replaces the middle one, giving [A, "not a skill", B]. The import must skip that entry
        // and still restore both skills.
        org.json.JSONArray bundles = backup.getJSONArray("skillBundles");
        bundles.put(bundles.get(1)).put(1, "not a skill");
        Files.writeString(file.toPath(), backup.toString());
        // A CallbackDispatcher with selector 19 removes the skill id it is given; each removal is
        // awaited before the next one starts.
        new CallbackDispatcher(viewModel, 19).j("tide-tables");
        StartTest.await(() -> !SkillsTest.listed(viewModel, "tide-tables"));
        new CallbackDispatcher(viewModel, 19).j("knot-guide");
        StartTest.await(() -> viewModel.uiState.getValue().skills.isEmpty());

        screen.back(RouteKind.Developer);
        screen.open(16);
        // Theme and language are set away from the exported values, so only the import can bring
        // DARK and Simplified Chinese back.
        screen.find(DispatchLambda.class, d -> d.second == AppThemeMode.LIGHT).invoke();
        screen.find(DispatchLambda.class, d -> d.second == AppLanguage.English).invoke();
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.themeMode == AppThemeMode.LIGHT);
        screen.back(RouteKind.General);
        screen.open(17);
        screen.click(screen.activity.getString(R.string.settings_import_app_data));
        // The import picker accepts JSON, any text and then any type, in that order.
        assertArrayEquals(new String[]{"application/json", "text/*", "*/*"}, screen.pick(Uri.fromFile(file)).getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        screen.toasted(screen.activity.getString(R.string.message_app_data_imported));
        StartTest.await(() -> viewModel.uiState.getValue().skills.size() == 2
                && SkillsTest.listed(viewModel, "tide-tables") && SkillsTest.listed(viewModel, "knot-guide"));

        // A second launch reads the settings from storage, so these assertions show that the
        // imported values were saved and not only held in state.
        AgentConfig kept = StartTest.launch().viewModel.uiState.getValue().settings;
        assertEquals(AppThemeMode.DARK, kept.themeMode);
        assertEquals(AppLanguage.SimplifiedChinese, kept.language);
    }

    @Test
    public void logsAreExportedAndTheFeedOffersANewerReleaseAndOtherwiseSaysUpToDate() throws Exception {
        // The feed serves one release, 9.1.0, whose download URL points at port 1 on the local
        // host.
        UpdateFeedServer feed = UpdateFeedServer.start(List.of(new UpdateFeedServer.Release("9.1.0", "notes", "http://127.0.0.1:1/a.apk")));
        try {
            Screen screen = new Screen();
            screen.open(17);
            // The exported logs are written through the picked uri into this file and then read
            // back.
            File logs = new File(screen.activity.getFilesDir(), "logs.txt");
            screen.click(screen.activity.getString(R.string.settings_export_logs));
            assertEquals("aether-logs.txt", screen.pick(Uri.fromFile(logs)).getStringExtra(Intent.EXTRA_TITLE));
            screen.toasted(screen.activity.getString(R.string.message_logs_exported));
            assertTrue(Files.readString(logs.toPath()).contains("logcatReadStatus"));

            SettingsTest.setUpdateFeed(screen.activity, feed.url());
            screen.back(RouteKind.Developer);
            screen.open(10);
            // KindedFunction0 kind 13 on the About page starts the update check. Found releases
            // are shown as a dialog, whose state is read here.
            screen.find(callbacks.KindedFunction0.class, f -> f.kind == 13).invoke();
            StartTest.await(() -> screen.activity.viewModel.uiState.getValue().updateState.showAvailableDialog);
            assertEquals("9.1.0", screen.activity.viewModel.uiState.getValue().updateState.availableRelease.versionName);
            // Once the privacy policy is accepted, the dialog offers the download, which closes it.
            screen.activity.viewModel.acceptPrivacyPolicy();
            StartTest.await(() -> screen.activity.viewModel.uiState.getValue().preferences.privacyPolicyAccepted);
            screen.compose();
            screen.click(screen.activity.getString(R.string.app_download_and_install));
            StartTest.await(() -> !screen.activity.viewModel.uiState.getValue().updateState.showAvailableDialog);
            // With only an older release on the feed, the check says the app is up to date.
            feed.releases.set(0, new UpdateFeedServer.Release("1.2.3", "notes", "http://127.0.0.1:1/a.apk"));
            screen.find(callbacks.KindedFunction0.class, f -> f.kind == 13).invoke();
            screen.toasted(screen.activity.getString(R.string.message_aether_up_to_date));

            // The developer page's follow-up tour row replays the tour's second part.
            screen.back(RouteKind.About);
            screen.open(17);
            // SettingsSectionLambda index 9 on the Developer page is the follow-up tour row; it
            // switches the app to Onboarding at the LocalRuntimeChoice route.
            screen.section(app.chat.SettingsSectionLambda.class, l -> l.index == 9).onClick.invoke();
            StartTest.await(() -> screen.activity.viewModel.uiState.getValue().mode == ChatMode.Onboarding
                    && screen.activity.viewModel.uiState.getValue().onboardingRoute == app.chat.OnboardingRoute.LocalRuntimeChoice);
        } finally {
            // Stopped in finally, so a failed assertion does not leave the feed server running.
            feed.stop();
        }
    }

    @Test
    public void theDeveloperTermuxOverrideMakesTheTermuxCaptionAndPageReadReadyUntilItIsSwitchedOff() {
        Screen screen = new Screen();
        String connected = screen.activity.getString(R.string.settings_connected);
        String install = screen.activity.getString(R.string.termux_install_to_enable_bash);
        // This machine has no Termux; the override switched on, the hub's caption and the Termux page read ready, and not once it is off.
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().setupState != null);
        // Runs once with the override on and once with it off. Each pass starts and ends on the
        // hub, because it goes back from Developer and then back from the Termux page.
        for (boolean on : new boolean[]{true, false}) {
            screen.open(17);
            screen.section(app.chat.TermuxReadinessLambda.class, l -> l.kind == 1).onToggle.j(on);
            StartTest.await(() -> ((app.commands.SetupState) screen.activity.viewModel.uiState.getValue().setupState).isReady() == on);
            screen.compose();
            assertEquals(on, screen.section(app.chat.TermuxReadinessLambda.class, l -> l.kind == 1).checked);
            // Leaving Developer shows the hub, whose Termux caption must read connected exactly
            // when the override is on.
            assertEquals(on, screen.back(RouteKind.Developer).contains(connected));
            screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 1).invoke();
            // The Termux page offers the install text only when not ready, so its absence must
            // match on.
            assertEquals(on, !screen.compose().contains(install));
            screen.back(RouteKind.Termux);
        }
    }

    @Test
    public void aboutsWebsiteAndPrivacyRowsOpenTheirPages() {
        Screen screen = new Screen();
        screen.open(10);
        // The About card's third and fourth fields hold the two row actions; each one opened
        // page's data string is taken from the shadow's queue.
        app.chat.SettingsCardContent about = screen.section(app.chat.SettingsCardContent.class, l -> l.kind == 1);
        ((d9.a_2) about.third).a();
        assertEquals("https://code.example/developer", shadowOf(screen.activity).getNextStartedActivity().getDataString());
        ((d9.a_2) about.fourth).a();
        assertEquals("https://code.example/developer/app/wiki/Privacy-Policy", shadowOf(screen.activity).getNextStartedActivity().getDataString());
    }

    /** Fills the open provider form through its fields' callbacks: format, name, base URL, key and model. */
    static void fillProvider(Screen screen, ProviderType format, String name, String baseUrl, String model) {
        // Sets the format first, then the name, base URL, a fixed key and the model, each through
        // the callback of its field.
        screen.find(DelegateCallback.class, d -> d.kind == 0).invoke(format);
        screen.find(CallbackDispatcher.class, d -> d.selector == 28).j(name);
        screen.find(ProviderEditorUpdater.class, a -> a.mode == 5).j(baseUrl);
        screen.find(ProviderEditorUpdater.class, a -> a.mode == 6).j("key");
        screen.find(ProviderEditorUpdater.class, a -> a.mode == 7).j(model);
    }

    /**
     * Matches by exact name and gives null when no saved provider has it, which the awaits use to
     * mean "not saved yet".
     */
    static LlmProviderConfig provider(Screen screen, String name) {
        return ProviderSettingsTest.providers(screen.activity.viewModel).stream().filter(p -> p.name.equals(name)).findFirst().orElse(null);
    }

    @Test
    public void providersOfTwoFormatsAreAddedFetchedEditedAndRemovedAndTheDefaultModelAndFormAreKept() throws Exception {
        // The local server reports the models echo-2 and echo-1 in that order.
        LlmProviderServer server = LlmProviderServer.start("echo-2", "echo-1");
        try {
            Screen screen = new Screen();
            String addProvider = screen.activity.getString(R.string.settings_add_provider);
            String save = screen.activity.getString(R.string.common_save);
            screen.open(19);
            screen.click(addProvider);
            // A blank provider id is a mistake the form names.
            screen.find(CallbackDispatcher.class, d -> d.selector == 29).j("");
            assertTrue(screen.compose().contains(screen.activity.getString(R.string.provider_form_provider_id_required)));

            fillProvider(screen, ProviderType.OpenAiCompatible, "Local Chat", server.baseUrl(), "echo-1");
            // DispatchLambda kind 7 fetches the models from the base URL. The editor is taken from
            // the base URL field's updater, so the models are read where the fetch stores them.
            screen.find(DispatchLambda.class, d -> d.kind == 7).a();
            app.chat.ProviderConfigEditor editor = screen.find(ProviderEditorUpdater.class, a -> a.mode == 5).editor;
            StartTest.await(() -> editor.getAvailableModels().contains("echo-2"));
            // The server listed echo-2 first, but the form holds them as echo-1 then echo-2, and
            // this assertion pins that order.
            assertEquals(List.of("echo-1", "echo-2"), editor.getAvailableModels());
            screen.compose();
            screen.click(save);
            StartTest.await(() -> ProviderSettingsTest.providers(screen.activity.viewModel).size() == 1);
            screen.compose();
            screen.click(addProvider);
            // The add form opens again from its own start values: the models are fetched for this provider too.
            fillProvider(screen, ProviderType.AnthropicMessages, "Local Claude", server.baseUrl(), "echo-1");
            screen.find(DispatchLambda.class, d -> d.kind == 7).a();
            app.chat.ProviderConfigEditor claudeEditor = screen.find(ProviderEditorUpdater.class, a -> a.mode == 5).editor;
            // A different editor instance proves that the second add form was built anew and not
            // reused from the first provider.
            StartTest.await(() -> claudeEditor != editor && claudeEditor.getAvailableModels().contains("echo-2"));
            screen.compose();
            screen.click(save);
            StartTest.await(() -> ProviderSettingsTest.providers(screen.activity.viewModel).size() == 2);
            LlmProviderConfig chat = provider(screen, "Local Chat");
            LlmProviderConfig claude = provider(screen, "Local Claude");
            // The fetched model echo-2 ends up among the enabled models, though only echo-1 was
            // typed as the model.
            assertTrue(chat.enabledModelIds.contains("echo-2"));
            assertEquals(ProviderType.OpenAiCompatible, chat.providerType);
            assertEquals(ProviderType.AnthropicMessages, claude.providerType);

            // The default chat model is picked, and leaving the settings saves it.
            screen.compose();
            // The providers row is invoked again to reach the providers page, where section index
            // 5 opens the default models page.
            screen.find(SuggestionEmitter.class, e -> e.kind == 19).invoke();
            screen.compose();
            screen.section(app.chat.SettingsSectionLambda.class, l -> l.index == 5).onClick.invoke();
            screen.compose();
            screen.section(app.chat.ModelSettingsContent.class, m -> true).onChatModelChange.invoke();
            screen.compose();
            // The picker's search field: a query no model's label holds gets the no-match text, another keeps the models that hold it.
            app.chat.StateUpdater search = screen.find(app.chat.StateUpdater.class, u -> u.switchingId == 0);
            search.j(new p2.w_2("gemini"));
            assertTrue(screen.compose().contains(screen.activity.getString(R.string.settings_no_models_match_search)));
            search.j(new p2.w_2("Claude / echo-2"));
            List<String> found = screen.compose();
            assertTrue(found.contains("Local Claude / echo-2"));
            assertFalse(found.contains("Local Chat / echo-2") || found.contains("Local Claude / echo-1"));
            // A model option key is the provider id, a colon and the model id, for example
            // "<id>:echo-2".
            String key = claude.providerId + ":echo-2";
            screen.find(DispatchLambda.class, d -> d.kind == 10 && ((app.agent.ProviderModelOption) d.second).key.equals(key)).a();
            screen.compose();
            // Backs out through DefaultModels, Providers and the hub, which leaves the settings;
            // the wait then checks that the chosen key was saved.
            screen.back(RouteKind.DefaultModels);
            screen.back(RouteKind.Providers);
            screen.back(RouteKind.Hub);
            StartTest.await(() -> key.equals(screen.activity.viewModel.uiState.getValue().settings.defaultChatModelKey));
            assertEquals(key, StartTest.launch().viewModel.uiState.getValue().settings.defaultChatModelKey);

            // The second provider is edited from its row, then removed.
            screen.openSettings();
            screen.open(19);
            // Clicking the provider's row text opens its editor with its saved values; only the
            // name is changed before saving.
            screen.click(claude.name);
            screen.find(CallbackDispatcher.class, d -> d.selector == 28).j("Claude Renamed");
            screen.compose();
            screen.click(save);
            StartTest.await(() -> provider(screen, "Claude Renamed") != null);
            // Still two providers after the save: the edit replaced the provider instead of adding
            // one.
            assertEquals(2, ProviderSettingsTest.providers(screen.activity.viewModel).size());
            screen.compose();
            // The delete text is shown on the editor page the save left open; after it, only
            // "Local Chat" remains.
            screen.click(screen.activity.getString(R.string.action_delete));
            StartTest.await(() -> ProviderSettingsTest.providers(screen.activity.viewModel).size() == 1);
            assertEquals("Local Chat", ProviderSettingsTest.providers(screen.activity.viewModel).get(0).name);
        } finally {
            server.stop();
        }
    }

    @Test
    public void providerRowsShowTheirNamesAndNotTheirKeys() {
        Screen screen = new Screen();
        screen.open(19);
        screen.click(screen.activity.getString(R.string.settings_add_provider));
        fillProvider(screen, ProviderType.OpenAiCompatible, "Office Gateway", "http://127.0.0.1:9/v1", "gw-large");
        // The key field is overwritten with a recognisable value after fillProvider set "key", so
        // the assertion below can look for it in every shown text.
        screen.find(ProviderEditorUpdater.class, a -> a.mode == 6).j("sk-office-7731");
        screen.compose();
        screen.click(screen.activity.getString(R.string.common_save));
        StartTest.await(() -> provider(screen, "Office Gateway") != null);
        List<String> shown = screen.compose();
        assertTrue(shown.contains("Office Gateway"));
        assertTrue(shown.stream().noneMatch(t -> t.contains("sk-office-7731")));
        // No refresh control that does nothing.
        assertFalse(shown.contains(screen.activity.getString(R.string.common_refresh)));
    }

    @Test
    public void formPagesSettingsAreKeptAfterARestart() throws Exception {
        Screen screen = new Screen();
        screen.open(20);
        // SettingsFieldLambda mode 1 on the Personalization page is the custom instructions field.
        screen.section(app.chat.SettingsFieldLambda.class, l -> l.mode == 1).onValueChange.j(new p2.w_2("Answer briefly."));
        screen.back(RouteKind.Personalization);
        screen.open(21);
        app.chat.TavilySettingsContent tavily = screen.section(app.chat.TavilySettingsContent.class, t -> true);
        tavily.onApiKeyChange.j(new p2.w_2("tvly-key"));
        tavily.onBaseUrlChange.j(new p2.w_2("http://127.0.0.1:9/search/"));
        screen.back(RouteKind.WebTools);
        screen.open(22);
        // The Reliability page's switch is awaited before the timeout is typed, so both values are
        // in state before the page is left.
        app.chat.ExtraKeysOrReliabilitySection reliability = screen.section(app.chat.ExtraKeysOrReliabilitySection.class, r -> true);
        reliability.onEnabledChange.j(true);
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.keepTasksRunningInBackground);
        ((d9.c_2) reliability.extra).j(new p2.w_2("90"));
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.llmInactivityReconnectTimeoutSeconds == 90);
        screen.back(RouteKind.Reliability);
        // On the Termux page, DispatchLambda kind 13 adds an environment variable row;
        // TextChangeHandler variant 0 writes its name and variant 1 its value.
        screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 1).invoke();
        screen.compose();
        screen.find(DispatchLambda.class, d -> d.kind == 13).a();
        screen.compose();
        screen.find(app.chat.TextChangeHandler.class, c -> c.variant == 0).j(new p2.w_2("LANG_X"));
        screen.find(app.chat.TextChangeHandler.class, c -> c.variant == 1).j(new p2.w_2("1"));
        screen.compose();
        screen.back(RouteKind.Termux);

        screen.open(17);
        // Auto-clean must be on before the retention hours field is composed, so the compose()
        // comes between the switch and the field.
        screen.section(app.chat.RetentionSettingsContent.class, r -> true).onChange.invoke(true);
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.autoCleanOldCommandHistory);
        screen.compose();
        ((d9.c_2) screen.section(app.chat.RetentionHoursFieldContent.class, l -> l.kind == 10).onValueChange).j(new p2.w_2("6"));
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.oldCommandHistoryRetentionHours == 6);
        screen.compose();
        screen.back(RouteKind.Developer);
        screen.back(RouteKind.Hub);
        // The Termux variables are saved only when the settings are left, so this waits for them
        // before relaunching.
        StartTest.await(() -> !screen.activity.viewModel.uiState.getValue().settings.termuxEnvironmentVariables.isEmpty());

        // A fresh launch reads every value from storage; each assertion below matches a value
        // typed above.
        AgentConfig kept = StartTest.launch().viewModel.uiState.getValue().settings;
        assertEquals("LANG_X", kept.termuxEnvironmentVariables.get(0).name);
        assertEquals("1", kept.termuxEnvironmentVariables.get(0).value);
        assertTrue(kept.autoCleanOldCommandHistory);
        assertEquals(6, kept.oldCommandHistoryRetentionHours);
        assertEquals("Answer briefly.", kept.instruction);
        assertTrue(kept.keepTasksRunningInBackground);
        assertEquals(90, kept.llmInactivityReconnectTimeoutSeconds);
        assertEquals("tvly-key", kept.tavilyApiKey);
        assertEquals("http://127.0.0.1:9/search/", kept.tavilyBaseUrl);
    }

    @Test
    public void thePersonalizationPageShowsTheInstructionsFieldOnce() {
        Screen screen = new Screen();
        String field = screen.activity.getString(R.string.settings_custom_instructions);
        screen.open(20);
        // With text in it the field shows its label once (an empty field shows the label as its placeholder too).
        screen.section(app.chat.SettingsFieldLambda.class, l -> l.mode == 1).onValueChange.j(new p2.w_2("Reply in French."));
        List<String> shown = screen.compose();
        // Exactly one occurrence: with text in the field its label is no longer also shown as a
        // placeholder.
        assertEquals(1, shown.stream().filter(field::equals).count());
    }

    @Test
    public void skillsInstallThroughTheZipAndFolderPickersAndAUrlAndAZipWithoutSkillMdIsRefusedWithItsMessage() throws Exception {
        byte[] remote = SkillsTest.zip("remote", SkillsTest.skillFile("Url Skill", "Fetched from the web."));
        // Binds port 0, so the system chooses a free port, which is read back to build the skill
        // URL.
        com.sun.net.httpserver.HttpServer web = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/skill.zip", exchange -> {
            // The length sent is the zip's exact byte count, so the body is a fixed-length
            // response and is not chunked.
            exchange.sendResponseHeaders(200, remote.length);
            exchange.getResponseBody().write(remote);
            exchange.close();
        });
        web.start();
        try {
            Screen screen = new Screen();
            app.chat.ChatViewModel viewModel = screen.activity.viewModel;
            screen.open(27);
            screen.click(screen.activity.getString(R.string.settings_add_skill));
            File zip = File.createTempFile("skill", ".zip");
            Files.write(zip.toPath(), SkillsTest.zip("haiku", SkillsTest.skillFile("Haiku Writer", "Always answer in haiku.")));
            // Tab 1 is the zip source; SuggestionEmitter kind 18 then starts the zip picker, whose
            // MIME types are asserted.
            source(screen, 1);
            screen.find(SuggestionEmitter.class, e -> e.kind == 18).invoke();
            assertArrayEquals(new String[]{"application/zip", "application/octet-stream", "*/*"},
                    screen.pick(Uri.fromFile(zip)).getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
            StartTest.await(() -> SkillsTest.listed(viewModel, "haiku-writer"));

            // SkillsTest builds a folder holding a skill and gives its tree uri; the folder picker
            // is answered with it, and its intent's action must be OPEN_DOCUMENT_TREE.
            Uri tree = SkillsTest.skillFolder(viewModel);
            source(screen, 0);
            screen.click(screen.activity.getString(R.string.settings_choose_folder));
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, screen.pick(tree).getAction());
            StartTest.await(() -> SkillsTest.listed(viewModel, "folder-notes"));

            source(screen, 2);
            // StateUpdater switchingId 1 is the URL field on tab 2, set to the local server's
            // skill.zip address.
            screen.find(app.chat.StateUpdater.class, u -> u.switchingId == 1).j(new p2.w_2("http://127.0.0.1:" + web.getAddress().getPort() + "/skill.zip"));
            screen.compose();
            screen.click(screen.activity.getString(R.string.settings_install_from_url));
            StartTest.await(() -> SkillsTest.listed(viewModel, "url-skill"));

            // The same temp file is rewritten as a zip without a skill file; installing it must
            // show the catalog's missing-file message.
            Files.write(zip.toPath(), SkillsTest.zip("empty", null));
            source(screen, 1);
            screen.find(SuggestionEmitter.class, e -> e.kind == 18).invoke();
            screen.pick(Uri.fromFile(zip));
            screen.toasted(app.agent.SkillCatalog.MISSING_SKILL_FILE);
            // The refused zip leaves the count at the three installed skills.
            assertEquals(3, viewModel.uiState.getValue().skills.size());
            screen.back(RouteKind.AddSkill);
            assertTrue(screen.compose().contains("Haiku Writer"));
        } finally {
            web.stop(0);
        }
    }

    /** Chooses the add-skill page's source tab (folder, zip, URL). */
    static void source(Screen screen, int tab) {
        // DeferredStateAction index 0, 1 or 2 selects the folder, zip or URL tab; the compose()
        // shows that tab's controls.
        screen.find(app.chat.DeferredStateAction.class, a -> a.index == tab).a();
        screen.compose();
    }

    @Test
    public void mcpHttpAndStdioServersAreAddedEditedTestedAndRemoved() throws Exception {
        McpHttpServer http = McpHttpServer.start();
        try {
            Screen screen = new Screen();
            app.chat.ChatViewModel viewModel = screen.activity.viewModel;
            screen.open(28);
            screen.click(screen.activity.getString(R.string.settings_add_server));
            // On the HTTP form, StateSetter 14 is the name and 15 the URL; on the stdio form, 25
            // is the name, 26 the command, 27 the arguments and 28 the working directory.
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 14).j(new p2.w_2("web"));
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 15).j(new p2.w_2(http.url()));
            screen.compose();
            screen.click(screen.activity.getString(R.string.settings_add_http_server));
            StartTest.await(() -> viewModel.findMcpServer("web") != null);
            assertEquals(screen.activity.getString(R.string.settings_mcp_servers), title(screen.compose()));

            screen.click(screen.activity.getString(R.string.settings_add_server));
            // Index 1 of the add form's DeferredStateAction switches it to the stdio form, whose
            // fields use the setters 25 to 28.
            screen.find(app.chat.DeferredStateAction.class, a -> a.index == 1).a();
            screen.compose();
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 25).j(new p2.w_2("local"));
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 26).j(new p2.w_2(McpStdioServer.javaBinary()));
            // The arguments are written one per line, joined with "\n".
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 27).j(new p2.w_2(String.join("\n", McpStdioServer.arguments())));
            screen.compose();
            screen.click(screen.activity.getString(R.string.settings_add_stdio_server));
            StartTest.await(() -> viewModel.findMcpServer("local") != null);
            assertEquals(screen.activity.getString(R.string.settings_mcp_servers), title(screen.compose()));

            // Edited from its row, the stdio server's form shows its command; a working directory added and saved, the list
            // shows again and the server keeps its command and arguments.
            File directory = new File(screen.activity.getFilesDir(), "mcp dir");
            // StringValueSupplier kind 1 whose source has the given name opens that server's
            // details page, which holds the edit text.
            screen.find(app.chat.StringValueSupplier.class, v -> v.kind == 1 && v.source.name.equals("local")).invoke();
            screen.compose();
            screen.click(screen.activity.getString(R.string.action_edit));
            assertEquals(McpStdioServer.javaBinary(), field(screen, 26));
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 28).j(new p2.w_2(directory.getPath()));
            screen.compose();
            assertEquals(screen.activity.getString(R.string.settings_mcp_servers), title(screen.click(screen.activity.getString(R.string.settings_save_stdio_server))));
            StartTest.await(() -> ((app.agent.StdIoServerConfig) viewModel.findMcpServer("local").transport).workingDirectory.equals(directory.getPath()));
            // Saving the new directory must leave the arguments exactly as they were first
            // entered.
            assertEquals(McpStdioServer.arguments(), ((app.agent.StdIoServerConfig) viewModel.findMcpServer("local").transport).arguments);

            // Each server's test lists its tools on the list page.
            for (String name : new String[]{"web", "local"}) {
                String id = viewModel.findMcpServer(name).id;
                // UiStateLambda variant 7 for the named server runs the ListTools test operation.
                // The listed tool names are "mcp__", the server id and the tool suffix, for
                // example "mcp__" + id + "__add" for the HTTP server.
                screen.find(app.agent.UiStateLambda.class, u -> u.variant == 7 && ((app.agent.McpServerRef) u.second).name.equals(name))
                        .invoke(app.agent.McpServerTestOperation.ListTools);
                String tool = name.equals("web") ? "__add" : "__reverse_text";
                // compose() runs inside the wait, so each try reads a fresh composition.
                StartTest.await(() -> screen.compose().stream().anyMatch(t -> t.contains("mcp__" + id + tool)));
            }

            // The HTTP server is opened from its row, edited through its details' edit (its URL shown), saved, and removed.
            String webId = viewModel.findMcpServer("web").id;
            screen.find(app.chat.StringValueSupplier.class, v -> v.kind == 1 && v.source.name.equals("web")).invoke();
            screen.compose();
            screen.click(screen.activity.getString(R.string.action_edit));
            assertEquals(http.url(), field(screen, 15));
            screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 14).j(new p2.w_2("web2"));
            screen.compose();
            screen.click(screen.activity.getString(R.string.settings_save_http_server));
            StartTest.await(() -> viewModel.findMcpServer("web2") != null && viewModel.findMcpServer("web") == null);
            // Renaming keeps the server's id; the old name is gone and the URL is unchanged.
            assertEquals(webId, viewModel.findMcpServer("web2").id);
            assertEquals(http.url(), ((app.agent.HttpServerConfig) viewModel.findMcpServer("web2").transport).url);
            assertEquals(screen.activity.getString(R.string.settings_mcp_servers), title(screen.compose()));
            screen.find(app.chat.StringValueSupplier.class, v -> v.kind == 1 && v.source.name.equals("web2")).invoke();
            screen.compose();
            screen.click(screen.activity.getString(R.string.action_delete));
            StartTest.await(() -> viewModel.findMcpServer("web2") == null);
            // Removing the HTTP server leaves the stdio one in place.
            assertTrue(viewModel.findMcpServer("local") != null);
        } finally {
            http.stop();
        }
    }

    /** The text the composed form's field shows (the state its StateSetter of that kind writes). */
    static String field(Screen screen, int kind) {
        // Reads the value of the state that the matching StateSetter writes to, which is the text
        // its field shows.
        return ((p2.w_2) screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == kind).$state.getValue()).a.I;
    }

    @Test
    public void aScheduledTaskIsSavedAndSwitchedOffAndAgentModeIsAuthorisedListsAndStopsADisplayAndItsRootSetupPageOpens() throws Exception {
        // A static flag set before the Screen exists, so the view model already sees it when it
        // starts.
        shizuku.ShizukuService.permissionGranted = true;
        Screen screen = new Screen();
        app.chat.ChatViewModel viewModel = screen.activity.viewModel;
        screen.open(29);
        screen.click(screen.activity.getString(R.string.settings_add_task));
        // On the task editor, StateSetter 12 is the task's name and 13 its prompt.
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 12).j(new p2.w_2("Daily note"));
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 13).j(new p2.w_2("Write a note"));
        screen.compose();
        screen.click(screen.activity.getString(R.string.common_save));
        StartTest.await(() -> screen.compose().contains("Daily note"));
        // Its switch turns it off.
        screen.find(app.agent.ActionFunction.class, f -> f.kind == 25).j(false);
        // compose() runs in each try so that find reads the recomposed switch; its first field
        // holds the task whose isEnabled flag is checked.
        StartTest.await(() -> screen.compose() != null && !((app.agent.ScheduledTask) screen.find(app.agent.ActionFunction.class, f -> f.kind == 25).first).isEnabled);
        screen.back(RouteKind.ScheduledTasks);

        screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 3).invoke();
        screen.compose();
        screen.find(DispatchLambda.class, d -> d.kind == 11 && d.second == app.agent.ModelFetchCallback.Shizuku).a();
        screen.compose();
        ((d9.Function1) screen.section(app.chat.AuthorizationSettingsContent.class, c -> true).$onAuthorizedChange).invoke(true);
        StartTest.await(() -> viewModel.uiState.getValue().settings.authorizationEnabled && viewModel.uiState.getValue().agentMode.isAuthorized());
        assertEquals(app.agent.AgentModeAuthorizationMethod.Shizuku, viewModel.uiState.getValue().settings.authorizationMethod);

        // A display the agent starts is listed on the page with its size, and the page's stop control stops it.
        int id = ((app.agent.AgentModeDisplayInfo) kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(),
                (scope, c) -> viewModel.agentModeManager.startDisplay(720, 1280, 420, c))).displayId;
        // The display row's text has the display name, the size and the app name, separated by
        // middle dots.
        StartTest.await(() -> screen.compose().contains("aether-agent-mode \u00b7 720 x 1280 \u00b7 Aether"));
        assertTrue(screen.compose().contains(screen.activity.getString(R.string.settings_agent_mode_display_active, id, 720, 1280)));
        screen.click(screen.activity.getString(R.string.settings_stop_virtual_display));
        StartTest.await(() -> screen.compose().contains(screen.activity.getString(R.string.settings_no_visible_displays)));
        assertTrue(screen.compose().contains(screen.activity.getString(R.string.settings_agent_mode_no_virtual_display)));

        // The automatic root setup row opens the root setup page, whose back returns to Agent Mode.
        screen.find(app.chat.AgentModeActionRef.class, a -> a.kind == 1).invoke();
        List<String> shown = screen.compose();
        assertEquals(screen.activity.getString(R.string.settings_root_automatic_setup), title(shown));
        assertEquals(app.chat.RootSetupProgressReturnPage.AgentMode, viewModel.uiState.getValue().settingsReturnPage);
        assertTrue(shown.contains(screen.activity.getString(R.string.settings_root_setup_step_root_access)));
        assertEquals(screen.activity.getString(R.string.settings_agent_mode), title(screen.back(RouteKind.RootSetupProgress)));
        assertEquals(null, viewModel.uiState.getValue().settingsReturnPage);
    }

    /**
     * The task editor's Daily and Weekly choices save tasks whose next run is at one of their times, on one of their days; the
     * editor opened again starts from its defaults, and a task's row opens it there to be saved again under its id.
     */
    @Test
    public void dailyAndWeeklyTasksAreSavedFromTheEditorWithTheirNextRunAndEditedFromTheirRows() {
        Screen screen = new Screen();
        app.scheduler.ScheduledTaskHub hub = screen.activity.viewModel.settings;
        screen.open(29);
        // Taken before any task exists, so every next run computed later must be after it.
        long now = System.currentTimeMillis();
        // Daily task with two times separated by "; "; weekly task with the days "sun, 3" and the
        // time 18:25.
        addTask(screen, "Tea reminder", 1, "16:05; 07:40");
        addTask(screen, "Plan the week", 2, "sun, 3", "18:25");
        StartTest.await(() -> ScheduleTest.list(hub).size() == 2);

        java.time.ZonedDateTime daily = ScheduleTest.at(ScheduleTest.named(hub, "Tea reminder").nextRunAtMillis);
        // In minutes of the day, 16:05 is 965 and 07:40 is 460, and the next run must be at one of
        // them.
        assertTrue(java.util.Set.of(16 * 60 + 5, 7 * 60 + 40).contains(daily.getHour() * 60 + daily.getMinute()));
        // A daily next run lies after now and at most 86,400,000 ms, one day, later.
        assertTrue(daily.toInstant().toEpochMilli() > now && daily.toInstant().toEpochMilli() <= now + 86_400_000L);
        java.time.ZonedDateTime weekly = ScheduleTest.at(ScheduleTest.named(hub, "Plan the week").nextRunAtMillis);
        // The weekly days accepted are Sunday and Wednesday, and the time must be 18 × 60 + 25 =
        // 1105 minutes.
        assertTrue(java.util.Set.of(java.time.DayOfWeek.SUNDAY, java.time.DayOfWeek.WEDNESDAY).contains(weekly.getDayOfWeek()));
        assertEquals(18 * 60 + 25, weekly.getHour() * 60 + weekly.getMinute());

        // Added next without choosing a type, a task gets the editor's default interval, not the weekly one's days.
        screen.click(screen.activity.getString(R.string.settings_add_task));
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 12).j(new p2.w_2("Stretch"));
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 13).j(new p2.w_2("Stretch"));
        screen.compose();
        screen.click(screen.activity.getString(R.string.common_save));
        StartTest.await(() -> ScheduleTest.list(hub).size() == 3);
        assertTrue(ScheduleTest.named(hub, "Stretch").schedule instanceof app.agent.IntervalSchedule);

        // The daily task's row opens it in the editor; new times are saved under its id, with its next run at one of them.
        String id = ScheduleTest.named(hub, "Tea reminder").id;
        screen.compose();
        // PresetSelectAction kind 1 whose item has the task's id opens that task in the editor,
        // titled with its name.
        screen.find(app.chat.PresetSelectAction.class, a -> a.kind == 1 && a.item.id.equals(id)).a();
        assertEquals("Tea reminder", title(screen.compose()));
        // StateValueSetter 22 is the daily times field; a single time of 11:50 leaves one possible
        // next run, checked by hour and then by minute.
        screen.find(app.chat.StateValueSetter.class, f -> f.variant == 22).j(new p2.w_2("11:50"));
        screen.compose();
        screen.click(screen.activity.getString(R.string.common_save));
        StartTest.await(() -> ScheduleTest.at(ScheduleTest.named(hub, "Tea reminder").nextRunAtMillis).getHour() == 11);
        assertEquals(id, ScheduleTest.named(hub, "Tea reminder").id);
        assertEquals(50, ScheduleTest.at(ScheduleTest.named(hub, "Tea reminder").nextRunAtMillis).getMinute());
        // Saving an edited task keeps its id and the count at three, so it was not added as a new
        // task.
        assertEquals(3, ScheduleTest.list(hub).size());
    }

    /**
     * Adds a task through the editor: its name (also its prompt), the type chosen on the Interval/Daily/Weekly row, then that
     * type's fields (StateValueSetter 22 the daily times; 23 and 24 the weekly days and time).
     */
    static void addTask(Screen screen, String name, int type, String... fields) {
        screen.click(screen.activity.getString(R.string.settings_add_task));
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 12).j(new p2.w_2(name));
        screen.find(app.chat.StateSetter.class, f -> f.$$delegate_0 == 13).j(new p2.w_2(name));
        // DeferredStateAction index is the type: 1 daily, 2 weekly. The compose() shows that
        // type's fields before they are written.
        screen.find(app.chat.DeferredStateAction.class, a -> a.index == type).a();
        screen.compose();
        for (int i = 0; i < fields.length; i++) {
            // Field i goes to setter 22 + i for type 1 and 23 + i otherwise. A weekly task's two
            // fields go to 23 for the days and 24 for the time.
            int variant = (type == 1 ? 22 : 23) + i;
            screen.find(app.chat.StateValueSetter.class, f -> f.variant == variant).j(new p2.w_2(fields[i]));
        }
        screen.compose();
        screen.click(screen.activity.getString(R.string.common_save));
    }

    @Test
    public void theAlpineTerminalOpensFromTheAlpinePageAndShowsTheRuntimesLaunch() throws Exception {
        Screen screen = new Screen();
        // EnumSelectAction kind 0 opens the Alpine page; its initialize text shows that the page
        // is composed.
        screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 0).invoke();
        StartTest.await(() -> screen.compose().contains(screen.activity.getString(R.string.settings_initialize)));
        // RouteSetter index 13 opens the terminal page; without a bundled rootfs the page shows
        // AlpineRuntime.MISSING_ASSETS.
        screen.find(app.chat.RouteSetter.class, r -> r.index == 13).invoke();
        // The page asks the view model for the shell's launch; this machine bundles no Alpine rootfs, so the page shows
        // the runtime's own failure (prepareRootfs finds no rootfs asset) in place of the terminal.
        StartTest.await(() -> screen.compose().contains(app.alpine.AlpineRuntime.MISSING_ASSETS));
        // Leaving the terminal returns to the Alpine page, which shows its description.
        assertTrue(screen.back(RouteKind.AlpineTerminal).contains(screen.activity.getString(R.string.settings_alpine_description)));

        // Alpine is the only runtime and the default one: resetting its data leaves Termux the default.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(
                screen.activity.viewModel.dependencies.dataStore, (preferences, c2) -> {
                    // Makes Alpine the only enabled runtime and the active one, which the wait
                    // below sees as Alpine being the default environment.
                    preferences.set(app.agent.ChatDependencies.ENABLED_RUNTIME_OPTIONS, "alpine");
                    preferences.set(app.agent.ChatDependencies.ACTIVE_RUNTIME, "alpine");
                    return kotlin.Unit.INSTANCE;
                }, c));
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.defaultEnvironment == app.agent.ShellEnvironment.Alpine);
        screen.compose();
        // Resetting the Alpine data must move the default environment to Termux.
        screen.click(screen.activity.getString(R.string.settings_reset_alpine_data));
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.defaultEnvironment == app.agent.ShellEnvironment.Termux);
    }

    @Test
    public void theStatisticsPageShowsTheTurnsMadeAndTheTokensTheProviderReportedForThem() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            Screen screen = new Screen();
            app.chat.ChatViewModel viewModel = screen.activity.viewModel;
            // The reply streams at a measurable speed.
            server.eventPauseMillis = 20;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            // Each of the three messages is sent and then awaited, so the turns are recorded one
            // after another.
            for (String text : List.of("count me", "and me too please", "last")) {
                AgentTurnTest.send(viewModel, text);
                AgentTurnTest.awaitReply(viewModel, "Echo: " + text);
            }
            // The new chat's first request asks for its title; the turns' own usage is what the provider reported after it.
            int turnsTokens = server.reportedTokens.stream().skip(1).mapToInt(Integer::intValue).sum();
            screen.openSettings();
            List<String> shown = new java.util.ArrayList<>();
            // The outer wait opens Statistics, reads its texts and backs out on every try, because
            // the report loads each time the page opens.
            StartTest.await(() -> {
                // The page loads its report each time it is opened.
                screen.open(12);
                StartTest.await(() -> screen.compose().contains(screen.activity.getString(R.string.statistics_recorded_turns)));
                // The list is cleared before each try, so after the wait it holds the texts of the
                // try that passed.
                shown.clear();
                shown.addAll(screen.compose());
                int at = shown.indexOf(screen.activity.getString(R.string.statistics_recorded_turns));
                int peak = shown.indexOf(screen.activity.getString(R.string.statistics_peak_day));
                screen.back(RouteKind.Statistics);
                // The text after the recorded turns label must be "3", and the peak day text must
                // end with a space and the summed tokens.
                return at >= 0 && shown.get(at + 1).equals("3") && shown.get(peak + 1).endsWith(" " + turnsTokens);
            });
            // The whole page's cards, each speed shown as tokens per second.
            for (int card : new int[]{R.string.statistics_overview, R.string.statistics_daily_token_usage, R.string.statistics_recent_token_usage,
                    R.string.statistics_historical_token_usage, R.string.statistics_token_mix, R.string.statistics_speed}) {
                assertTrue(shown.contains(screen.activity.getString(card)));
            }
            // The recent usage chart's tooltip is over the selected day, at first the latest: today, the peak day, with the turns' tokens.
            String today = shown.get(shown.indexOf(screen.activity.getString(R.string.statistics_peak_day)) + 1).split(" · ")[0];
            assertTrue(shown.contains(screen.activity.getString(R.string.statistics_selected_day_tokens, today,
                    app.chat.SettingsScreens.formatTokens(turnsTokens))));
            int speeds = shown.indexOf(screen.activity.getString(R.string.statistics_speed_subtitle));
            // The text two places after the speed subtitle must be one or more digits, a point,
            // one digit and " tok/s", for example "42.5 tok/s".
            assertTrue(shown.get(speeds + 2), shown.get(speeds + 2).matches("\\d+\\.\\d tok/s"));
        } finally {
            server.stop();
        }
    }

    /** The JSON a tool call in a turn gave back. */
    static org.json.JSONObject tool(app.chat.ChatViewModel viewModel, String tool, String arguments) throws Exception {
        // The reply may have text before its JSON, so it is cut at the first '{'. A reply with no
        // '{' makes substring(-1) throw.
        String reply = AgentModeTest.call(viewModel, tool, arguments);
        return new org.json.JSONObject(reply.substring(reply.indexOf('{')));
    }

    @Test
    public void theTermuxPagesVariablesReachBashRunsAndWithTheRetentionOnARunDropsTheHistoryOlderThanItsHours() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            Screen screen = new Screen();
            app.chat.ChatViewModel viewModel = screen.activity.viewModel;
            screen.find(app.chat.EnumSelectAction.class, a -> a.kind == 1).invoke();
            screen.compose();
            // Three variables are added; the space in "phobos deimos" must survive into bash.
            String[][] variables = {{"PLANET", "mars"}, {"MOONS", "phobos deimos"}, {"DROPPED", "x"}};
            for (int i = 0; i < variables.length; i++) {
                int index = i;
                // Each pass adds a row, and TextChangeHandler position index then targets that new
                // row's name and value.
                screen.find(DispatchLambda.class, d -> d.kind == 13).a();
                screen.compose();
                screen.find(app.chat.TextChangeHandler.class, c -> c.variant == 0 && c.position == index).j(new p2.w_2(variables[i][0]));
                screen.find(app.chat.TextChangeHandler.class, c -> c.variant == 1 && c.position == index).j(new p2.w_2(variables[i][1]));
                screen.compose();
            }
            // The third row's remove control drops it again.
            screen.find(app.chat.ListRemoveAtAction.class, a -> a.removeIndex == 2).a();
            screen.compose();
            screen.back(RouteKind.Termux);
            screen.open(17);
            screen.section(app.chat.RetentionSettingsContent.class, r -> true).onChange.invoke(true);
            StartTest.await(() -> viewModel.uiState.getValue().settings.autoCleanOldCommandHistory);
            screen.compose();
            ((d9.c_2) screen.section(app.chat.RetentionHoursFieldContent.class, l -> l.kind == 10).onValueChange).j(new p2.w_2("0"));
            StartTest.await(() -> viewModel.uiState.getValue().settings.oldCommandHistoryRetentionHours == 0);
            // Leaving the settings saves the Termux page's form.
            screen.back(RouteKind.Developer);
            screen.back(RouteKind.Hub);
            StartTest.await(() -> viewModel.uiState.getValue().settings.termuxEnvironmentVariables.size() == 2);

            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            // In JSON the command is echo "$PLANET: $MOONS"; the quotes keep the output as one
            // line, "mars: phobos deimos".
            org.json.JSONObject printed = tool(viewModel, "bash", "{\"command\":\"echo \\\"$PLANET: $MOONS\\\"\",\"mode\":\"foreground\"}");
            assertEquals("mars: phobos deimos\n", printed.getString("stdout"));
            String first = printed.getString("run_id");
            // The 5 ms pause puts the second run strictly later than the first, so the first is
            // older than the 0-hour retention when the second runs.
            Thread.sleep(5);
            String second = tool(viewModel, "bash", "{\"command\":\"echo two\",\"mode\":\"foreground\"}").getString("run_id");
            // The first run's id is no longer known after the second run, while the second run's
            // output "two" can still be fetched.
            String dropped = tool(viewModel, "fetch_bash_output", "{\"run_id\":\"" + first + "\"}").toString();
            assertTrue(dropped, dropped.contains("Unknown Termux run_id"));
            assertTrue(tool(viewModel, "fetch_bash_output", "{\"run_id\":\"" + second + "\"}").toString().contains("two"));
        } finally {
            server.stop();
        }
    }
}
