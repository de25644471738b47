/*
 * Checks Agent Mode end to end through chat turns: authorization through Shizuku, virtual displays
 * the model starts and stops, and input commands sent to the service. authorise and call are
 * static helpers that other test classes also use. call sends "call <tool> <arguments>" as a turn
 * and polls the UI state until the tool's result reply is in and generation has ended.
 * ShizukuService.permissionGranted is static, so each test sets it before launch, and the refusal
 * test sets it back to true afterwards.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.ModelFetchCallback;
import app.agent.ProviderType;
import app.agent.SetupIssue;
import app.callbacks.CallbackDispatcher;
import app.chat.InstallSkillOrAuthorizeAction;
import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import localserver.LlmProviderServer;
import shizuku.ShizukuService;

@RunWith(RobolectricTestRunner.class)
public class AgentModeTest {
    /** Turns Agent Mode's authorization on with Shizuku, as the settings' switch does, and waits for it to be saved and for the service's answer. */
    static void authorise(ChatViewModel viewModel) {
        // The kind 1 action, given true and the Shizuku method, is what the settings' switch
        // calls.
        new InstallSkillOrAuthorizeAction(viewModel, 1).invoke(true, ModelFetchCallback.Shizuku);
        // An issue other than Unknown means the service has answered, whether the answer is ready
        // or denied.
        StartTest.await(() -> viewModel.uiState.getValue().settings.authorizationEnabled
                && viewModel.uiState.getValue().agentMode.issue != SetupIssue.Unknown);
    }

    /** Has the model call the tool in a turn and returns the reply that reports its result. */
    static String call(ChatViewModel viewModel, String tool, String arguments) {
        // The count before sending: the wait needs more than sent + 1 messages, which is the
        // user's message plus at least one reply.
        int sent = viewModel.uiState.getValue().messages.size();
        AgentTurnTest.send(viewModel, "call " + tool + " " + arguments);
        StartTest.await(() -> {
            List<?> messages = viewModel.uiState.getValue().messages;
            // Waiting only for the tool text could return while the turn is still generating, so
            // generation must also have ended.
            return messages.size() > sent + 1 && !viewModel.agentSession.isGenerating(viewModel.uiState.getValue().currentSessionId)
                    && ((ChatMessage) messages.get(messages.size() - 1)).text.contains("Tool " + tool + " returned");
        });
        List<?> messages = viewModel.uiState.getValue().messages;
        // The last message is the one that reports the tool's result.
        return ((ChatMessage) messages.get(messages.size() - 1)).text;
    }

    static boolean sessionAgentMode(ChatViewModel viewModel) {
        ChatUiState state = viewModel.uiState.getValue();
        // True only if the current session exists and has Agent Mode enabled.
        return state.sessions.stream().anyMatch(s -> ((ChatSession) s).sessionId.equals(state.currentSessionId) && ((ChatSession) s).agentModeEnabled);
    }

    @Test
    public void authorisedAgentModeStartsListsTapsTypesAndStopsADisplay() throws Exception {
        // The flag is set before launch and left true for any test that follows.
        ShizukuService.permissionGranted = true;
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            authorise(viewModel);
            assertTrue(viewModel.uiState.getValue().agentMode.isAuthorized());

            // The model starts a virtual display on the service; the state shows it, and the composer's switch turns Agent Mode on for the session.
            String started = call(viewModel, "agent_display", "{\"action\":\"start\",\"width\":720,\"height\":1280}");
            StartTest.await(() -> viewModel.uiState.getValue().agentDisplay.displayActive);
            // The state's display id is read after it becomes active, and the tool's reply must
            // report the same id.
            int displayId = viewModel.uiState.getValue().agentDisplay.displayId;
            assertTrue(started, started.contains("\"display_id\":" + displayId) && started.contains("\"width\":720"));
            assertTrue(server.requests.get(server.requests.size() - 1).toString().contains("\"name\":\"agent_display\""));
            // The kind 11 dispatcher call with true stands for the composer's Agent Mode switch
            // being turned on.
            new CallbackDispatcher(viewModel, 11).j(true);
            assertTrue(sessionAgentMode(viewModel));

            // The service lists it.
            String listed = call(viewModel, "aether_agent_mode_manage", "{\"action\":\"refresh_displays\"}");
            assertTrue(listed, listed.contains("{\"display_id\":" + displayId + ",\"name\":\"aether-agent-mode\",\"width\":720,\"height\":1280}"));

            // A tap and a typed text reach the service as input commands on that display.
            List<String> commands = ShizukuService.get().commands;
            // Only the commands added after this point are compared, since start and list may have
            // added earlier ones.
            int before = commands.size();
            call(viewModel, "agent_display", "{\"action\":\"tap\",\"x\":120,\"y\":340}");
            call(viewModel, "agent_display", "{\"action\":\"text\",\"text\":\"hello world\"}");
            // The space in "hello world" reaches the service as %s in the input text command.
            assertEquals(List.of("input -d " + displayId + " tap 120 340", "input -d " + displayId + " text hello%sworld"),
                    commands.subList(before, commands.size()));

            // Stopped, it leaves the service's list and the state.
            call(viewModel, "agent_display", "{\"action\":\"stop\"}");
            StartTest.await(() -> !viewModel.uiState.getValue().agentDisplay.displayActive);
            // Once the display is stopped, the service lists no displays at all.
            assertTrue(call(viewModel, "aether_agent_mode_manage", "{\"action\":\"refresh_displays\"}").contains("\"displays\":[]"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void refusedPermissionShowsAgentModeUnavailable() throws Exception {
        // Denial is set before launch, so the first answer the service gives is the refusal.
        ShizukuService.permissionGranted = false;
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            authorise(viewModel);
            assertEquals(SetupIssue.PermissionDenied, viewModel.uiState.getValue().agentMode.issue);
            assertTrue(viewModel.uiState.getValue().agentMode.detail.startsWith("Shizuku permission was denied"));

            // No display starts and the composer's switch stays off.
            String refused = call(viewModel, "agent_display", "{\"action\":\"start\"}");
            // The tool reports ok false and carries the same denial text as the state.
            assertTrue(refused, refused.contains("\"ok\":false") && refused.contains("Shizuku permission was denied"));
            assertFalse(viewModel.uiState.getValue().agentDisplay.displayActive);
            // Turning on the composer's switch has no effect while Agent Mode is not authorized.
            new CallbackDispatcher(viewModel, 11).j(true);
            assertFalse(sessionAgentMode(viewModel));
        } finally {
            // The static flag is set back to true, so a later test is not left with a refused
            // permission.
            ShizukuService.permissionGranted = true;
            server.stop();
        }
    }
}
