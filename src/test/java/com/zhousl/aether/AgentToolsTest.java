/*
 * Runs each workspace, image and management tool as the model's call within a chat turn, through
 * ToolsTest.call, and checks the JSON result that comes back. Before each test startTurns points
 * Termux's files root at a new temporary folder and starts a local LlmProviderServer answering as
 * "echo-1". It then launches the app and saves that server as a provider. After each test the
 * server is stopped. Tool effects are then checked where they land: in workspace files, in the
 * view model's UI state and settings, or in later tool results.
 */
package com.zhousl.aether;

import static com.zhousl.aether.ToolsTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.agent.AgentModeAuthorizationMethod;
import app.agent.ProviderType;
import app.agent.SetupIssue;
import app.chat.ChatMode;
import app.chat.ChatViewModel;
import app.chat.SaveMcpServerRef;
import app.chat.StdIoMcpServerSaver;
import com.sun.net.httpserver.HttpServer;
import com.termux.app.RunCommandService;
import localserver.LlmProviderServer;
import localserver.McpHttpServer;

/** The file, image and management tools the model is offered, each called by the stand-in model in a turn. */
@RunWith(RobolectricTestRunner.class)
public class AgentToolsTest {
    /**
     * JUnit makes a new folder for each test, so workspace files never carry over between tests.
     */
    @Rule
    public TemporaryFolder termuxFiles = new TemporaryFolder();

    private LlmProviderServer llm;
    private ChatViewModel viewModel;

    /**
     * Runs before every test, so each one gets a fresh server, activity and saved provider.
     */
    @Before
    public void startTurns() throws Exception {
        RunCommandService.filesRoot = termuxFiles.getRoot();
        llm = LlmProviderServer.start("echo-1");
        viewModel = StartTest.launch().viewModel;
        AgentTurnTest.saveProvider(viewModel, ProviderType.OpenAiCompatible, llm.baseUrl());
    }

    @After
    public void stopServer() {
        // Runs after every test, even a failed one, so the port is released.
        llm.stop();
    }

    @Test
    public void theToolsAreOfferedAndWriteEditListAndGlobWorkOnWorkspaceFiles() throws Exception {
        // This write is also the first turn, so the request it produces already lists the tools
        // offered to the model.
        assertTrue(call(viewModel, "write", "{\"path\":\"src/app/Main.kt\",\"content\":\"val a = 1\\nval b = 2\\n\"}").getBoolean("ok"));
        String offered = String.valueOf(llm.requests.get(llm.requests.size() - 1).get("tools"));
        for (String tool : new String[] {"write", "edit", "ls", "glob", "analyze_image", "sleep", "aether_mcp_manage",
                "aether_skill_manage", "aether_config_get", "aether_config_set", "aether_developer_manage"}) {
            assertTrue(tool, offered.contains("\"name\":\"" + tool + "\""));
        }
        // The edits apply in order: the second one matches "b = 3", which only the first one
        // produced, so there are 2 replacements and the file ends with "b = 4".
        assertEquals(2, call(viewModel, "edit", "{\"path\":\"src/app/Main.kt\",\"edits\":[{\"oldText\":\"b = 2\",\"newText\":\"b = 3\"},"
                + "{\"oldText\":\"b = 3\",\"newText\":\"b = 4\"}]}").getInt("replacements"));
        assertTrue(call(viewModel, "write", "{\"path\":\"src/README.md\",\"content\":\"notes\"}").getBoolean("ok"));
        JSONArray entries = call(viewModel, "ls", "{\"path\":\"src\"}").getJSONArray("entries");
        // ls marks directories with a trailing slash; comparing as sets ignores the order of the
        // entries.
        assertEquals(Set.of("app/", "README.md"), Set.of(entries.getString(0), entries.getString(1)));

        JSONArray kotlin = call(viewModel, "glob", "{\"pattern\":\"**/*.kt\",\"path\":\"src\"}").getJSONArray("paths");
        assertEquals(1, kotlin.length());
        // glob returns workspace paths; hostPath turns one into a file path on the host so the
        // content can be read.
        String main = RunCommandService.hostPath(kotlin.getString(0));
        assertEquals("val a = 1\nval b = 4\n", Files.readString(new File(main).toPath()));

        // A bad argument is answered with the tool's own error.
        JSONObject twice = call(viewModel, "edit", "{\"path\":\"src/app/Main.kt\",\"oldText\":\"val \",\"newText\":\"var \"}");
        assertFalse(twice.getBoolean("ok"));
        assertTrue(twice.getString("errmsg"), twice.getString("errmsg").startsWith("oldText occurs 2 times in "));
        assertEquals("val a = 1\nval b = 4\n", Files.readString(new File(main).toPath()));
        assertEquals("Missing required 'pattern' argument.", call(viewModel, "glob", "{\"path\":\"src\"}").getString("errmsg"));
    }

