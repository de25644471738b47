/*
 * Tests chat sessions against a local echo provider. It covers rename and delete through the view
 * model's callbacks, with delete refused while a reply still runs, and editing a message into a
 * second branch and switching between branches. It also covers export to a content URI, the usage
 * report summed over recorded turns, and the drawer's search over message text. The helpers start
 * a chat and wait for its echo reply, find a session in the ui state or in the repository, and
 * poll the stored copy of a session.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.ActionFunction;
import app.agent.ChatSessionRepository;
import app.agent.ProviderType;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ReferenceAdapter;

import app.chat.ChatDrawerSheet;
import app.chat.ChatMessage;
import app.chat.ChatMode;
import app.chat.ChatSession;
import app.chat.ChatUsageStatistics;
import app.chat.ChatViewModel;
import app.chat.LambdaDispatcher;
import app.chat.MessageActions;
import app.chat.UsageStatisticsReport;
import app.chat.DailyTokenUsage;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {
    /** Starts a new chat with the text and waits for its reply; returns the session's id. */
    static String chat(ChatViewModel viewModel, String text) {
        // A new chat each time, so every call returns a different session id. The id is read only
        // after the reply arrives.
        viewModel.startNewChat();
        AgentTurnTest.send(viewModel, text);
        AgentTurnTest.awaitReply(viewModel, "Echo: " + text);
        return viewModel.uiState.getValue().currentSessionId;
    }

    static ChatSession session(ChatViewModel viewModel, String id) {
        // Null when no session in the ui state has the id; the delete test relies on this.
        return (ChatSession) viewModel.uiState.getValue().sessions.stream().filter(s -> ((ChatSession) s).sessionId.equals(id))
                .findFirst().orElse(null);
    }

    static ChatSession stored(ChatViewModel viewModel, String id) throws Exception {
        // Loads through a new repository rather than the ui state, so the checks see what was
        // persisted.
        return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new ChatSessionRepository(viewModel.application).loadSession(id, c));
    }

    /** Waits until the stored copy of the session (null when none) passes the check. */
    static void awaitStored(ChatViewModel viewModel, String id, Predicate<ChatSession> check) {
        // Polls until the check passes. Checked exceptions from loading are rethrown as
        // AssertionError to fit the supplier.
        StartTest.await(() -> {
            try {
                return check.test(stored(viewModel, id));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    static List<String> texts(ChatSession session) {
        return texts(session.messages);
    }

    static List<String> texts(List<?> messages) {
        return messages.stream().map(m -> ((ChatMessage) m).text).collect(Collectors.toList());
    }

    @Test
    public void aSessionIsRenamedAndDeletedOnlyOnceIdle() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.values()[0], server.baseUrl());
            String alpha = chat(viewModel, "alpha apples");
            String bravo = chat(viewModel, "bravo bananas");

            // The rename dialog's action (renameSession) stores the new title.
            new ReferenceAdapter(2, viewModel, ChatViewModel.class, "renameSession", "renameSession(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 5)
                    .g(alpha, "  Fruit talk ");
            awaitStored(viewModel, alpha, s -> s != null && s.title.equals("Fruit talk"));

            // A session whose reply still runs (its request waits out a 429) is not deleted: the message says why.
            CallbackDispatcher delete = new CallbackDispatcher(1, viewModel, ChatViewModel.class, "deleteSession", "deleteSession(Ljava/lang/String;)V", 0, 0, 6);
            server.refuseNext(1, 2);
            viewModel.startNewChat();
            AgentTurnTest.send(viewModel, "bravo again");
            String running = viewModel.uiState.getValue().currentSessionId;
            // Waiting until the reply is generating makes the delete below meet a running session.
            StartTest.await(() -> viewModel.agentSession.isGenerating(running));
            delete.j(running);
            // Read right after the call, so the refusal message is set before `delete.j` returns.
            assertEquals("Pause the session before deleting it", viewModel.uiState.getValue().statusMessage);
            assertNotNull(session(viewModel, running));

            // Once idle, it goes from the list and from the store; the others stay.
            AgentTurnTest.awaitReply(viewModel, "Echo: bravo again");
            // Now idle, the session leaves the ui list at once (asserted directly), while its
            // removal from the store is polled.
            delete.j(running);
            assertNull(session(viewModel, running));
            awaitStored(viewModel, running, s -> s == null);
            assertNotNull(stored(viewModel, alpha));
            assertNotNull(stored(viewModel, bravo));
        } finally {
            server.stop();
        }
    }

    @Test
    public void editingAMessageMakesASecondBranchBothCanBeShownAndTheSessionExports() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.values()[0], server.baseUrl());
            String id = chat(viewModel, "first question");
            ChatSession before = session(viewModel, id);
            // The id of the first message, the user's question.
            String asked = ((ChatMessage) before.messages.get(0)).id;

            // The message's edit action loads it into the composer; the edited text is sent in its place.
            new MessageActions(before, viewModel, 0).j(asked);
            assertEquals("first question", viewModel.uiState.getValue().draftText);
            AgentTurnTest.send(viewModel, "second question");
            AgentTurnTest.awaitReply(viewModel, "Echo: second question");
            ChatSession edited = session(viewModel, id);
            assertEquals(List.of("second question", "Echo: second question"), texts(edited));
            ChatMessage head = (ChatMessage) edited.messages.get(0);
            assertEquals(2, head.branchGroup.branches.size());
            // Two branches, with zero-based index 1, the edited one, selected.
            assertEquals(1, head.branchGroup.selectedIndex);

            // The branch arrows go back to the first question and its reply, and forward again.
            new LambdaDispatcher(edited, 0, viewModel).g(head.id, -1);
            assertEquals(List.of("first question", "Echo: first question"), texts(session(viewModel, id)));
            ChatMessage first = (ChatMessage) session(viewModel, id).messages.get(0);
            new LambdaDispatcher(session(viewModel, id), 0, viewModel).g(first.id, 1);
            assertEquals(List.of("second question", "Echo: second question"), texts(session(viewModel, id)));

            // A session exports to the document the picker gave (a stand-in document provider keeps what is written).
            Uri document = Uri.parse("content://documents/session.json");
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            // Writes the content resolver makes to this URI land in the byte buffer, which the
            // test reads afterwards.
            shadowOf(viewModel.application.getContentResolver()).registerOutputStream(document, written);
            // The `ActionFunction` built with 7 and a state holding the session id exports that
            // session to the given URI.
            new ActionFunction(viewModel, 7, new p0.MutableState(id, null)).j(document);
            // Waits for any status message, then asserts the exact one.
            StartTest.await(() -> viewModel.uiState.getValue().statusMessage != null);
            assertEquals("Session exported", viewModel.uiState.getValue().statusMessage);
            String exported = written.toString(StandardCharsets.UTF_8);
            assertTrue(exported, exported.contains("Echo: second question") && exported.contains("\"schemaVersion\""));
        } finally {
            server.stop();
        }
    }

    @Test
    public void theStatisticsReportAddsUpTheRecordedTurnsPerDay() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.values()[0], server.baseUrl());
            long total = 0, input = 0;
            for (String text : List.of("one two three", "four five")) {
                String id = chat(viewModel, text);
                // Waiting for two stored messages makes sure the reply, with its usage, is
                // persisted before index 1 is read.
                awaitStored(viewModel, id, s -> s != null && s.messages.size() == 2);
                ChatUsageStatistics usage = ((ChatMessage) stored(viewModel, id).messages.get(1)).usageStatistics;
                total += usage.totalTokens;
                input += usage.inputTokens;
            }

            // `loadUsageStatistics` is suspending, so it runs blocking on the IO dispatcher.
            UsageStatisticsReport report = BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> viewModel.loadUsageStatistics(c));
            assertTrue(total > 0);
            assertEquals(total, report.totalTokens);
            assertEquals(input, report.inputTokens);
            // Two turns in two sessions, because `chat` starts a new session for each text.
            assertEquals(2, report.turnCount);
            assertEquals(2, report.sessionCount);
            // Fourteen days with today last at index 13. Yesterday, at index 12, has no tokens, so
            // today is also the peak day.
            assertEquals(14, report.dailyTokenUsage.size());
            DailyTokenUsage today = (DailyTokenUsage) report.dailyTokenUsage.get(13);
            assertEquals(LocalDate.now(), today.date);
            assertEquals(total, today.tokens);
            assertEquals(0, ((DailyTokenUsage) report.dailyTokenUsage.get(12)).tokens);
            assertEquals(today, report.peakDay);
        } finally {
            server.stop();
        }
    }

    @Test
    public void theDrawerSearchFindsASessionByAWordOfItsMessagesAndNoneForAWordInNone() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.values()[0], server.baseUrl());
            chat(viewModel, "alpha apples");
            String bravo = chat(viewModel, "bravo");
            for (String text : List.of("mangosteen split", "cherry")) {
                AgentTurnTest.send(viewModel, text);
                AgentTurnTest.awaitReply(viewModel, "Echo: " + text);
            }
            // The bravo session holds three questions and three replies, six messages in all.
            awaitStored(viewModel, bravo, s -> s != null && s.messages.size() == 6);
            // Leaves onboarding so that the composed root shows the chat screen and its drawer.
            viewModel.closeOnboarding();
            StartTest.await(() -> viewModel.uiState.getValue().mode == ChatMode.Chat);

            // The chat screen's drawer, composed as MainActivity composes the root, lists every session while its search is
            // blank, then the sessions its search finds: the word only in the second session's later messages (its title and
            // preview are "bravo") finds that one, in any case; a word in none leaves the list empty beside the stored sessions
            // (the drawer's no-match message).
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            root.compose();
            // The drawer content is looked up once. Its block is read again after each
            // recomposition to see the latest search.
            x0.ComposableContent drawer = root.callback(x0.ComposableContent.class, v -> v.block instanceof ChatDrawerSheet);
            int all = viewModel.uiState.getValue().sessions.size();
            assertEquals(all, ((ChatDrawerSheet) drawer.block).chats.size());
            for (String word : List.of("MANGOSTEEN", "durian")) {
                ((ChatDrawerSheet) drawer.block).searchText.setValue(word);
                // The upper-case word must still find bravo; "durian" must find nothing.
                List<String> expected = word.equals("MANGOSTEEN") ? List.of(bravo) : List.of();
                StartTest.await(() -> {
                    root.compose();
                    ChatDrawerSheet sheet = (ChatDrawerSheet) drawer.block;
                    return sheet.chats.stream().map(s -> ((ChatSession) s).sessionId).collect(Collectors.toList()).equals(expected);
                });
            }
            // After a search that matched nothing, the conversations still hold every session
            // while the filtered chats are empty.
            assertEquals(all, ((ChatDrawerSheet) drawer.block).conversations.size());
        } finally {
            server.stop();
        }
    }
}
