/*
 * Robolectric tests drive the app's ChatViewModel through onboarding, app data export and import,
 * and update checks, using local provider and update feed servers. The static helpers read the
 * status message, find a session in the UI list, load a session from the store, and write the
 * update feed URL into the settings DataStore. Results arrive asynchronously, so each step polls
 * with StartTest.await instead of asserting at once. A second StartTest.launch rebuilds the view
 * model from stored data, which is how persistence is checked. Each server is stopped in a finally
 * block.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKt;
import com.baimoqilin.aether.R;
import app.agent.ChatDependencies;
import app.agent.ChatDependenciesKt;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.callbacks.CallbackDispatcher;
import app.chat.ChatMode;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.OnboardingRoute;
import app.chat.SettingsValueHandler;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;
import localserver.UpdateFeedServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Tests compare this with resource strings fetched from the activity, so a change in wording
     * does not break them.
     */
    static String message(ChatViewModel viewModel) {
        return viewModel.uiState.getValue().statusMessage;
    }

    /**
     * Gives the first session whose id matches, or null when none does; a null result is how
     * deletion is confirmed.
     */
    static ChatSession session(ChatViewModel viewModel, String sessionId) {
        return (ChatSession) viewModel.uiState.getValue().sessions.stream()
                .filter(s -> ((ChatSession) s).sessionId.equals(sessionId)).findFirst().orElse(null);
    }

    /** The stored session, read off the main thread while the main looper keeps running (the store's writes resume on it). */
    static Object stored(ChatViewModel viewModel, String sessionId) {
        // runBlocking on the IO dispatcher bridges to the suspending loadSession. The
        // InterruptedException is wrapped in an AssertionError because the supplier lambda cannot
        // throw checked exceptions.
        java.util.concurrent.CompletableFuture<Object> read = java.util.concurrent.CompletableFuture.supplyAsync(() -> {
            try {
                return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> viewModel.application.getChatSessionRepository().loadSession(sessionId, c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // join is only called after isDone is true, so it returns at once instead of blocking the
        // thread that is being polled.
        StartTest.await(read::isDone);
        return read.join();
    }

    /** Points the update feed setting at url. */
    static void setUpdateFeed(MainActivity activity, String url) throws Exception {
        // runBlocking waits for the DataStore edit to finish, so the next update check already
        // sees the new URL.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> PreferencesKt.edit(ChatDependenciesKt.getSettingsDataStore(activity),
                (prefs, c2) -> {
                    ((MutablePreferences) prefs).set(ChatDependencies.UPDATE_FEED_URL, url);
                    return o8.o_2.a;
                }, c));
    }

    @Test
    public void onboardingGoesFromWelcomeThroughTheProviderStepToTheChat() {
        MainActivity activity = StartTest.launch();
        ChatViewModel viewModel = activity.viewModel;
        // A fresh launch with no stored provider starts on the Landing route.
        assertEquals(OnboardingRoute.Landing, viewModel.uiState.getValue().onboardingRoute);

        // The provider step stores the provider and moves on to the runtime choice; finishing shows the chat.
        new CallbackDispatcher(viewModel, 12).j(new LlmProviderConfig("p1", "p1", "Local", ProviderType.OpenAiCompatible, "key",
                "http://127.0.0.1:1/v1", "echo-1", new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), List.of("echo-1"), true, false, 1L, 1L));
        // The route changes asynchronously after the provider is stored, so it is polled for.
        StartTest.await(() -> viewModel.uiState.getValue().onboardingRoute == OnboardingRoute.LocalRuntimeChoice);
        viewModel.closeOnboarding();
        StartTest.await(() -> viewModel.uiState.getValue().mode == ChatMode.Chat);

        // This second launch reads only stored state, so the Chat mode and the provider named
        // Local prove that both were saved.
        MainActivity later = StartTest.launch();
        assertEquals(ChatMode.Chat, later.viewModel.uiState.getValue().mode);
        assertEquals("Local", ProviderSettingsTest.providers(later.viewModel).get(0).name);
    }

    @Test
    public void appDataExportedToAFileIsImportedBack() throws Exception {
        // The server answers each message with "Echo: " plus its text, and that reply later shows
        // up as the session title.
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            AgentTurnTest.send(viewModel, "keep this chat");
            AgentTurnTest.awaitReply(viewModel, "Echo: keep this chat");
            // The id is kept before the chat is deleted, so the restored session can be found
            // after the import.
            String sessionId = viewModel.uiState.getValue().currentSessionId;

            File file = new File(activity.getFilesDir(), "backup.json");
            new SettingsValueHandler(viewModel, 0).j(Uri.fromFile(file));
            // Waiting for the exported message ensures the backup file is complete before anything
            // is deleted.
            StartTest.await(() -> activity.getString(R.string.message_app_data_exported).equals(message(viewModel)));

            // The provider and the chat are removed through the settings and the chat list.
            new CallbackDispatcher(viewModel, 18).j(ProviderSettingsTest.providers(viewModel).get(0).id);
            new CallbackDispatcher(viewModel, 6).j(sessionId);
            // The session must be gone from the store as well as the UI; otherwise a leftover copy
            // could pass for an imported one.
            StartTest.await(() -> ProviderSettingsTest.providers(viewModel).isEmpty() && session(viewModel, sessionId) == null
                    && stored(viewModel, sessionId) == null);

            // The importer runs in the view model's scope, and its success shows up only as the
            // imported status message.
            o9.d0_2.u(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                    new app.agent.AppDataImporter(viewModel, Uri.fromFile(file), null, 2), 3);
            StartTest.await(() -> activity.getString(R.string.message_app_data_imported).equals(message(viewModel)));

            assertEquals("Echo: keep this chat", session(viewModel, sessionId).title);
            // Once the imported sessions are stored, a new start of the app shows them and the provider.
            StartTest.await(() -> stored(viewModel, sessionId) != null);
            ChatViewModel later = StartTest.launch().viewModel;
            // A matching base URL shows that the provider came back from the backup file.
            assertEquals(server.baseUrl(), ProviderSettingsTest.providers(later).get(0).baseUrl);
            assertEquals("Echo: keep this chat", session(later, sessionId).title);
        } finally {
            server.stop();
        }
    }

    @Test
    public void updateCheckOffersANewerReleaseAndOtherwiseSaysUpToDate() throws Exception {
        UpdateFeedServer feed = UpdateFeedServer.start(List.of(new UpdateFeedServer.Release("9.1.0", "notes", "http://127.0.0.1:1/a.apk")));
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            // With no feed set the check fails and says why.
            new callbacks.KindedFunction0(viewModel, 13).invoke();
            // With no feed URL set, the failure message is formatted with the reason shown here.
            StartTest.await(() -> activity.getString(R.string.message_update_check_failed, "No update feed is set.").equals(message(viewModel)));

            setUpdateFeed(activity, feed.url());

            new callbacks.KindedFunction0(viewModel, 13).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().updateState.showAvailableDialog);
            assertEquals("9.1.0", viewModel.uiState.getValue().updateState.availableRelease.versionName);

            // The release in the running feed's list is replaced, so the next check fetches 1.7.0
            // and reports that the app is up to date.
            feed.releases.set(0, new UpdateFeedServer.Release("1.7.0", "notes", "http://127.0.0.1:1/a.apk"));
            new callbacks.KindedFunction0(viewModel, 13).invoke();
            StartTest.await(() -> activity.getString(R.string.message_aether_up_to_date).equals(message(viewModel)));
        } finally {
            feed.stop();
        }
    }

    @Test
    public void aReleaseWithoutAnApkIsOfferedAndItsDownloadLeavesTheAppRunning() throws Exception {
        // The download URL points at a text file, not an APK.
        UpdateFeedServer feed = UpdateFeedServer.start(List.of(new UpdateFeedServer.Release("9.1.0", "notes", "http://127.0.0.1:1/notes.txt")));
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            setUpdateFeed(activity, feed.url());
            new callbacks.KindedFunction0(viewModel, 13).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().updateState.showAvailableDialog);
            // The release has no APK to download, so the download opens nothing and the offer stays.
            new callbacks.KindedFunction0(viewModel, 15).invoke();
            // This is checked right away, with no wait, because the download must leave the offer
            // dialog open.
            assertTrue(viewModel.uiState.getValue().updateState.showAvailableDialog);
        } finally {
            feed.stop();
        }
    }
}