    /** An image picked through the chat's attach control is copied into the workspace, and the model analyses it there. */
    @Test
    public void anAttachedImageIsAnalysedByTheTurnsProvider() throws Exception {
        // Bytes decoded from the base64 literal; only their length is used, in the expected
        // analysis text.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        MainActivity activity = StartTest.launch();
        activity.viewModel.closeOnboarding();
        // Onboarding is closed and Chat mode must be reached before the attach control can be
        // used.
        StartTest.await(() -> activity.viewModel.uiState.getValue().mode == ChatMode.Chat);
        // ISO_8859_1 maps each byte to one char, so the bytes pass through the string unchanged.
        ChatScreenTest.attach(activity, "photo.png", new String(png, StandardCharsets.ISO_8859_1));
        StartTest.await(() -> activity.viewModel.uiState.getValue().draftAttachments.size() == 1);

        // The attached file is under uploads/ with its original name, which is where the tool
        // looks for it.
        JSONObject analysed = call(activity.viewModel, "analyze_image", "{\"file_path\":\"uploads/photo.png\",\"prompt\":\"What is shown?\"}");
        // The expected text gives the prompt, then the image's MIME type and byte count.
        assertEquals("Echo: What is shown? [image image/png, " + png.length + " bytes]", analysed.getString("stdout"));
        // The model was told of the attached image at its workspace path, which it was also shown.
        String told = String.valueOf(llm.requests);
        assertTrue(told, told.contains("Name: photo.png") && told.contains("is also inserted into this model request"));
        // A path with no file behind it fails with ok false.
        assertFalse(call(activity.viewModel, "analyze_image", "{\"file_path\":\"missing.png\"}").getBoolean("ok"));
    }

    @Test
    public void mcpServersAreListedAddedAsTheSettingsPageAddsThemAndDisabled() throws Exception {
        McpHttpServer mcp = McpHttpServer.start();
        try {
            // A freshly launched app has no MCP servers.
            assertEquals("Listed 0 MCP servers.", call(viewModel, "aether_mcp_manage", "{\"action\":\"list_servers\"}").getString("stdout"));
            JSONObject added = call(viewModel, "aether_mcp_manage",
                    "{\"action\":\"add_server\",\"display_name\":\"web\",\"url\":\"" + mcp.url() + "\"}");
            assertEquals("Saved MCP server 'web'.", added.getString("stdout"));
            // Waits until the added server is saved and enabled before the next add.
            StartTest.await(() -> viewModel.findMcpServer("web") != null && viewModel.findMcpServer("web").enabled);
            String id = added.getString("server_id");
            call(viewModel, "aether_mcp_manage", "{\"action\":\"add_server\",\"display_name\":\"local\",\"command\":\"/usr/bin/env\","
                    + "\"arguments\":[\"-i\",\"sh\"],\"working_directory\":\"/tmp\"}");
            // The settings page's saves store the same servers: the same fields but for id, name and times.
            new SaveMcpServerRef(viewModel).invoke(null, "page web", mcp.url(), "");
            new StdIoMcpServerSaver(viewModel).invoke(null, "page local", "/usr/bin/env", "-i\nsh", " /tmp ", "", null);
            StartTest.await(() -> viewModel.findMcpServer("page web") != null && viewModel.findMcpServer("page local") != null);

            JSONObject listed = call(viewModel, "aether_mcp_manage", "{\"action\":\"list_servers\"}");
            // The server added first, "web", is listed first.
            assertEquals(mcp.url(), listed.getJSONArray("servers").getJSONObject(0).getString("url"));
            java.util.Map<String, String> stored = new java.util.HashMap<>();
            for (int i = 0; i < listed.getJSONArray("servers").length(); i++) {
                JSONObject server = listed.getJSONArray("servers").getJSONObject(i);
                String name = (String) server.remove("name");
                // Name, id, detail and the two timestamps differ between the tool's saves and the
                // page's, so they are removed and the remaining fields are compared by name.
                for (String key : new String[]{"id", "detail", "createdAt", "updatedAt"}) server.remove(key);
                stored.put(name, server.toString());
            }
            assertEquals(stored.get("page web"), stored.get("web"));
            assertEquals(stored.get("page local"), stored.get("local"));
            // The server is addressed by the server_id returned when it was added, not by its
            // name.
            assertEquals("Set MCP server '" + id + "' enabled=false.", call(viewModel, "aether_mcp_manage",
                    "{\"action\":\"set_server_enabled\",\"server_id\":\"" + id + "\",\"enabled\":false}").getString("stdout"));
            StartTest.await(() -> !viewModel.findMcpServer("web").enabled);
            // An unknown server_id fails with errmsg and not stdout.
            assertEquals("MCP server 'other' was not found.", call(viewModel, "aether_mcp_manage",
                    "{\"action\":\"delete_server\",\"server_id\":\"other\"}").getString("errmsg"));
        } finally {
            mcp.stop();
        }
    }

