package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.ChatSessionRepository;
import app.agent.LlmCustomHeader;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.agent.QueueKind;
import app.callbacks.CallbackDispatcher;
import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.ProviderSuspendAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;

@RunWith(RobolectricTestRunner.class)
public class AgentTurnTest {
    /** Saves the provider "p1" of the given format through the settings' save action, with a header that is no token and one repeated in other case. */
    static void saveProvider(ChatViewModel viewModel, ProviderType type, String baseUrl) throws Exception {
        LlmProviderConfig config = new LlmProviderConfig("p1", "p1", "Local", type, "key-1", baseUrl, "echo-1", new ArrayList<>(),
                List.of(new LlmCustomHeader("X-Good", "on"), new LlmCustomHeader("X Bad", "off"), new LlmCustomHeader("x-good", "again")), new ArrayList<>(), List.of("echo-1"), true, false, 1L, 1L);
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new ProviderSuspendAction(viewModel, config, null, 8).invoke(scope, c));
        StartTest.await(() -> viewModel.uiState.getValue().providers.stream().anyMatch(p -> ((LlmProviderConfig) p).providerType == type));
    }

    /** Types the text into the composer (its onDraftChange) and sends it. */
    static void send(ChatViewModel viewModel, String text) {
        new CallbackDispatcher(viewModel, 8).j(text);
        viewModel.submitCurrentMessage(QueueKind.Queue);
    }

    static void awaitReply(ChatViewModel viewModel, String text) {
        StartTest.await(() -> viewModel.uiState.getValue().messages.stream().anyMatch(m -> ((ChatMessage) m).text.contains(text))
                && !viewModel.agentSession.isGenerating(viewModel.uiState.getValue().currentSessionId));
    }

    /** The last request held X-Good once, as first given, no "X Bad", and the app's User-Agent. */
    static void assertGoodHeaders(LlmProviderServer server) {
        com.sun.net.httpserver.Headers headers = server.requestHeaders.get(server.requestHeaders.size() - 1);
        assertEquals(List.of("on"), headers.get("X-Good"));
        assertTrue(headers.keySet().stream().noneMatch(name -> name.startsWith("X ")));
        assertEquals("Aether/1.7.0 (Android)", headers.getFirst("User-Agent"));
    }

    @Test
    public void eachFormatStreamsTheReplyRunsToolsAndRetries() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            for (ProviderType type : ProviderType.values()) {
                saveProvider(viewModel, type, server.baseUrl());
                viewModel.startNewChat();
                send(viewModel, "hello " + type);
                awaitReply(viewModel, "Echo: hello " + type);
                assertGoodHeaders(server);

                // A tool call is run and its result goes back to the model, which answers from it.
                send(viewModel, "call ls {\"path\":\".\"}");
                awaitReply(viewModel, "Tool ls returned");
            }

            // The model list request carries the same headers.
            List<Object> listed = new ArrayList<>();
            viewModel.fetchModels((LlmProviderConfig) viewModel.uiState.getValue().providers.get(0), listed::add);
            StartTest.await(() -> !listed.isEmpty());
            assertEquals(List.of(List.of("echo-1")), listed);
            assertGoodHeaders(server);

            // The reply is saved: a reopened repository reads it back.
            String sessionId = viewModel.uiState.getValue().currentSessionId;
            ChatSession saved = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, c) -> new ChatSessionRepository(viewModel.application).loadSession(sessionId, c));
            assertTrue(saved.messages.stream().anyMatch(m -> ((ChatMessage) m).text.contains("Tool ls returned")));

            // A 429 with Retry-After is retried after the delay and the reply still comes.
            int before = server.requests.size();
            server.refuseNext(1, 1);
            send(viewModel, "after a pause");
            // A message sent while that turn runs is queued behind it and answered by the session's provider.
            StartTest.await(() -> viewModel.agentSession.isGenerating(viewModel.uiState.getValue().currentSessionId));
            send(viewModel, "queued meanwhile");
            awaitReply(viewModel, "Echo: queued meanwhile");
            awaitReply(viewModel, "Echo: after a pause");
            assertEquals(before + 3, server.requests.size());

            // An empty draft sends nothing.
            int messages = viewModel.uiState.getValue().messages.size();
            send(viewModel, "   ");
            assertEquals(messages, viewModel.uiState.getValue().messages.size());
            assertEquals(before + 3, server.requests.size());
        } finally {
            server.stop();
        }
    }
}
