/*
 * Each test has the model call one agent tool by sending "call <tool> <json>" and parses the JSON
 * that comes back in the last chat message. startTurns must run before every test: it points
 * RunCommandService.filesRoot at a fresh temporary folder, starts the model server, launches the
 * activity and saves the server as an OpenAI-compatible provider; stopServer shuts the server down
 * afterwards. The file tests use relative paths, bash runs shell commands with output, exit code
 * and a timeout, and the web tests point the Tavily base URL at a local WebSearchServer.
 */
package com.zhousl.aether;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.datastore.preferences.core.PreferencesKt;
import app.agent.ChatDependencies;
import app.agent.ProviderType;
import app.chat.ChatMessage;
import app.chat.ChatViewModel;
import com.termux.app.RunCommandService;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import localserver.LlmProviderServer;

/** The agent's tools, each called by the stand-in model in a turn driven through MainActivity's view model. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * JUnit creates a new folder for each test and deletes it afterwards, so files from one test
     * are not seen by another.
     */
    @Rule
    public TemporaryFolder termuxFiles = new TemporaryFolder();

    private LlmProviderServer server;
    private ChatViewModel viewModel;

    @Before
    public void startTurns() throws Exception {
        // Set before the activity is launched.
        RunCommandService.filesRoot = termuxFiles.getRoot();
        server = LlmProviderServer.start("echo-1");
        viewModel = StartTest.launch().viewModel;
        AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JSONObject call(String tool, String arguments) throws Exception {
        return call(viewModel, tool, arguments);
    }

    /** Has the model call the tool and returns the result the model was given back. */
    static JSONObject call(ChatViewModel viewModel, String tool, String arguments) throws Exception {
        // The message count before sending marks where this turn's messages begin.
        int before = viewModel.uiState.getValue().messages.size();
        AgentTurnTest.send(viewModel, "call " + tool + " " + arguments);
        String prefix = "Tool " + tool + " returned: ";
        StartTest.await(() -> {
            List<?> messages = viewModel.uiState.getValue().messages;
            // The turn is done once at least two messages were added (e.g. 4 before needs 6), the
            // last starts with the tool prefix, and the current session has stopped generating.
            return messages.size() > before + 1 && ((ChatMessage) messages.get(messages.size() - 1)).text.startsWith(prefix)
                    && !viewModel.agentSession.isGenerating(viewModel.uiState.getValue().currentSessionId);
        });
        List<?> messages = viewModel.uiState.getValue().messages;
        // Everything after the prefix is the tool's JSON result.
        return new JSONObject(((ChatMessage) messages.get(messages.size() - 1)).text.substring(prefix.length()));
    }

    @Test
    public void fileToolsWriteReadEditListSearchAndFind() throws Exception {
        // The Java "\\n" becomes the JSON escape \n, so the file holds two lines ending in
        // newlines.
        JSONObject written = call("write", "{\"path\":\"notes/plan.txt\",\"content\":\"alpha\\nbeta\\n\"}");
        assertTrue(written.toString(), written.getBoolean("ok"));
        assertEquals("alpha\nbeta\n", call("read", "{\"path\":\"notes/plan.txt\"}").getString("content"));

        assertEquals(1, call("edit", "{\"path\":\"notes/plan.txt\",\"oldText\":\"beta\",\"newText\":\"gamma\"}").getInt("replacements"));
        assertEquals("alpha\ngamma\n", call("read", "{\"path\":\"notes/plan.txt\"}").getString("content"));

        assertEquals("plan.txt", call("ls", "{\"path\":\"notes\"}").getJSONArray("entries").getString(0));
        String match = call("grep", "{\"pattern\":\"gam+a\",\"path\":\"notes\"}").getJSONArray("matches").getString(0);
        assertTrue(match, match.endsWith("plan.txt:2:gamma"));
        // A pattern grep cannot compile comes back as the grep tool's error, not as no match.
        JSONObject unmatched = call("grep", "{\"pattern\":\"gam(ma\",\"path\":\"notes\"}");
        assertFalse(unmatched.toString(), unmatched.getBoolean("ok"));
        String found = call("find", "{\"name\":\"*.txt\"}").getJSONArray("paths").getString(0);
        // find reports the absolute path, so only its end is checked.
        assertTrue(found, found.endsWith("/notes/plan.txt"));

        // A missing file comes back as the read tool's error.
        JSONObject missing = call("read", "{\"path\":\"notes/missing.txt\"}");
        assertFalse(missing.getBoolean("ok"));
        assertTrue(missing.toString(), missing.getString("errmsg").startsWith("File not found: ") && missing.getString("errmsg").endsWith("/notes/missing.txt"));
    }

    @Test
    public void bashGivesOutputAndExitCodeAndStopsAtItsTimeout() throws Exception {
        // Exit code 3 makes ok false even though stdout was produced; stderr is returned
        // separately.
        JSONObject run = call("bash", "{\"command\":\"echo hello from sh; echo warn >&2; exit 3\",\"mode\":\"foreground\"}");
        assertEquals("hello from sh\n", run.getString("stdout"));
        assertEquals("warn\n", run.getString("stderr"));
        assertEquals(3, run.getInt("exit_code"));
        assertFalse(run.getBoolean("ok"));

        // The 1000 ms timeout stops the command during its 30-second sleep, so "finished" is never
        // printed.
        JSONObject slow = call("bash", "{\"command\":\"echo started; sleep 30; echo finished\",\"mode\":\"foreground\",\"timeout\":1000}");
        assertEquals("started\n", slow.getString("stdout"));
        assertFalse(slow.getBoolean("ok"));
        assertFalse(slow.getBoolean("running"));
        assertTrue(slow.getBoolean("stopped"));
        // Staying under 10 000 ms shows the timeout ended the run, not the sleep.
        assertTrue(slow.toString(), slow.getLong("duration_ms") < 10_000);
    }

    @Test
    public void webFetchReadsALocalPageAndTavilySearchAnswersFromThePages() throws Exception {
        localserver.WebSearchServer web = localserver.WebSearchServer.start();
        try {
            // The base URL goes straight into the DataStore, since it is set through no settings
            // action.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> PreferencesKt.edit(viewModel.dependencies.dataStore,
                    (preferences, c2) -> {
                        preferences.set(ChatDependencies.TAVILY_BASE_URL, web.baseUrl());
                        return kotlin.Unit.INSTANCE;
                    }, c));
            viewModel.saveOnboardingTavilyApiKey("tvly-local");
            // startsWith allows the stored URL to carry more after the server's base.
            StartTest.await(() -> viewModel.uiState.getValue().settings.tavilyBaseUrl.startsWith(web.baseUrl()));

            JSONObject page = call("fetch_web_url", "{\"url\":\"" + web.baseUrl() + "/pages/tide-pools\"}");
            assertEquals("Tide pools", page.getString("title"));
            assertTrue(page.getString("markdown"), page.getString("markdown").contains("Anemones, crabs and sea stars"));

            JSONObject search = call("tavily_search", "{\"query\":\"embedded SQL database\"}");
            JSONObject first = search.getJSONArray("results").getJSONObject(0);
            // The top result is the local sqlite page, the one whose content holds the query's
            // words.
            assertEquals(web.baseUrl() + "/pages/sqlite", first.getString("url"));
            assertTrue(first.getString("content"), first.getString("content").contains("embedded SQL database"));
        } finally {
            web.stop();
        }
    }
}