    @Test
    public void skillsAreListedAndInstalledFromAUrl() throws Exception {
        byte[] skill = SkillsTest.skillFile("Url Skill", "Fetched from the web.").getBytes(StandardCharsets.UTF_8);
        // Port 0 makes the OS pick a free port, and the URL below is built from the port actually
        // bound.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/SKILL.md", exchange -> {
            exchange.sendResponseHeaders(200, skill.length);
            exchange.getResponseBody().write(skill);
            exchange.close();
        });
        web.start();
        try {
            String url = "http://127.0.0.1:" + web.getAddress().getPort() + "/SKILL.md";
            assertEquals("Installed skill 'Url Skill'.", call(viewModel, "aether_skill_manage",
                    "{\"action\":\"install_from_url\",\"url\":\"" + url + "\"}").getString("stdout"));
            // The skill named "Url Skill" is stored with the id "url-skill".
            StartTest.await(() -> SkillsTest.listed(viewModel, "url-skill"));
            JSONObject listed = call(viewModel, "aether_skill_manage", "{\"action\":\"list_skills\"}");
            assertEquals("Listed 1 installed skills.", listed.getString("stdout"));
            assertEquals("url-skill", listed.getJSONArray("skills").getJSONObject(0).getString("id"));
        } finally {
            web.stop(0);
        }
    }

    @Test
    public void aSettingIsReadAndChangedDiagnosticsAreReadAndAWaitEnds() throws Exception {
        JSONObject read = call(viewModel, "aether_config_get", "{\"categories\":[\"web_tools\"]}");
        assertEquals("Read 1 Aether configuration categories.", read.getString("stdout"));
        // A fresh app reads tavily_max_results as 5.
        assertEquals(5, read.getJSONObject("categories").getJSONObject("web_tools").getInt("tavily_max_results"));

        assertEquals("Updated Aether web_tools settings.", call(viewModel, "aether_config_set",
                "{\"category\":\"web_tools\",\"settings\":{\"tavily_max_results\":8}}").getString("stdout"));
        // The tool returns before the setting is saved, so this waits for it to reach the
        // settings.
        StartTest.await(() -> viewModel.uiState.getValue().settings.tavilyMaxResults == 8);
        JSONObject unknown = call(viewModel, "aether_config_set", "{\"category\":\"web_tools\",\"settings\":{\"colour\":\"red\"}}");
        // A key the category does not know is refused, and the error names it.
        assertEquals("Unknown web_tools setting: colour.", unknown.getString("errmsg"));

        // The diagnostics hold the turns' events; a wait returns after its duration.
        String events = call(viewModel, "aether_developer_manage", "{\"max_chars\":100000}").getString("stdout");
        assertTrue(events, events.contains("\"event\":\"turn_start\""));
        // The sleep reports back the duration it was given.
        assertEquals(50, call(viewModel, "sleep", "{\"duration_ms\":50}").getInt("duration_ms"));
    }

    @Test
    public void termuxAndRootSetupAreCheckedAndAgentModeAuthorizationIsSet() throws Exception {
        // Without Termux installed, the manage tool still answers in stdout.
        assertEquals("Termux is not installed.", call(viewModel, "aether_termux_manage", "{}").getString("stdout"));
        assertTrue(String.valueOf(llm.requests.get(llm.requests.size() - 1).get("tools")).contains("\"name\":\"aether_termux_manage\""));
        // Root for Agent Mode: with no su binary here the setup can't complete, and the manager's answer reaches the state.
        assertEquals("Root setup did not complete: No su binary was detected on this device.",
                call(viewModel, "aether_termux_manage", "{\"action\":\"configure_root_access\"}").getString("stdout"));
        // The root setup's failure shows up later in the Agent Mode state as RootUnavailable.
        StartTest.await(() -> viewModel.uiState.getValue().agentMode.issue == SetupIssue.RootUnavailable);

        // The settings' authorization switch, turned on with Shizuku, whose permission the stand-in grants.
        assertEquals("Shizuku permission is granted.", call(viewModel, "aether_agent_mode_manage",
                "{\"action\":\"set_authorization\",\"enabled\":true,\"method\":\"shizuku\"}").getString("stdout"));
        // The method, the switch and a Ready issue must all be in place before the test goes on.
        StartTest.await(() -> viewModel.uiState.getValue().settings.authorizationEnabled
                && viewModel.uiState.getValue().settings.authorizationMethod == AgentModeAuthorizationMethod.Shizuku
                && viewModel.uiState.getValue().agentMode.issue == SetupIssue.Ready);
        // An unknown method is refused, and the error lists the methods that are accepted.
        assertEquals("Unknown Agent Mode authorization method: adb. Methods: shizuku, root.", call(viewModel, "aether_agent_mode_manage",
                "{\"action\":\"set_authorization\",\"enabled\":true,\"method\":\"adb\"}").getString("errmsg"));
    }
}
