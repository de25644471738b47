/*
 * Drives whole chat turns against local LlmProviderServer instances and checks how faults and edge
 * cases come out. A turn starts from a model key "providerId:model" chosen in the composer, is
 * answered by the server it names, and its reply is awaited in the UI state. Static helpers here
 * save providers through the settings' suspend action, start chats and pull JSON tool results out
 * of replies. Other test classes reuse them, as this class reuses StartTest, AgentTurnTest and
 * AgentModeTest. Each test starts its own servers and stops them in finally, so a failed assertion
 * leaves no port open.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.datastore.preferences.core.PreferencesKt;
import app.agent.ChatDependencies;
import app.agent.LlmProviderConfig;
import app.agent.ProviderType;
import app.callbacks.CallbackDispatcher;
import app.chat.ChatMessage;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.MessageDisplayKind;
import app.chat.ProviderSuspendAction;
import app.chat.ResetInputAction;
import app.chat.SuggestionEmitter;
import callbacks.KindedFunction0;
import com.termux.app.RunCommandService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;
import shizuku.ShizukuService;

/** Turn faults: the provider a chat's model key picks, the key check, background bash, titles, compaction, Agent Mode launch and capture. */
@RunWith(RobolectricTestRunner.class)
public class AgentFaultsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Saves a provider with its own id and providerId, and its models (the first its default), through the settings' save action. */
    static void save(ChatViewModel viewModel, String id, String providerId, ProviderType type, String key, String baseUrl, String... models) throws Exception {
        // providerId fills both the second and third constructor arguments, and models[0] becomes
        // the default, so at least one model must be given or this line throws
        // ArrayIndexOutOfBoundsException.
        LlmProviderConfig config = new LlmProviderConfig(id, providerId, providerId, type, key, baseUrl, models[0], List.of(models),
                new ArrayList<>(), new ArrayList<>(), List.of(models), true, false, 1L, 1L);
        // runBlocking on the IO dispatcher waits until the kind 8 suspend save has finished before
        // the poll below starts.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> new ProviderSuspendAction(viewModel, config, null, 8).invoke(scope, c));
        // The saved provider shows up in the UI state only later, so the helper polls until its id
        // appears; callers can then chat with it at once.
        StartTest.await(() -> ProviderSettingsTest.providers(viewModel).stream().anyMatch(p -> p.id.equals(id)));
    }

    /** Starts a new chat with the model key picked in the composer and sends the text. */
    static void chat(ChatViewModel viewModel, String modelKey, String text) {
        // The new chat comes first, so the model key set by the kind 9 dispatcher call applies to
        // that chat and not to the previous one.
        viewModel.startNewChat();
        new CallbackDispatcher(viewModel, 9).j(modelKey);
        AgentTurnTest.send(viewModel, text);
    }

    /**
     * Finds the session whose id is the current one; get() throws NoSuchElementException if none
     * matches.
     */
    static ChatSession current(ChatViewModel viewModel) {
        return (ChatSession) viewModel.uiState.getValue().sessions.stream()
                .filter(s -> ((ChatSession) s).sessionId.equals(viewModel.uiState.getValue().currentSessionId)).findFirst().get();
    }

    /** The JSON result the model was given back for the tool call. */
    static JSONObject call(ChatViewModel viewModel, String tool, String arguments) throws Exception {
        // The reply reads like "Tool bash returned: {...}", and everything after "returned: " is
        // parsed, so the tool's JSON must end the reply text.
        String reply = AgentModeTest.call(viewModel, tool, arguments);
        return new JSONObject(reply.substring(reply.indexOf("returned: ") + "returned: ".length()));
    }

    @Test
    public void eachChatIsAnsweredByTheProviderItsModelKeyNamesAndABlankKeyIsRefused() throws Exception {
        LlmProviderServer first = LlmProviderServer.start("vx-model");
        // The second server offers two models, so a chat can pick one that is not the provider's
        // default.
        LlmProviderServer second = LlmProviderServer.start("kelp-model", "kelp-large");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            save(viewModel, "vx", "vx", ProviderType.OpenAiCompatible, "key-1", first.baseUrl(), "vx-model");
            // Its providerId starts with the other's, and its id differs from its providerId; the chat picks its second model.
            save(viewModel, "a41c", "vxnokey", ProviderType.OpenAiCompatible, "key-2", second.baseUrl(), "kelp-model", "kelp-large");

            // The key "vxnokey:kelp-large" must reach the second server even though "vx" is a
            // prefix of "vxnokey" and the provider's id is "a41c"; a prefix or id match would send
            // it elsewhere.
            chat(viewModel, "vxnokey:kelp-large", "to the second");
            AgentTurnTest.awaitReply(viewModel, "Echo: to the second");
            chat(viewModel, "vx:vx-model", "to the first");
            AgentTurnTest.awaitReply(viewModel, "Echo: to the first");
            // Each server records the request bodies it received; both the sent text and the
            // requested model must be in one of them.
            assertTrue(second.requests.stream().anyMatch(r -> r.toString().contains("to the second") && r.optString("model").equals("kelp-large")));
            assertTrue(first.requests.stream().anyMatch(r -> r.toString().contains("to the first") && r.optString("model").equals("vx-model")));

            // A Vertex AI provider without a key is refused before any request goes out.
            save(viewModel, "b52d", "vertex", ProviderType.VertexExpress, "", second.baseUrl(), "gem-model");
            // The second server's request count before the refused chat; the same count after it
            // shows that no request went out.
            int before = second.requests.size();
            chat(viewModel, "vertex:gem-model", "without a key");
            AgentTurnTest.awaitReply(viewModel, "API Key is required before sending with Vertex AI (Express Mode).");
            assertEquals(before, second.requests.size());
        } finally {
            first.stop();
            second.stop();
        }
    }

    @Test
    public void aStalledStreamFailsAfterTheSetSecondsWhileASlowSteadyOneFinishes() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            // The chat is named before the stalls (its title request would stall too).
            chat(viewModel, "p1:echo-1", "a plain answer first");
            AgentTurnTest.awaitReply(viewModel, "Echo: a plain answer first");
            // From here the server stops sending partway through its stream, until fault is reset
            // below.
            server.fault = "stall";
            // Using 2 and then 1 second shows that the timeout follows the saved setting and is
            // not fixed.
            for (int seconds : new int[]{2, 1}) {
                // As the Reliability page's field saves it.
                app.agent.AgentConfig now = viewModel.uiState.getValue().settings;
                // The other two reliability settings are passed back unchanged, so only the
                // timeout changes.
                viewModel.saveReliability(now.keepTasksRunningInBackground, now.notifyOnTaskCompletion, seconds);
                // Waits until the new timeout is in the settings, or the turn below could run with
                // the old one.
                StartTest.await(() -> viewModel.uiState.getValue().settings.llmInactivityReconnectTimeoutSeconds == seconds);
                long start = System.currentTimeMillis();
                AgentTurnTest.send(viewModel, "stall midway " + seconds);
                // The text streamed before the stall is kept, and the failure line follows it
                // after a blank line.
                AgentTurnTest.awaitReply(viewModel, "Echo: stall midway\n\nRequest failed: LLM inactivity timeout after " + seconds + " seconds");
                long elapsed = System.currentTimeMillis() - start;
                // For seconds = 2 the elapsed time must be at least 2000 ms and under 2 * 2000 +
                // 3000 = 7000 ms.
                assertTrue(elapsed + " ms", elapsed >= seconds * 1000L && elapsed < seconds * 2000L + 3000);
            }
            // Each event comes 400 ms after the last: slower than the second in all, within it each time.
            server.fault = "";
            // The timeout is still 1 second from the loop, so each 400 ms gap stays inside it
            // while the whole answer takes longer.
            server.eventPauseMillis = 400;
            AgentTurnTest.send(viewModel, "slow but steady words");
            AgentTurnTest.awaitReply(viewModel, "Echo: slow but steady words");
            // A message with the answer followed by a newline would mean a failure line was
            // appended, so none may exist.
            assertTrue(current(viewModel).messages.stream().noneMatch(m -> ((ChatMessage) m).text.contains("Echo: slow but steady words\n")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anAnswerInOneJsonBodyIsShownWholeAndAStreamEndingEarlyIsReported() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            // With "json" the server sends the whole answer as one JSON body instead of a stream.
            server.fault = "json";
            chat(viewModel, "p1:echo-1", "all in one body");
            AgentTurnTest.awaitReply(viewModel, "Echo: all in one body");
            server.fault = "early";
            AgentTurnTest.send(viewModel, "cut off midway here");
            // With "early" the stream ends after part of the text; "cut off" is kept and the
            // disconnect is reported after it.
            AgentTurnTest.awaitReply(viewModel, "Echo: cut off\n\nRequest failed: Stream disconnected before completion.");
        } finally {
            server.stop();
        }
    }

    @Test
    public void aBackgroundBashRunReturnsAtOnceAndItsOutputIsFetchedLater() throws Exception {
        // Termux's files root is pointed at a fresh temporary folder, so the bash run works under
        // it.
        RunCommandService.filesRoot = folder.newFolder("termux");
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            ChatViewModel viewModel = StartTest.launch().viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            // The run waits for a file that the test makes only after the tool has answered.
            File go = new File(folder.getRoot(), "go");
            // The command loops until the file "go" exists, so it can only finish after the test
            // creates it; "background" mode must answer while it is still running.
            JSONObject started = call(viewModel, "bash", "{\"command\":\"while [ ! -f " + go + " ]; do sleep 0.1; done; echo later\",\"mode\":\"background\"}");
            assertTrue(started.toString(), started.getBoolean("running"));
            // createNewFile returns true only if the file did not exist yet, which shows the run
            // could not have finished before the tool answered.
            assertTrue(go.createNewFile());
            JSONObject fetched;
            // Each fetch is a whole model turn; polling stops once the run reports running false,
            // and its stdout then holds the final output.
            do {
                fetched = call(viewModel, "fetch_bash_output", "{\"session_id\":\"" + started.getString("run_id") + "\"}");
            } while (fetched.getBoolean("running"));
            assertEquals("later\n", fetched.getString("stdout"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNewChatIsTitledByTheTitleModelAndALongChatCompacts() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        LlmProviderServer namer = LlmProviderServer.start("title-model");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            // Closing onboarding first lets the composer be typed into later in this test.
            viewModel.closeOnboarding();
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            save(viewModel, "t1", "namer", ProviderType.OpenAiCompatible, "key-3", namer.baseUrl(), "title-model");
            // Writes the title model key straight into the DataStore, and runBlocking waits for
            // the edit to finish.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> PreferencesKt.edit(viewModel.dependencies.dataStore, (preferences, c2) -> {
                preferences.set(ChatDependencies.DEFAULT_TITLE_MODEL_KEY, "namer:title-model");
                return kotlin.Unit.INSTANCE;
            }, c));
            // The settings pick up the DataStore change later, so this waits before the first chat
            // is sent.
            StartTest.await(() -> viewModel.uiState.getValue().settings.defaultTitleModelKey.equals("namer:title-model"));

            chat(viewModel, "p1:echo-1", "plan a weekend trip to the coast");
            AgentTurnTest.awaitReply(viewModel, "Echo: plan a weekend trip to the coast");
            // The title model's answer, its first line cut to 36 characters.
            StartTest.await(() -> current(viewModel).title.equals("Echo: plan a weekend trip to the coa"));
            assertTrue(namer.requests.get(0).toString().contains("Generate a concise chat title"));

            // Two more turns give the chat history to compact.
            for (String text : List.of("pack the tent", "book the ferry")) {
                AgentTurnTest.send(viewModel, text);
                AgentTurnTest.awaitReply(viewModel, "Echo: " + text);
            }
            // The composed composer offers "/compact" once the draft starts a command; chosen and sent, it compacts the chat
            // instead of asking the model.
            ChatScreenTest.type(activity, "/");
            // The composed elements are found by kind: the kind 3 SuggestionEmitter picks
            // "/compact", and the kind 25 KindedFunction0 sends it.
            ChatScreenTest.find(ComposeTest.composeRoot(activity), SuggestionEmitter.class, e -> e.kind == 3).invoke();
            ChatScreenTest.find(ComposeTest.composeRoot(activity), KindedFunction0.class, f -> f.kind == 25).invoke();
            StartTest.await(() -> current(viewModel).messages.stream().anyMatch(m -> ((ChatMessage) m).displayKind == MessageDisplayKind.CompactStatus));
            // The last request to the chat's server is the summary request, not a normal turn.
            assertTrue(server.requests.get(server.requests.size() - 1).toString().contains("Summarize this conversation"));

            // The next turn starts from the retained context, not from the earlier messages.
            AgentTurnTest.send(viewModel, "what next");
            AgentTurnTest.awaitReply(viewModel, "Echo: what next");
            String request = server.requests.get(server.requests.size() - 1).getJSONArray("messages").toString();
            // The next request carries the compaction note and no longer holds an earlier user
            // message as its own content.
            assertTrue(request, request.contains("This conversation was compacted") && !request.contains("\"content\":\"pack the tent\""));

            // A new chat (the drawer's) has nothing to compact: its composer offers no "/compact".
            ChatScreenTest.find(ComposeTest.composeRoot(activity), ResetInputAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().currentSessionId.equals("draft"));
            ChatScreenTest.type(activity, "/comp");
            // Right after "/comp" is typed, no kind 3 SuggestionEmitter may be in the composed
            // tree.
            assertTrue(ComposeTest.composeRoot(activity).stream().noneMatch(v -> v instanceof SuggestionEmitter && ((SuggestionEmitter) v).kind == 3));
        } finally {
            server.stop();
            namer.stop();
        }
    }

    @Test
    public void aLaunchReachesTheDisplaysProcessCallAndAScreenshotHoldsTheFrame() throws Exception {
        // The flag is static and is set before launch, so the app finds the permission granted
        // from the start.
        ShizukuService.permissionGranted = true;
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = StartTest.launch();
            ChatViewModel viewModel = activity.viewModel;
            AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
            viewModel.startNewChat();
            AgentModeTest.authorise(viewModel);
            // The display id from the start result is needed to match the launch command below.
            int displayId = call(viewModel, "agent_display", "{\"action\":\"start\"}").getInt("display_id");

            call(viewModel, "agent_display", "{\"action\":\"launch\",\"target\":\"" + activity.getPackageName() + "\"}");
            // The expected command names the component of the app's own launch intent, flattened
            // to "package/class".
            String component = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent().flattenToString();
            assertTrue(ShizukuService.get().commands.contains("am start --display " + displayId + " -n " + component));

            // The frame is written at the size the screenshot asked for and reports.
            JSONObject shot = call(viewModel, "agent_display", "{\"action\":\"screenshot\",\"width\":300,\"height\":500}");
            // The frame is read back from the file at preview_path, so its real pixel size can be
            // checked against the reported one.
            BufferedImage frame = javax.imageio.ImageIO.read(new File(shot.getString("preview_path")));
            assertEquals(List.of(300, 500), List.of(shot.getInt("width"), shot.getInt("height")));
            assertEquals(List.of(300, 500), List.of(frame.getWidth(), frame.getHeight()));
            // Stops the virtual display once the checks are done.
            call(viewModel, "agent_display", "{\"action\":\"stop\"}");
        } finally {
            server.stop();
        }
    }
}
