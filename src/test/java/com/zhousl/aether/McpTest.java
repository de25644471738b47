/*
 * Runs the MCP server features end to end against local test servers. It starts a fake LLM
 * provider and an HTTP MCP server, then saves an HTTP server and a stdio server through the view
 * model's settings callbacks and checks that both are persisted. It lists each server's tools with
 * the test button, enables both for a new chat, and sends "call" messages that lead the fake model
 * to call their tools. Finally it removes the HTTP server and checks that its tools drop out of
 * the next request. A second test points a server at a closed port and expects a connection error.
 * listTools and lastReply are shared helpers; StartTest.await polls for each asynchronous result.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.McpServerRef;
import app.agent.McpServerTestOperation;
import app.agent.ProviderType;
import app.agent.SettingsRepository;
import app.agent.ShellEnvironment;
import app.callbacks.CallbackDispatcher;
import app.callbacks.ReferenceAdapter;
import app.chat.ChatMessage;
import app.chat.ChatViewModel;
import app.chat.McpServerFunctionRef;
import app.chat.SaveMcpServerRef;
import app.chat.StdIoMcpServerSaver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import localserver.LlmProviderServer;
import localserver.McpHttpServer;
import localserver.McpStdioServer;

@RunWith(RobolectricTestRunner.class)
public class McpTest {
    /** Runs the settings' test button of the named server (list tools) and returns what it shows. */
    static String listTools(ChatViewModel viewModel, String name) {
        // The result callback may run on another thread, so the value is passed back through an
        // atomic reference and polled until it is non-null.
        AtomicReference<Object> shown = new AtomicReference<>();
        new McpServerFunctionRef(viewModel).f(name, McpServerTestOperation.ListTools, (d9.Function1) result -> {
            shown.set(result);
            return o8.o_2.a;
        });
        StartTest.await(() -> shown.get() != null);
        // The result is returned as its string form, and callers search it for JSON fragments.
        return shown.get().toString();
    }

    /**
     * Returns the text of the newest chat message; an empty message list makes get(-1) throw.
     */
    static String lastReply(ChatViewModel viewModel) {
        List<?> messages = viewModel.uiState.getValue().messages;
        return ((ChatMessage) messages.get(messages.size() - 1)).text;
    }

    @Test
    public void httpAndStdioServersAreSavedListedAndTheirToolsCalledInATurn() throws Exception {
        LlmProviderServer llm = LlmProviderServer.start("echo-1");
        McpHttpServer http = McpHttpServer.start();
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.values()[0], llm.baseUrl());
            // Saving is asynchronous, so the test waits until the server can be found by its name.
            new SaveMcpServerRef(viewModel).invoke(null, "web", http.url(), "");
            StartTest.await(() -> viewModel.findMcpServer("web") != null);
            // The stdio server is a separate Java process; its arguments are joined one per line
            // into a single field.
            new StdIoMcpServerSaver(viewModel).invoke(null, "local", McpStdioServer.javaBinary(),
                    String.join("\n", McpStdioServer.arguments()), "", "", ShellEnvironment.values()[0]);
            // Besides being saved, the server must appear in the agent session's combined state
            // before its tools can be listed.
            StartTest.await(() -> viewModel.findMcpServer("local") != null
                    && viewModel.agentSession.combinedState.getValue().mcpServers.contains(viewModel.findMcpServer("local")));
            String web = viewModel.findMcpServer("web").id;
            String local = viewModel.findMcpServer("local").id;
            // Reads the persisted list through a fresh repository on the IO dispatcher, taking
            // only the first value the flow emits.
            List<?> saved = BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, c) -> FlowKt.first(new SettingsRepository(viewModel.application).getMcpServers(), c));
            assertTrue(saved.containsAll(List.of(viewModel.findMcpServer("web"), viewModel.findMcpServer("local"))));

            // Each server's test button lists its tools under the names the agent calls them by.
            String webTools = listTools(viewModel, "web");
            // Tool call names are built from the server's id, not its display name, in the form
            // mcp__<id>__<tool>.
            assertTrue(webTools, webTools.contains("\"call_name\":\"mcp__" + web + "__add\""));
            String localTools = listTools(viewModel, "local");
            assertTrue(localTools, localTools.contains("\"call_name\":\"mcp__" + local + "__reverse_text\""));

            // Both chosen for a new chat: a tool of each runs in the turn and its result goes back to the model.
            viewModel.startNewChat();
            // Both servers are added to the new chat by id, so tools from each are offered in the
            // turns that follow.
            new ReferenceAdapter(viewModel, 8).invoke(web, true);
            new ReferenceAdapter(viewModel, 8).invoke(local, true);
            // The fake model turns "call <tool> <json>" into a tool call with those arguments. The
            // reply starts with "Tool <name> returned" followed by the tool's result, here 2+3
            // giving "5".
            AgentTurnTest.send(viewModel, "call mcp__" + web + "__add {\"a\":2,\"b\":3}");
            AgentTurnTest.awaitReply(viewModel, "Tool mcp__" + web + "__add returned");
            assertTrue(lastReply(viewModel), lastReply(viewModel).contains("\"text\":\"5\""));
            AgentTurnTest.send(viewModel, "call mcp__" + local + "__multiply {\"a\":6,\"b\":7}");
            AgentTurnTest.awaitReply(viewModel, "Tool mcp__" + local + "__multiply returned");
            assertTrue(lastReply(viewModel), lastReply(viewModel).contains("\"text\":\"42\""));

            // Removing the HTTP server (the settings' remove action) takes its tools out of the next turn.
            new CallbackDispatcher(viewModel, 20).j(web);
            StartTest.await(() -> viewModel.findMcpServer("web") == null);
            AgentTurnTest.send(viewModel, "call mcp__" + web + "__add {\"a\":1,\"b\":1}");
            // Calling the removed server's tool now yields an unknown-tool reply instead of a
            // result.
            AgentTurnTest.awaitReply(viewModel, "Unknown tool: mcp__" + web + "__add");
            // Inspects the tools field of the newest request the fake provider received; opt
            // returns null when it is absent, which prints as "null".
            String offered = String.valueOf(llm.requests.get(llm.requests.size() - 1).opt("tools"));
            assertFalse(offered.contains("mcp__" + web + "__"));
            assertTrue(offered.contains("mcp__" + local + "__multiply"));
        } finally {
            // Stopping both servers in finally frees them even when an assertion fails.
            http.stop();
            llm.stop();
        }
    }

    @Test
    public void aServerUrlThatRefusesConnectionsEndsInTheError() throws Exception {
        int port;
        // Binding port 0 picks a free port. Closing the socket right away leaves nothing listening
        // there, so connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ChatViewModel viewModel = StartTest.launch().viewModel;
        new SaveMcpServerRef(viewModel).invoke(null, "down", "http://127.0.0.1:" + port + "/mcp", "");
        StartTest.await(() -> viewModel.findMcpServer("down") != null);
        String shown = listTools(viewModel, "down");
        // The test button reports the connection failure, and no "ok" field appears in the result.
        assertTrue(shown, shown.contains("Failed to connect") && !shown.contains("\"ok\""));
    }
}

