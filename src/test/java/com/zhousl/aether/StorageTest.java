/*
 * Checks that chat sessions, settings and scheduled tasks written through one set of objects are
 * read back by fresh ones: a new ChatSessionRepository, a new ChatDependencies with its
 * AgentSettingsFlow, and the application's ScheduledTaskHub. The run helper calls Kotlin suspend
 * functions from Java by blocking on Dispatchers.IO and passing the lambda's continuation. All
 * steps share one Robolectric application, so each reader sees what the earlier writer stored.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.datastore.preferences.core.PreferencesKt;
import app.agent.ChatSessionRepository;
import app.agent.DailySchedule;
import app.agent.ScheduledTask;
import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.MessageDisplayKind;
import app.chat.MessageSender;
import app.chat.SaveTaskFunction;
import app.scheduler.ScheduledTaskHub;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    private static ChatMessage message(String id, MessageSender sender, String text, long at) {
        // Only id, sender, text and time vary; the remaining positional arguments are empty lists,
        // nulls, false, "", Standard and 0.
        return new ChatMessage(id, sender, text, at, new ArrayList<>(), new ArrayList<>(), null, null, false, "", MessageDisplayKind.Standard, 0);
    }

    @Test
    public void sessionsSettingsAndScheduledTasksPersist() throws Exception {
        AetherApplication application = (AetherApplication) RuntimeEnvironment.getApplication();

        // A session with several messages, written through the app's repository, read back through a reopened database.
        List<Object> messages = List.of(message("u1", MessageSender.User, "What is SQLite?", 1000L),
                message("a1", MessageSender.Agent, "An embedded database.", 2000L),
                message("u2", MessageSender.User, "Thanks", 3000L));
        ChatSession session = new ChatSession("s1", "SQLite", "What is SQLite?", false, messages, new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), false, "", 0);
        // Writes the one session with "s1" as the current id, using the first SyncMode constant.
        run((scope, c) -> application.getChatSessionRepository().writeSessions(List.of(session), "s1", false, app.agent.SyncMode.values()[0], c));
        // A separate repository instance, so the reads below go through a different object than
        // the write.
        ChatSessionRepository reopened = new ChatSessionRepository(application);
        ChatSession loaded = run((scope, c) -> reopened.loadSession("s1", c));
        assertEquals(3, loaded.messages.size());
        assertEquals("An embedded database.", ((ChatMessage) loaded.messages.get(1)).text);
        assertEquals("s1", run((scope, c) -> reopened.loadCurrentSessionId(c)));

        // A setting written is read back by a new store over the same file.
        ChatViewModel viewModel = new ChatViewModel(application);
        // Onboarding is closed only after the view model has read its settings.
        StartTest.await(() -> viewModel.uiState.getValue().ready);
        viewModel.closeOnboarding();
        StartTest.await(() -> viewModel.uiState.getValue().settings.onboardingComplete);
        app.agent.ChatDependencies fresh = new app.agent.ChatDependencies(application);
        // first takes the first settings value the flow emits from the stored preferences.
        app.agent.AgentConfig stored = run((scope, c) -> kotlinx.coroutines.flow.FlowKt.first(new app.agent.AgentSettingsFlow(fresh).getSettings(), c));
        assertTrue(stored.onboardingComplete);

        // A scheduled task saved through the view model's save action is listed again; a blank prompt is refused.
        ScheduledTaskHub hub = application.getScheduledTaskHub();
        // The schedule list holds 8 * 60 = 480; the call is asynchronous, hence the polling below.
        new SaveTaskFunction(viewModel).invoke(null, "Morning news", "Summarise the news", new DailySchedule(List.of(8 * 60)), true);
        // runQuietly is used because a BooleanSupplier cannot throw checked exceptions.
        StartTest.await(() -> !((List<?>) runQuietly(hub)).isEmpty());
        ScheduledTask task = (ScheduledTask) ((List<?>) runQuietly(hub)).get(0);
        assertEquals("Summarise the news", task.prompt);

        // A prompt of spaces alone is blank, so the save is refused with a status message.
        new SaveTaskFunction(viewModel).invoke(null, "Empty", "   ", new DailySchedule(List.of(9 * 60)), true);
        StartTest.await(() -> application.getString(com.baimoqilin.aether.R.string.message_scheduled_task_prompt_required)
                .equals(viewModel.uiState.getValue().statusMessage));
        // Still one task: the refused save stored nothing.
        assertEquals(1, ((List<?>) runQuietly(hub)).size());
    }

    private static Object runQuietly(ScheduledTaskHub hub) {
        try {
            return run((scope, c) -> hub.list(c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
