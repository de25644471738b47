package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.AgentConfig;
import app.agent.AppLanguage;
import app.agent.AppThemeMode;
import app.chat.ChatMode;
import app.chat.DispatchLambda;
import app.chat.LaunchAction;
import app.chat.NavigationSelectAction;
import app.chat.RouteKind;
import app.chat.SuggestionEmitter;
import app.setup.SetupComposables;
import com.baimoqilin.aether.R;
import localserver.UpdateFeedServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /** The root screen as MainActivity composes it, composed again on one composer as a user acts, as the app recomposes. */
    static final class Screen {
        final MainActivity activity;
        final List<Object> remembered = new ArrayList<>();
        final compose.ComposeScope composer = new compose.ComposeScope() {
            @Override
            public void h0(Object value) {
                remembered.add(value);
                super.h0(value);
            }
        };

        /** Starts the app past onboarding and opens the settings through the chat drawer's settings control. */
        Screen() {
            activity = StartTest.launch();
            activity.viewModel.closeOnboarding();
            StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
            compose();
            find(LaunchAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Settings);
            compose();
        }

        /** Composes the root again; returns the texts it shows. */
        List<String> compose() {
            StartTest.await(() -> true);
            m0.c4_2.shown.clear();
            m0.k1_2.clicks.clear();
            SetupComposables root = new SetupComposables(1, activity);
            composer.compose((c, changed) -> {
                AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals(activity, root, (p0.p_2) c, 0);
                return o8.o_2.a;
            });
            return new ArrayList<>(m0.c4_2.shown);
        }

        /** The latest remembered callback of the type that matches. */
        <T> T find(Class<T> type, Predicate<T> which) {
            for (int i = remembered.size() - 1; i >= 0; i--) {
                Object value = remembered.get(i);
                if (type.isInstance(value) && which.test(type.cast(value))) return type.cast(value);
            }
            throw new AssertionError("nothing remembered of " + type);
        }

        /** Taps the composed button that shows label, then composes again. */
        List<String> click(String label) {
            assertTrue(label + " not shown", m0.k1_2.clicks.containsKey(label));
            m0.k1_2.clicks.get(label).invoke();
            return compose();
        }

        /** Opens a page from the hub through its row's callback. */
        List<String> open(int row) {
            find(SuggestionEmitter.class, e -> e.kind == row).invoke();
            return compose();
        }

        List<String> back(RouteKind page) {
            find(NavigationSelectAction.class, a -> a.route == page).a();
            return compose();
        }

        /** Answers the picker the last tap started with uri, as the system's document picker does. */
        void pick(Uri uri) {
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        }

        String message() {
            return activity.viewModel.uiState.getValue().statusMessage;
        }
    }

    @Test
    public void eachHubRowOpensItsPageAndBackLeadsToTheHub() {
        Screen screen = new Screen();
        // SuggestionEmitter kinds of the hub rows and the pages they open.
        int[] rows = {16, 19, 20, 21, 22, 27, 28, 29, 12, 17, 10};
        RouteKind[] pages = {RouteKind.General, RouteKind.Providers, RouteKind.Personalization, RouteKind.WebTools, RouteKind.Reliability,
                RouteKind.Skills, RouteKind.McpServers, RouteKind.ScheduledTasks, RouteKind.Statistics, RouteKind.Developer, RouteKind.About};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(screen.open(rows[i]).contains(pages[i].name()));
            assertTrue(screen.back(pages[i]).contains(RouteKind.Hub.name()));
        }
        // Leaving the hub saves the settings form and shows the chat.
        screen.back(RouteKind.Hub);
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
    }

    @Test
    public void themeAndLanguageAreKeptAfterARestartAndAppDataExportedIsImportedBackWithThem() throws Exception {
        Screen screen = new Screen();
        screen.open(16);
        screen.find(DispatchLambda.class, d -> d.second == AppThemeMode.DARK).invoke();
        screen.find(DispatchLambda.class, d -> d.second == AppLanguage.SimplifiedChinese).invoke();
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.themeMode == AppThemeMode.DARK
                && screen.activity.viewModel.uiState.getValue().settings.language == AppLanguage.SimplifiedChinese);
        screen.compose();

        File file = new File(screen.activity.getFilesDir(), "backup.json");
        screen.click(screen.activity.getString(R.string.settings_export_app_data));
        screen.pick(Uri.fromFile(file));
        StartTest.await(() -> screen.activity.getString(R.string.message_app_data_exported).equals(screen.message()));

        screen.find(DispatchLambda.class, d -> d.second == AppThemeMode.LIGHT).invoke();
        screen.find(DispatchLambda.class, d -> d.second == AppLanguage.English).invoke();
        StartTest.await(() -> screen.activity.viewModel.uiState.getValue().settings.themeMode == AppThemeMode.LIGHT);
        screen.compose();
        screen.click(screen.activity.getString(R.string.settings_import_app_data));
        screen.pick(Uri.fromFile(file));
        StartTest.await(() -> screen.activity.getString(R.string.message_app_data_imported).equals(screen.message()));

        AgentConfig kept = StartTest.launch().viewModel.uiState.getValue().settings;
        assertEquals(AppThemeMode.DARK, kept.themeMode);
        assertEquals(AppLanguage.SimplifiedChinese, kept.language);
    }

    @Test
    public void logsAreExportedAndAnUpdateIsFoundOnTheFeed() throws Exception {
        UpdateFeedServer feed = UpdateFeedServer.start(List.of(new UpdateFeedServer.Release("9.1.0", "notes", "http://127.0.0.1:1/a.apk")));
        try {
            Screen screen = new Screen();
            screen.open(17);
            File logs = new File(screen.activity.getFilesDir(), "logs.txt");
            screen.click(screen.activity.getString(R.string.settings_export_logs));
            screen.pick(Uri.fromFile(logs));
            StartTest.await(() -> screen.activity.getString(R.string.message_logs_exported).equals(screen.message()));
            assertTrue(Files.readString(logs.toPath()).contains("logcatReadStatus"));

            SettingsTest.setUpdateFeed(screen.activity, feed.url());
            screen.back(RouteKind.Developer);
            screen.open(10);
            screen.find(callbacks.KindedFunction0.class, f -> f.kind == 13).invoke();
            StartTest.await(() -> screen.activity.viewModel.uiState.getValue().updateState.showAvailableDialog);
            assertEquals("9.1.0", screen.activity.viewModel.uiState.getValue().updateState.availableRelease.versionName);
        } finally {
            feed.stop();
        }
    }
}
