package com.zhousl.aether;

import static com.zhousl.aether.ComposeTest.composeRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.InstalledSkill;
import app.agent.McpServerRef;
import app.agent.ProviderType;
import app.callbacks.CallbackDispatcher;
import app.chat.AssistantGroup;
import app.chat.CallbackRunnable;
import app.chat.ChatListBuilder;
import app.chat.ChatMessage;
import app.chat.ChatMode;
import app.chat.ChatSession;
import app.chat.ChatViewModel;
import app.chat.DismissAction;
import app.chat.FilePickerLauncher;
import app.chat.KeyedItem;
import app.chat.MessageActionHandler;
import app.chat.MessageItem;
import app.chat.ResetDraftAction;
import app.chat.ResetInputAction;
import app.chat.SaveDraftAction;
import app.chat.SaveMcpServerRef;
import app.chat.SectionContent;
import app.chat.SuggestionEmitter;
import app.chat.TouchEventDispatcher;
import callbacks.KindedFunction0;
import com.termux.app.RunCommandService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;
import localserver.McpHttpServer;
import x0.ComposableContent;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    /**
     * Through the composed chat's own callbacks: two messages typed and sent are answered in the composed list (which
     * follows each reply, until the user scrolls it), a blank
     * draft sends nothing; a reply is copied, a message edited (a second branch, the arrows switch between the two), a
     * reply regenerated and one deleted.
     */
    @Test
    public void messagesAreTypedSentAnsweredAndActedOnThroughTheComposedChat() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            type(activity, "hello one");
            send(activity, "Echo: hello one");
            // The composed list follows each new reply to its newest item.
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            int first = scrolledToEnd(root).getFirstVisibleItemIndex();
            type(activity, "hello two");
            send(activity, "Echo: hello two");
            assertTrue(scrolledToEnd(root).getFirstVisibleItemIndex() > first);
            assertEquals(List.of("hello one", "Echo: hello one", "hello two", "Echo: hello two"), texts(composeRoot(activity)));

            int requests = server.requests.size();
            type(activity, "   ");
            find(composeRoot(activity), KindedFunction0.class, f -> f.kind == 25).invoke();
            StartTest.await(() -> true);
            assertEquals(4, texts(composeRoot(activity)).size());
            assertEquals(requests, server.requests.size());

            // The reply's copy puts its text on the clipboard.
            find(composeRoot(activity), SaveDraftAction.class, a -> a.message.text.equals("Echo: hello two")).a();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("Echo: hello two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            // The first message edited and sent again opens a second branch; the arrows switch between the two.
            find(composeRoot(activity), MessageActionHandler.class, a -> a.kind == 2 && a.message.text.equals("hello one")).a();
            StartTest.await(() -> viewModel.uiState.getValue().draftText.equals("hello one"));
            type(activity, "hello edited");
            send(activity, "Echo: hello edited");
            assertEquals(List.of("hello edited", "Echo: hello edited"), texts(composeRoot(activity)));
            find(composeRoot(activity), SuggestionEmitter.class, e -> e.kind == 0).invoke();
            StartTest.await(() -> texts(composeRoot(activity)).size() == 4);
            assertEquals(List.of("hello one", "Echo: hello one", "hello two", "Echo: hello two"), texts(composeRoot(activity)));
            find(composeRoot(activity), SuggestionEmitter.class, e -> e.kind == 1).invoke();
            StartTest.await(() -> texts(composeRoot(activity)).get(0).equals("hello edited"));
            find(composeRoot(activity), SuggestionEmitter.class, e -> e.kind == 0).invoke();
            StartTest.await(() -> texts(composeRoot(activity)).size() == 4);

            // The last reply regenerated asks the model again; deleted, it takes its turn with it.
            int before = server.requests.size();
            find(composeRoot(activity), MessageActionHandler.class, a -> a.kind == 0 && a.message.text.equals("Echo: hello two")).a();
            StartTest.await(() -> server.requests.size() == before + 1 && ended(viewModel) && texts(composeRoot(activity)).size() == 4);
            find(composeRoot(activity), MessageActionHandler.class, a -> a.kind == 1 && a.message.text.equals("Echo: hello two")).a();
            StartTest.await(() -> texts(composeRoot(activity)).equals(List.of("hello one", "Echo: hello one")));

            // Scrolled up by the user, the list follows no more: a new reply leaves it where it was.
            y.p_2 list = scrolledToEnd(root);
            int kept = list.getFirstVisibleItemIndex();
            root.callback(app.chat.ScrollStateUpdater.class, u -> true).Y(0, 0, 1);
            type(activity, "hello three");
            send(activity, "Echo: hello three");
            root.compose();
            StartTest.await(() -> true);
            assertEquals(kept, list.getFirstVisibleItemIndex());
            assertTrue(list.itemCount > kept + 1);
        } finally {
            settle();
            server.stop();
        }
    }

    /** The selected model's button opens the model menu; a model picked there by its label closes it and answers the next message. */
    @Test
    public void aModelPickedFromTheModelMenuAnswersTheNextMessage() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("reed-mini", "reed-max");
        try {
            MainActivity activity = StartTest.launch();
            activity.viewModel.closeOnboarding();
            StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
            AgentFaultsTest.save(activity.viewModel, "r1", "reed", ProviderType.OpenAiCompatible, "key-1", server.baseUrl(), "reed-mini", "reed-max");
            activity.viewModel.startNewChat();
            // One composer across compositions keeps the menu's open state, as the screen does.
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            root.compose();
            assertFalse(m0.k1_2.clicks.containsKey("reed-max"));
            m0.k1_2.clicks.get(activity.getString(com.baimoqilin.aether.R.string.settings_automatic_model)).invoke();
            root.compose();
            m0.k1_2.clicks.get("reed-max").invoke();
            // The menu closes; the button shows the picked model.
            StartTest.await(() -> {
                m0.k1_2.clicks.clear();
                root.compose();
                return m0.k1_2.clicks.containsKey("reed-max") && !m0.k1_2.clicks.containsKey("reed-mini");
            });
            type(activity, "which reed");
            send(activity, "Echo: which reed");
            assertEquals("reed-max", server.requests.get(server.requests.size() - 1).optString("model"));
            // The chat keeps the model, which its button shows.
            m0.k1_2.clicks.clear();
            root.compose();
            assertTrue(m0.k1_2.clicks.containsKey("reed-max"));
        } finally {
            settle();
            server.stop();
        }
    }

    /** A reply's mermaid block is shown in a web view, which is handed the diagram document built from the block. */
    @Test
    public void aMermaidReplyIsHandedToItsWebViewAsTheBuiltDocument() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            type(activity, "Draw:\n```mermaid\nsequenceDiagram\n  Ann->>Bo: hi\n```");
            send(activity, "Echo: Draw:");
            android.webkit.WebView view = find(composeRoot(activity), android.webkit.WebView.class, v -> true);
            String document = shadowOf(view).getLastLoadDataWithBaseURL().data;
            assertTrue(document, document.contains("<pre class=\"mermaid\">sequenceDiagram\n  Ann-&gt;&gt;Bo: hi</pre><script>"));
        } finally {
            settle();
            server.stop();
        }
    }

    /** Two files picked through the attach control's picker are copied into the workspace and named to the model. */
    @Test
    public void attachedFilesAreCopiedIntoTheWorkspaceNamedToTheModelAndImagesShownToIt() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            String png = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAADUlEQVR4nGP4zwAE/wEHAAH/4iOeWQAAAABJRU5ErkJggg==";
            attach(activity, "notes.txt", "alpha", "data.csv", "b,c",
                    "dot.png", new String(java.util.Base64.getDecoder().decode(png), java.nio.charset.StandardCharsets.ISO_8859_1));
            StartTest.await(() -> activity.viewModel.uiState.getValue().draftAttachments.size() == 3);
            File uploads = new File(RunCommandService.hostPath("/data/data/com.termux/files/home/.aether/workspace/uploads"));
            assertEquals("alpha", Files.readString(new File(uploads, "notes.txt").toPath()));
            assertEquals("b,c", Files.readString(new File(uploads, "data.csv").toPath()));

            type(activity, "what are these");
            send(activity, "Echo: what are these");
            // The model was told each file's name and workspace path (the stand-in echoes what it was told).
            String reply = texts(composeRoot(activity)).get(1);
            assertTrue(reply, reply.contains("Name: notes.txt\nType: text/plain\nPath: uploads/notes.txt")
                    && reply.contains("Name: data.csv\nType: text/csv\nPath: uploads/data.csv") && reply.contains(" [image image/png, 70 bytes]"));
            // The image itself went in the request's image part.
            String request = server.requests.get(server.requests.size() - 1).toString().replace("\\/", "/");
            assertTrue(request, request.contains("{\"url\":\"data:image/png;base64," + png + "\"}"));
        } finally {
            settle();
            server.stop();
        }
    }

    /**
     * The composer's own controls: of two attached files one removed through its chip, the Agent Mode switch turned on
     * and off for a new chat (Agent Mode authorised, a display running), a running turn (its bash call sleeping 10 s) stopped
     * through the stop control.
     */
    @Test
    public void composerRemovesAnAttachmentTogglesAgentModeAndStopsATurn() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            AgentModeTest.authorise(viewModel);
            AgentModeTest.call(viewModel, "agent_display", "{\"action\":\"start\"}");
            StartTest.await(() -> viewModel.uiState.getValue().agentDisplay.displayActive && ended(viewModel));
            find(composeRoot(activity), ResetInputAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().currentSessionId.equals("draft"));

            attach(activity, "notes.txt", "alpha", "data.csv", "b,c");
            StartTest.await(() -> viewModel.uiState.getValue().draftAttachments.size() == 2);
            tap(activity, activity.getString(com.baimoqilin.aether.R.string.action_remove) + " notes.txt");
            StartTest.await(() -> viewModel.uiState.getValue().draftAttachments.size() == 1);
            assertEquals("data.csv", ((app.chat.ChatAttachment) viewModel.uiState.getValue().draftAttachments.get(0)).name);

            // Agent Mode on, then off again through the attachment menu's row (the composer's choice is kept for the next start).
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            openMenu(root).callback(app.chat.SetupOptionAction.class, a -> true).invoke();
            assertTrue(viewModel.uiState.getValue().composerAgentMode);
            openMenu(root).callback(app.chat.SetupOptionAction.class, a -> a.termuxInstalled).invoke();
            assertFalse(viewModel.uiState.getValue().composerAgentMode);

            type(activity, "call bash {\"command\":\"sleep 10\",\"mode\":\"foreground\"}");
            find(composeRoot(activity), KindedFunction0.class, f -> f.kind == 25).invoke();
            StartTest.await(() -> !ended(viewModel) && sleeping());
            long stopped = System.currentTimeMillis();
            tap(activity, activity.getString(com.baimoqilin.aether.R.string.action_cancel));
            // The stopped turn's command is killed with it.
            StartTest.await(() -> ended(viewModel) && !sleeping());
            assertTrue(System.currentTimeMillis() - stopped < 5000);
            AgentModeTest.call(viewModel, "agent_display", "{\"action\":\"stop\"}");
        } finally {
            settle();
            server.stop();
        }
    }

    /**
     * While a turn runs (its bash call sleeping), its working time counts up, and send opens the menu beside Cancel: a
     * message queued through it waits with its short preview and runs after the turn; one sent to steer the running turn runs ahead of it.
     */
    @Test
    public void messagesTypedWhileATurnRunsAreQueuedOrSteerThroughTheSendMenu() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            type(activity, "call bash {\"command\":\"sleep 5\",\"mode\":\"foreground\"}");
            tap(activity, "\u2191");
            StartTest.await(() -> !ended(viewModel));
            // The running turn's working time counts up in the list, each second of the main thread's clock.
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            String working = activity.getString(com.baimoqilin.aether.R.string.chat_working_for_duration, "");
            StartTest.await(() -> root.compose().contains(working + "1s"));
            StartTest.await(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return root.compose().contains(working + "2s");
            });
            String session = viewModel.uiState.getValue().currentSessionId;
            String later = "What should the weekly report cover for the storage migration and its rollback plan next quarter?";
            type(activity, later);
            sendThroughMenu(root, activity.getString(com.baimoqilin.aether.R.string.branch_queue_next_turn));
            StartTest.await(() -> viewModel.uiState.getValue().draftText.isEmpty());
            List<?> queued = viewModel.agentSession.executionStates.getValue().get(session).pendingInputs;
            assertEquals(later.substring(0, 72), ((app.agent.PendingSessionInput) queued.get(0)).preview);
            assertTrue(root.compose().contains(later.substring(0, 72)));
            type(activity, "Steer toward the rollback first");
            sendThroughMenu(root, activity.getString(com.baimoqilin.aether.R.string.branch_steer_current_run));
            StartTest.await(() -> ended(viewModel) && texts(composeRoot(activity)).contains("Echo: " + later));
            List<String> texts = texts(composeRoot(activity));
            assertEquals(List.of("Steer toward the rollback first", "Echo: Steer toward the rollback first", later, "Echo: " + later),
                    texts.subList(texts.size() - 4, texts.size()));
        } finally {
            settle();
            server.stop();
        }
    }

    /** Two messages sent to steer a running turn run after it in the order they were sent. */
    @Test
    public void messagesSteeredIntoARunningTurnRunInTheOrderSent() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            type(activity, "call bash {\"command\":\"sleep 5\",\"mode\":\"foreground\"}");
            tap(activity, "\u2191");
            StartTest.await(() -> !ended(viewModel));
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            String steer = activity.getString(com.baimoqilin.aether.R.string.branch_steer_current_run);
            type(activity, "Check the backups first");
            sendThroughMenu(root, steer);
            StartTest.await(() -> viewModel.uiState.getValue().draftText.isEmpty());
            type(activity, "Then check the restore plan");
            sendThroughMenu(root, steer);
            StartTest.await(() -> ended(viewModel) && texts(composeRoot(activity)).contains("Echo: Check the backups first")
                    && texts(composeRoot(activity)).contains("Echo: Then check the restore plan"));
            List<String> texts = texts(composeRoot(activity));
            assertEquals(List.of("Check the backups first", "Echo: Check the backups first", "Then check the restore plan",
                    "Echo: Then check the restore plan"), texts.subList(texts.size() - 4, texts.size()));
        } finally {
            settle();
            server.stop();
        }
    }

    /** A reasoning reply shows how long the model thought: from the request until its answer's text started, not the whole reply. */
    @Test
    public void aReasoningReplyShowsHowLongTheModelThoughtBeforeItsAnswer() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            server.reasons = true;
            // Four reasoning events, then four of text and two closing ones, half a second each.
            server.eventPauseMillis = 500;
            type(activity, "think it over");
            send(activity, "Echo: think it over");
            // The reply's work section, opened, heads its reasoning with the time thought.
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            root.compose();
            root.callback(app.chat.StateAction.class, a -> a.variant == 4).invoke();
            List<String> shown = root.compose();
            assertTrue(shown.toString(), shown.contains("Thought for 2s") || shown.contains("Thought for 3s"));
        } finally {
            settle();
            server.stop();
        }
    }

    /** The message list's tool call rows, opened: a bash call's command and output, and an edit's count of edits. */
    @Test
    public void toolCallRowsShowABashCommandWithItsOutputAndAnEditsCount() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            type(activity, "call bash {\"command\":\"printf 'rows: %s' 42\"}");
            send(activity, "Tool bash returned");
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            List<String> shown = openToolRow(root);
            assertTrue(shown.toString(), shown.contains("printf 'rows: %s' 42") && shown.contains("rows: 42"));

            type(activity, "call edit {\"path\":\"plan.md\",\"edits\":[{\"oldText\":\"a\",\"newText\":\"b\"},{\"oldText\":\"c\",\"newText\":\"d\"}]}");
            send(activity, "Tool edit returned");
            shown = openToolRow(root);
            assertTrue(shown.toString(), shown.contains("edit plan.md (2 edits)"));
        } finally {
            settle();
            server.stop();
        }
    }

    /**
     * The attachment menu's rows: two skills and an MCP server chosen for a new chat reach the turn's request (the skills'
     * instructions, the server's tools); a skill shown chosen from the open session's ids and unchosen leaves the next one.
     */
    @Test
    public void skillsAndServersChosenInTheComposerReachTheTurnAndOneIsUnchosen() throws Exception {
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        McpHttpServer mcp = McpHttpServer.start();
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            for (String[] skill : new String[][] {{"limerick", "Limerick Maker", "Rhyme in five lines."}, {"terse", "Terse Voice", "Use few words."}}) {
                File zip = File.createTempFile("skill", ".zip");
                Files.write(zip.toPath(), SkillsTest.zip(skill[0], SkillsTest.skillFile(skill[1], skill[2])));
                SkillsTest.install(viewModel.skillCatalog, "installFromZip", Uri.fromFile(zip), skill[0] + ".zip");
            }
            new SaveMcpServerRef(viewModel).invoke(null, "calc", mcp.url(), "");
            StartTest.await(() -> SkillsTest.listed(viewModel, "terse-voice") && viewModel.findMcpServer("calc") != null);
            String calc = viewModel.findMcpServer("calc").id;

            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            pick(root, 0, "limerick-maker", false);
            pick(root, 0, "terse-voice", false);
            pick(root, 1, calc, false);
            type(activity, "hello choices");
            send(activity, "Echo: hello choices");
            String sent = server.requests.get(server.requests.size() - 1).toString();
            assertTrue(sent, sent.contains("Rhyme in five lines.") && sent.contains("Use few words.") && sent.contains("mcp__" + calc + "__add"));

            pick(root, 0, "terse-voice", true);
            type(activity, "hello again");
            send(activity, "Echo: hello again");
            sent = server.requests.get(server.requests.size() - 1).toString();
            assertTrue(sent, sent.contains("Rhyme in five lines.") && !sent.contains("Use few words.") && sent.contains("mcp__" + calc + "__add"));
        } finally {
            settle();
            mcp.stop();
            server.stop();
        }
    }

    /** Runs the attachment menu's row of the skill (kind 0) or MCP server (kind 1) with the id, shown chosen or not. */
    private static void pick(OnboardingTest.Root root, int kind, String id, boolean chosen) {
        openMenu(root).callback(DismissAction.class, a -> a.kind == kind && a.enabled == chosen
                && id.equals(kind == 0 ? ((InstalledSkill) a.item).id : ((McpServerRef) a.item).serverId)).invoke();
    }

    /**
     * From the drawer: a new chat started; a session that isn't open renamed (its stored messages kept), exported
     * through its menu (the picked document holds its messages, and the export is told once), opened for a second turn
     * (it moves to the top) and deleted through its menu, taking the upload only it referenced with it while one the
     * second chat references too stays.
     */
    @Test
    public void sessionsAreStartedRenamedExportedAndDeletedFromTheDrawer() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        File uploads = new File(RunCommandService.hostPath("/data/data/com.termux/files/home/.aether/workspace/uploads"));
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            attach(activity, "only.txt", "a", "shared.txt", "b");
            StartTest.await(() -> viewModel.uiState.getValue().draftAttachments.size() == 2);
            type(activity, "first chat");
            send(activity, "Echo: first chat");
            String first = viewModel.uiState.getValue().currentSessionId;
            // Its generated title comes first, so that it doesn't land after the rename below.
            StartTest.await(() -> stored(viewModel, first) != null && stored(viewModel, first).title.startsWith("Echo"));
            find(composeRoot(activity), ResetInputAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().currentSessionId.equals("draft") && texts(composeRoot(activity)).isEmpty());
            // The second chat's upload takes the path of the first chat's shared.txt, which it removed first.
            type(activity, "call bash {\"command\":\"rm .aether/workspace/uploads/shared.txt\"}");
            send(activity, "Tool bash returned");
            attach(activity, "shared.txt", "b");
            StartTest.await(() -> viewModel.uiState.getValue().draftAttachments.size() == 1);
            type(activity, "second chat");
            send(activity, "Echo: second chat");

            find(composeRoot(activity), TouchEventDispatcher.class, d -> d.caseIndex == 0 && session(d.argument).equals(first)).j("Renamed chat");
            StartTest.await(() -> stored(viewModel, first) != null && stored(viewModel, first).title.equals("Renamed chat"));
            assertEquals(2, stored(viewModel, first).messages.size());
            // Renamed again from its row's menu: the field starts from the title and submits when it loses focus.
            OnboardingTest.Root root = new OnboardingTest.Root(activity);
            root.compose();
            ((kotlin.jvm.functions.Function0) menu(root.remembered, first).first).invoke();
            root.compose();
            app.chat.StateSetter field = root.callback(app.chat.StateSetter.class, f -> f.$$delegate_0 == 5);
            assertEquals("Renamed chat", field.$state.getValue());
            field.j("Left the field");
            root.compose();
            app.agent.SessionUpdateOrRenameFocusAction focus = root.callback(app.agent.SessionUpdateOrRenameFocusAction.class, f -> f.kind == 1 && session(f.firstRef).equals(first));
            focus.invoke((g1.r_2) () -> true);
            focus.invoke((g1.r_2) () -> false);
            StartTest.await(() -> stored(viewModel, first) != null && stored(viewModel, first).title.equals("Left the field"));

            File export = new File(activity.getCacheDir(), "export.json");
            ((kotlin.jvm.functions.Function0) menu(composeRoot(activity), first).second).invoke();
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(export)));
            StartTest.await(() -> export.exists() && read(export).contains("Echo: first chat"));
            new OnboardingTest.Root(activity).toasted(activity.getString(com.baimoqilin.aether.R.string.message_session_exported));

            // Opened from its row, it answers a second turn, both stored, and moves to the top of the drawer.
            find(composeRoot(activity), ResetDraftAction.class, a -> a.input.sessionId.equals(first)).a();
            StartTest.await(() -> texts(composeRoot(activity)).contains("first chat"));
            type(activity, "first again");
            send(activity, "Echo: first again");
            StartTest.await(() -> stored(viewModel, first).messages.size() == 4);
            StartTest.await(() -> session(viewModel.uiState.getValue().sessions.get(0)).equals(first));
            List<String> shown = new OnboardingTest.Root(activity).compose();
            assertTrue(shown.toString(), shown.indexOf("Left the field") >= 0 && shown.indexOf("Left the field") < shown.indexOf("⋮"));

            ((kotlin.jvm.functions.Function0) menu(composeRoot(activity), first).third).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().sessions.stream().noneMatch(s -> session(s).equals(first)) && stored(viewModel, first) == null
                    && !viewModel.deletingSessionIds.contains(first));
            assertFalse(new File(uploads, "only.txt").exists());
            assertTrue(new File(uploads, "shared.txt").exists());
        } finally {
            settle();
            server.stop();
        }
    }

    /**
     * The chat the user picked stays open: renaming another chat from the drawer doesn't open it, nor does the end of a
     * turn in a chat left for a new one (opened again, it holds the reply); the chat opened last is the one a restart opens.
     */
    @Test
    public void theOpenChatStaysTheOneTheUserPickedWhileAnotherIsRenamedOrEndsItsTurn() throws Exception {
        RunCommandService.filesRoot = Files.createTempDirectory("termux-files").toFile();
        LlmProviderServer server = LlmProviderServer.start("echo-1");
        try {
            MainActivity activity = start(server);
            ChatViewModel viewModel = activity.viewModel;
            type(activity, "canoe");
            send(activity, "Echo: canoe");
            String canoe = viewModel.uiState.getValue().currentSessionId;
            find(composeRoot(activity), ResetInputAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> viewModel.uiState.getValue().currentSessionId.equals("draft"));
            type(activity, "call bash {\"command\":\"sleep 4\",\"mode\":\"foreground\"}");
            tap(activity, "\u2191");
            StartTest.await(() -> !ended(viewModel));
            String bread = viewModel.uiState.getValue().currentSessionId;
            find(composeRoot(activity), TouchEventDispatcher.class, d -> d.caseIndex == 0 && session(d.argument).equals(canoe)).j("Canoe trip");
            StartTest.await(() -> stored(viewModel, canoe).title.equals("Canoe trip"));
            settle();
            assertEquals(bread, viewModel.uiState.getValue().currentSessionId);
            // Left for a new chat while its turn runs, bread doesn't come back when the turn ends.
            find(composeRoot(activity), ResetInputAction.class, a -> a.kind == 1).invoke();
            StartTest.await(() -> ended(viewModel) && stored(viewModel, bread).messages.size() > 1);
            settle();
            assertEquals("draft", viewModel.uiState.getValue().currentSessionId);
            assertTrue(texts(composeRoot(activity)).isEmpty());
            find(composeRoot(activity), ResetDraftAction.class, a -> a.input.sessionId.equals(bread)).a();
            StartTest.await(() -> texts(composeRoot(activity)).stream().anyMatch(text -> text.startsWith("Tool bash returned")));
            // Opened from the drawer, canoe is the chat the store holds as current, and the one a restart opens.
            find(composeRoot(activity), ResetDraftAction.class, a -> a.input.sessionId.equals(canoe)).a();
            StartTest.await(() -> texts(composeRoot(activity)).contains("Echo: canoe"));
            app.agent.ChatStateStore restarted = new app.agent.ChatStateStore(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    viewModel.application.getChatSessionRepository());
            StartTest.await(() -> restarted.getState().getValue().currentSessionId.equals(canoe));
            assertEquals(2, ((ChatSession) restarted.getState().getValue().sessions.stream().filter(s -> session(s).equals(canoe)).findFirst().get()).messages.size());
        } finally {
            settle();
            server.stop();
        }
    }

    /** Composes the root until its message list is scrolled to its last item; returns the list's state. */
    private static y.p_2 scrolledToEnd(OnboardingTest.Root root) {
        StartTest.await(() -> {
            root.compose();
            y.p_2 list = root.callback(y.p_2.class, l -> true);
            return list.itemCount > 0 && list.getFirstVisibleItemIndex() == list.itemCount - 1;
        });
        return root.callback(y.p_2.class, l -> true);
    }

    /** Opens the composer's attachment menu through its attach control, composed through the root's one composer. */
    static OnboardingTest.Root openMenu(OnboardingTest.Root root) {
        m0.k1_2.clicks.clear();
        root.compose();
        m0.k1_2.clicks.get("+").invoke();
        root.compose();
        return root;
    }

    /** Opens the last reply's work section, then its newest tool call row (a row is shown from the composition after it is listed); returns the texts shown. */
    private static List<String> openToolRow(OnboardingTest.Root root) {
        root.compose();
        root.callback(app.chat.StateAction.class, a -> a.variant == 4).invoke();
        root.compose();
        StartTest.await(() -> true);
        root.compose();
        root.callback(app.chat.StateAction.class, a -> a.variant == 3).invoke();
        return root.compose();
    }

    /** Sends the draft through the composed send control while a turn runs (Cancel shown beside it) and picks the entry of the menu it opens. */
    private static void sendThroughMenu(OnboardingTest.Root root, String entry) {
        m0.k1_2.clicks.clear();
        root.compose();
        assertTrue(m0.k1_2.clicks.containsKey(root.activity.getString(com.baimoqilin.aether.R.string.action_cancel)));
        m0.k1_2.clicks.get("\u2191").invoke();
        m0.k1_2.clicks.clear();
        root.compose();
        m0.k1_2.clicks.get(entry).invoke();
    }

    /** Composes the root and runs the click of the composed button that shows label. */
    private static void tap(MainActivity activity, String label) {
        m0.k1_2.clicks.clear();
        composeRoot(activity);
        assertTrue(label + " not shown", m0.k1_2.clicks.containsKey(label));
        m0.k1_2.clicks.get(label).invoke();
    }

    private static String session(Object session) {
        return ((ChatSession) session).sessionId;
    }

    private static ChatSession stored(ChatViewModel viewModel, String sessionId) {
        try {
            return BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> viewModel.application.getChatSessionRepository().loadSession(sessionId, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(File file) {
        try {
            return Files.readString(file.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The menu (rename, export, delete) of the session's drawer row: the first one composed after the row's delete. */
    private static SectionContent menu(List<Object> remembered, String sessionId) {
        int row = remembered.indexOf(find(remembered, CallbackRunnable.class, r -> r.$$delegate_0 == 1 && session(r.$onDelete).equals(sessionId)));
        return (SectionContent) remembered.subList(row, remembered.size()).stream()
                .filter(v -> v instanceof ComposableContent && ((ComposableContent) v).block instanceof SectionContent)
                .map(v -> ((ComposableContent) v).block).findFirst().get();
    }

    /**
     * Runs the main looper a while longer, so the view model's last writes end before the next test starts: the database
     * outlives the test.
     */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            StartTest.await(() -> true);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picks files (name, content, ...) through the composed attach control, its picker's result returned to the launcher. */
    static void attach(MainActivity activity, String... files) throws Exception {
        find(composeRoot(activity), FilePickerLauncher.class, l -> true).a();
        ClipData picked = null;
        for (int i = 0; i < files.length; i += 2) {
            File file = new File(activity.getCacheDir(), files[i]);
            Files.writeString(file.toPath(), files[i + 1], java.nio.charset.StandardCharsets.ISO_8859_1);
            if (picked == null) picked = ClipData.newRawUri("", Uri.fromFile(file));
            else picked.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    @Test
    public void aWorkspaceFileOpensInAViewerThatMayReadIt() throws Exception {
        MainActivity activity = StartTest.launch();
        File plan = new File(((app.alpine.AlpineRuntime) activity.viewModel.tools.getAlpineHost()).workspaceDir, "notes/plan.txt");
        plan.getParentFile().mkdirs();
        Files.write(plan.toPath(), "tide tables".getBytes());
        app.chat.ChatScreens.openWorkspaceFile(activity, activity.viewModel.tools, "notes/plan.txt");
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("content", viewer.getData().getScheme());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("tide tables", new String(in.readAllBytes()));
        }
    }

    /** Starts the app, closes onboarding as ComposeTest does and saves a provider of the stand-in server. */
    static MainActivity start(LlmProviderServer server) throws Exception {
        MainActivity activity = StartTest.launch();
        activity.viewModel.closeOnboarding();
        StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
        AgentTurnTest.saveProvider(activity.viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
        return activity;
    }

    /** Types text through the composed input bar's draft callback. */
    static void type(MainActivity activity, String text) {
        find(composeRoot(activity), CallbackDispatcher.class, d -> d.selector == 8).j(text);
    }

    /** Sends the draft through the composed send button and waits until the reply (its start) is in the composed list. */
    static void send(MainActivity activity, String reply) {
        find(composeRoot(activity), KindedFunction0.class, f -> f.kind == 25).invoke();
        StartTest.await(() -> texts(composeRoot(activity)).stream().anyMatch(text -> text.startsWith(reply)) && ended(activity.viewModel));
    }

    /** No turn runs, nor holds its session any longer (a turn started before its predecessor lets go is dropped). */
    static boolean ended(ChatViewModel viewModel) {
        return viewModel.agentSession.getActiveJobs().isEmpty();
    }

    /** Whether the bash call's "sleep 10" runs. */
    private static boolean sleeping() {
        return ProcessHandle.current().descendants().anyMatch(p -> p.info().commandLine().orElse("").contains("sleep 10"));
    }

    /** The texts of the composed message list, in order (none while the empty chat is shown). */
    static List<String> texts(List<Object> remembered) {
        List<String> texts = new ArrayList<>();
        if (remembered.stream().noneMatch(v -> v instanceof ChatListBuilder)) {
            return texts;
        }
        for (Object item : find(remembered, ChatListBuilder.class, b -> true).$chatRenderItems) {
            if (item instanceof MessageItem) {
                texts.add(((MessageItem) item).message.text);
            } else if (item instanceof AssistantGroup) {
                for (Object message : ((AssistantGroup) item).messages) texts.add(((ChatMessage) message).text);
            }
        }
        return texts;
    }

    /** The last remembered value of the type that matches. */
    @SuppressWarnings("unchecked")
    static <T> T find(List<Object> remembered, Class<T> type, Predicate<T> match) {
        List<Object> found = remembered.stream().filter(v -> type.isInstance(v) && match.test((T) v)).collect(Collectors.toList());
        assertTrue("no " + type.getSimpleName() + " composed", !found.isEmpty());
        return (T) found.get(found.size() - 1);
    }
}
