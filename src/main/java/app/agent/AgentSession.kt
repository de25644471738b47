/*
 * Runs a chat agent's turns for each session and keeps their live state. startTurn checks the
 * chosen provider, reserves a SessionState in activeRuns and launches processPendingQueue, which
 * calls runTurn and then turns queued and steering inputs into further turns until none remain.
 * runTurn streams text, reasoning and tool calls into the per-session SessionExecutionState map
 * through updateSessionState's compare-and-set loop, and runs the requested tools between model
 * requests. buildSummary turns the finished blocks into messages, writes them into sessionStore
 * and yields the CompletionSummary that eventFlow carries. The companion holds the tool schemas,
 * display labels and pure helpers for blocks, prompts and token estimates.
 */
package app.agent

import android.os.SystemClock
import app.chat.AttachmentKind as ChatAttachmentKind
import app.chat.ChatAttachment
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.ChatToolInvocation
import app.chat.ChatUsageStatistics
import app.chat.ContentBlock
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.Reasoning
import app.chat.SessionUpdater
import app.chat.ReasoningSummaryChunk
import app.chat.ReasoningTrace
import app.chat.TextItem
import app.chat.ToolGroup
import com.zhousl.aether.AetherApplication
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

// One class from six pieces: summaries, labels and prompt messages; tool schemas and action labels;
// the turn queue and session state; finishing a turn and partial reasoning; running a turn; the
// pending queue, content merging and reasoning summaries.
class AgentSession(
    val application: AetherApplication,
    @JvmField val scope: t9.e_2,
    val repository: ChatDependencies,
    @JvmField val sessionStore: ChatStateStore,
    val contextLoader: ChatSessionRepository,
    val toolRegistry: ToolRegistry,
    val analytics: AnalyticsLogger,
) {
    /** The application, under the name the run stopper reads it by. */
    val context: android.content.Context get() = application
    /**
     * Kept current by the collector started in init. summarizeReasoning and buildTurn read it as a
     * snapshot, so a change reaches them only after the collector has copied it; submitTurn reads
     * the settings flow itself instead.
     */
    @JvmField val settingsState = MutableStateFlow(AgentConfig())
    /** The configured providers (the view model publishes them). */
    @JvmField val cancelCalls = MutableStateFlow<List<LlmProviderConfig>>(emptyList())
    /**
     * Only its mcpServers list is read here, by selectEnabledServers. While it still holds the
     * empty starting value, no MCP server is selected for any turn.
     */
    @JvmField val combinedState = MutableStateFlow(AgentExtensionsState(emptyList<Any>(), emptyList<Any>()))
    /**
     * Published execution state for each session, keyed by session id. Every change replaces the
     * whole map through updateSessionState, so each value that collectors see is a complete
     * snapshot. executionStates on the next line is the same instance.
     */
    @JvmField val emptyState = MutableStateFlow<Map<String, SessionExecutionState>>(emptyMap())
    @JvmField val executionStates = emptyState
    /**
     * No replay and a buffer of eight. Emitters here use tryEmit, which never suspends: with no
     * subscriber the event is not kept, and when subscribers lag with the buffer full, tryEmit
     * returns false and the event is dropped.
     */
    @JvmField val eventFlow = MutableSharedFlow<SessionTurnEvent>(0, 8, BufferOverflow.SUSPEND)
    @JvmField val events = eventFlow
    /**
     * One SessionState for each session whose turn is running or whose queue is still being worked
     * through. startTurn claims the slot with putIfAbsent and processPendingQueue releases it with
     * remove(key, value), so an entry is removed only by the run that put it there.
     */
    @JvmField val activeRuns = ConcurrentHashMap<String, SessionState>()
    val activeJobs get() = activeRuns
    @JvmField val stateStore = sessionStore
    /**
     * Used by runTurn for every model request of every session; summarizeReasoning creates a
     * separate instance for each summary.
     */
    private val client = DataStoreHolder()

    init {
        // The collection runs for as long as scope lives, copying each settings value into
        // settingsState.
        scope.launch { AgentSettingsFlow(repository).settings.collect { settingsState.value = it } }
        collectSettingsState()
    }

    /** Starts the foreground service that keeps the app running while sessions run. */
    fun startForegroundService() {
        application.startForegroundService(android.content.Intent(application, com.zhousl.aether.AetherForegroundService::class.java))
    }

    companion object {

        private val EMPTY_PARAMETERS = ParsedJsonParameters(JsonObject(AttachmentPath))

        /**
         * The schema text here is what the model reads through toolDefinitions. The 30-second
         * default and the 120-second cap are stated only in the description, and nothing in this
         * class applies them.
         */
        private val FETCH_WEB_URL_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory("s", "url") {
                    this.options["description"] = JsonPrimitive("HTTP or HTTPS URL to fetch")
                    this.isRequired = true
                }, "timeout_seconds"
            ) {
                this.options["description"] =
                    JsonPrimitive("Optional request timeout in seconds, defaulting to 30 and capped at 120.")
            })

        private val SPECIALIZATION_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    schemaFactory("s", "status") {
                        this.options["description"] = JsonPrimitive(
                            "Optional specialization phase state to keep in the hidden specialization file. 'executing' means the exploration phase has finished and the fixed startup prompt should run; 'specialized' means a standalone mode is being maintained. Use 'not_specialized' only in previous hidden-state migration or recovery."
                        )
                        this.options["enum"] = JsonArray(
                            ChallengeMove(
                                JsonPrimitive("not_specialized"),
                                JsonPrimitive("executing"),
                                JsonPrimitive("specialized")
                            )
                        )
                    }, "current_specialization"
                ) {
                    this.options["description"] = JsonPrimitive(
                        "Required concise description of the user's current standalone specialized role when status is 'specialized'; omit for 'executing' or 'not_specialized'."
                    )
                }, "summary"
            ) {
                this.options["description"] = JsonPrimitive(
                    "Required only when the user explicitly asks to specialize Aether into a standalone mode/role. Use the user's requested title or a short semantic summary. If the user asks to specialize display Agent/session Agent instead, explain that this tool is only for Aether specialization and do not call it."
                )
            })

        private val START_AGENT_MODE_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "mode_id"
            ) {
                this.options["description"] =
                    JsonPrimitive("ID of the specialized Agent Mode profile to start. Call aether_agent_mode_manage list_modes first if the ID is unknown.")
            })

        private val ANALYZE_IMAGE_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "file_path"
            ) {
                this.options["description"] =
                    JsonPrimitive("Absolute path to the image file on the device. Supported formats: PNG, JPEG, GIF, WebP, BMP.")
            })

        private val TAVILY_SEARCH_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    JsonObject(AttachmentPath), "query"
                ) {
                    this.options["description"] = JsonPrimitive("Search query")
                }, "maxResults"
            ) {
                this.options["description"] = JsonPrimitive("Optional maxResults override (1-20, defaults to 12)")
            })

        /**
         * The inner property map is a linkedMapOf, so command, mode, workdir, timeout and pty keep
         * this insertion order. session_id, timeout_seconds and return_immediately are named in
         * the enclosing schemaFactory calls, which are evaluated from the innermost outwards.
         */
        private val BASH_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    schemaFactory(
                        JsonObject(
                            linkedMapOf(
                                "command" to schemaFactory("s") {
                                    this.options["description"] = JsonPrimitive("Shell command to execute.")
                                    this.isRequired = true
                                },
                                "mode" to schemaFactory("s") {
                                    this.options["description"] = JsonPrimitive(
                                        "Required execution mode. foreground waits briefly and may return needs_background; background always starts asynchronously and returns session_id."
                                    )
                                    this.options["enum"] = JsonArray(
                                        ChallengeMove(
                                            JsonPrimitive("foreground"),
                                            JsonPrimitive("background")
                                        )
                                    )
                                    this.isRequired = true
                                },
                                "workdir" to schemaFactory("s") {
                                    this.options["description"] = JsonPrimitive(
                                        "Optional working directory for the command. Supports Tilde Notation in the file packIndex."
                                    )
                                },
                                "timeout" to schemaFactory("i") {
                                    this.options["description"] =
                                        JsonPrimitive("Optional timeout in milliseconds. Defaults to 60000 ms and applies while the command is running in the terminal.")
                                },
                                "pty" to schemaFactory("b") {
                                    this.options["description"] =
                                        JsonPrimitive("Reserved for future terminal-backed execution. Defaults to false.")
                                }
                            )
                        ), "session_id"
                    ) {
                        this.options["description"] =
                            JsonPrimitive("Optional background session_id from a previous bash background request or needs_background result. When set, inspect that background session instead of starting a new command.")
                    }, "timeout_seconds"
                ) {
                    this.options["description"] =
                        JsonPrimitive("When session_id is empty, maximum time to wait before detaching automatically, defaulting to 600 seconds.")
                    this.options["default"] = JsonPrimitive(600)
                }, "return_immediately"
            ) {
                this.options["description"] =
                    JsonPrimitive("For session_id mode, return immediately with the current background session snapshot.")
                this.options["default"] = JsonPrimitive(false)
            })

        private val FETCH_BASH_OUTPUT_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "session_id"
            ) {
                this.options["description"] =
                    JsonPrimitive("Required bash background session_id to fetch from its latest captured position.")
            })

        /**
         * The 143 named in this description is the exit_code that markCallsCancelled writes for a
         * cancelled call whose output has none.
         */
        private val KILL_BASH_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "session_id"
            ) {
                this.options["description"] =
                    JsonPrimitive("Required bash background session_id to kill. Returns a non-running snapshot even when the process flag remains true because the full stdout and stderr can still be collected; 143 is the POSIX signal code for SIGTERM (128 + 15).")
            })

        private val READ_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    JsonObject(AttachmentPath), "offset"
                ) {
                    this.options["description"] = JsonPrimitive("Optional 0-based line offset to start reading from.")
                }, "limit"
            ) {
                this.options["description"] = JsonPrimitive("Optional maximum number of lines to return.")
            })

        /**
         * The deepest call names root, and each enclosing call names one more property, ending
         * with sort_by_mtime. Only root sets isRequired.
         */
        private val FIND_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    schemaFactory(
                        schemaFactory(
                            schemaFactory(
                                schemaFactory(
                                    schemaFactory("s", "root") {
                                        this.options["description"] =
                                            JsonPrimitive("Directory to search. Supports Tilde Notation in the file packIndex.")
                                        this.isRequired = true
                                    }, "name"
                                ) {
                                    this.options["description"] = JsonPrimitive("Glob file name pattern")
                                }, "type"
                            ) {
                                this.options["description"] = JsonPrimitive("Filter by entry type")
                                this.options["enum"] =
                                    JsonArray(ChallengeMove(JsonPrimitive("file"), JsonPrimitive("directory")))
                            }, "include_hidden"
                        ) {
                            this.options["description"] = JsonPrimitive("Include hidden files and directories")
                        }, "max_results"
                    ) {
                        this.options["description"] = JsonPrimitive("Maximum number of matching paths to return")
                    }, "max_depth"
                ) {
                    this.options["description"] = JsonPrimitive("Optional maximum recursion depth from the root directory")
                }, "sort_by_mtime"
            ) {
                this.options["description"] = JsonPrimitive("Sort results by last modified time, newest first")
            })

        /**
         * Built from BASE_SCHEMA_PROPERTIES through ConfigOptions with a required pattern, then
         * path. It does not start from JsonObject(AttachmentPath) as most schemas here do.
         */
        private val GLOB_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                ConfigOptions(
                    BASE_SCHEMA_PROPERTIES,
                    ChallengeMove(schemaFactory("s", "pattern") { this.isRequired = true })
                ), "path"
            ) {
                this.options["description"] =
                    JsonPrimitive("File or directory to search. Supports Tilde Notation in the file packIndex.")
            })

        /**
         * Both pattern and path set isRequired. skipped is described as a count of leading matches
         * to pass over; together with limit, it lets the model page through long results.
         */
        private val GREP_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    schemaFactory(
                        schemaFactory(
                            schemaFactory(
                                schemaFactory(
                                    schemaFactory("s", "pattern") {
                                        this.options["description"] =
                                            JsonPrimitive("Regular expression pattern")
                                        this.isRequired = true
                                    }, "path"
                                ) {
                                    this.options["description"] =
                                        JsonPrimitive("File or directory to search. Supports Tilde Notation in the file packIndex.")
                                    this.isRequired = true
                                }, "glob"
                            ) {
                                this.options["description"] =
                                    JsonPrimitive("Optional glob filter for file names, such as *.kt")
                            }, "limit"
                        ) {
                            this.options["description"] = JsonPrimitive("Maximum number of matching lines to return")
                        }, "literal"
                    ) {
                        this.options["description"] = JsonPrimitive("Use literal text instead of regex matching")
                    }, "ignore_case"
                ) {
                    this.options["description"] = JsonPrimitive("Use case-insensitive matching")
                }, "skipped"
            ) {
                this.options["description"] = JsonPrimitive("Number of initial matching lines to skip")
            })

        /**
         * The action enum lists seven operations, while mcpActionLabel also matches help.
         * toolDefinitions adds server_id, display_name, url, command, arguments, working_directory
         * and enabled to this schema through plus.
         */
        private val MCP_MANAGE_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    JsonObject(AttachmentPath), "action"
                ) {
                    this.options["description"] = JsonPrimitive("Management operation to perform")
                    this.options["enum"] = JsonArray(
                        ChallengeMove(
                            JsonPrimitive("list_servers"),
                            JsonPrimitive("get_server"),
                            JsonPrimitive("add_server"),
                            JsonPrimitive("update_server"),
                            JsonPrimitive("set_server_enabled"),
                            JsonPrimitive("delete_server"),
                            JsonPrimitive("reload_all")
                        )
                    )
                    this.isRequired = true
                }, "server_ids"
            ) {
                this.options["description"] = JsonPrimitive("Server ids for get_server")
                this.options["items"] = JsonObject(AttachmentPath)
            })

        private val TOOL_CALL_LOOKUP_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "tool_call_id"
            ) {
                this.options["description"] = JsonPrimitive("Required ID of the tool call to inspect.")
            })

        private val TASK_SUMMARY_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    schemaFactory(
                        schemaFactory(
                            JsonObject(AttachmentPath), "final_state"
                        ) {
                            this.options["description"] = JsonPrimitive("Current final state of the job.")
                        }, "final_label"
                    ) {
                        this.options["description"] = JsonPrimitive("Short label describing the final result.")
                    }, "facts"
                ) {
                    this.options["description"] =
                        JsonPrimitive("Durable facts discovered during the task, if any.")
                }, "assumptions"
            ) {
                this.options["description"] = JsonPrimitive("Assumptions made during the task, if any.")
            })


        /** The tools a turn offers the model (those ToolRegistry runs): name, description and parameters. */
        @JvmStatic
        fun toolDefinitions(): List<JSONObject> = listOf(
            Triple("bash", "Run a shell command in the workspace, in the foreground or as a background session.", BASH_PARAMETERS),
            Triple("fetch_bash_output", "Fetch the latest output of a background bash session.", FETCH_BASH_OUTPUT_PARAMETERS),
            Triple("kill_bash", "Stop a background bash session.", KILL_BASH_PARAMETERS),
            Triple("read", "Read a file of the workspace.", READ_PARAMETERS),
            Triple("find", "Find files and directories under a root directory.", FIND_PARAMETERS),
            Triple("grep", "Search file contents with a regular expression.", GREP_PARAMETERS),
            Triple("fetch_web_url", "Fetch a web page and read it as Markdown.", FETCH_WEB_URL_PARAMETERS),
            Triple("tavily_search", "Search the web with Tavily.", TAVILY_SEARCH_PARAMETERS),
            // Agent Mode's tools (run by its manager): every argument is optional but the action.
            Triple("agent_display", "Operate the Agent Mode virtual display: start, stop, status, screenshot, tap (x, y), swipe (x1, y1, x2, y2, duration_ms), text, key or launch (target).",
                ParsedJsonParameters(JsonObject(mapOf("action" to schemaFactory("s") { isRequired = true }) + listOf("text", "key", "target").associateWith { schemaFactory("s") }
                    + listOf("display_id", "x", "y", "x1", "y1", "x2", "y2", "duration_ms", "width", "height").associateWith { schemaFactory("i") }))),
            Triple("aether_agent_mode_manage", "Check Agent Mode authorization (check), request_shizuku_permission, set_authorization (enabled, method shizuku or root), refresh_displays or stop_display.",
                ParsedJsonParameters(JsonObject(mapOf("action" to schemaFactory("s") { isRequired = true }, "display_id" to schemaFactory("i"),
                    "enabled" to schemaFactory("b"), "method" to schemaFactory("s"))))),
            Triple("aether_termux_manage", "Check the Termux setup (no action), inspect_root_setup (an su binary) or configure_root_access (Agent Mode through root).",
                properties("action" to text(false))),
            // The file tools beside read, the image and wait tools, and the management tools (run in ToolRegistry).
            Triple("write", "Write a file of the workspace, replacing it and creating its folders.", properties("path" to text(true), "content" to text(true))),
            Triple("edit", "Replace text in a file: each of edits (or one oldText with newText), in order; each oldText must occur once.",
                properties("path" to text(true), "edits" to schemaFactory("a") { options["items"] = properties("oldText" to text(true), "newText" to text(true)).schema },
                    "oldText" to text(false), "newText" to text(false))),
            Triple("ls", "List a folder of the workspace (the workspace when path is empty).", properties("path" to text(false))),
            Triple("glob", "List the files under path whose path below it matches a glob pattern, such as **/*.kt.", GLOB_PARAMETERS),
            Triple("analyze_image", "Have the model look at an image file and answer the prompt about it.",
                ANALYZE_IMAGE_PARAMETERS.plus("prompt" to text(false))),
            Triple("sleep", "Wait for duration_ms milliseconds.", properties("duration_ms" to schemaFactory("i") { isRequired = true })),
            Triple("aether_mcp_manage", "Manage Aether's MCP servers: list, get, add (url for streamable HTTP, or command and arguments for stdio), update, enable or disable, delete, reload.",
                MCP_MANAGE_PARAMETERS.plus("server_id" to text(false), "display_name" to text(false), "url" to text(false),
                    "command" to text(false), "arguments" to strings(), "working_directory" to text(false), "enabled" to schemaFactory("b"))),
            Triple("aether_skill_manage", "Manage Aether's Agent Skills: list_skills, get_skill, install_from_url, update_skillset_from_url, set_skill_enabled or remove_skill.",
                properties("action" to schemaFactory("s") { isRequired = true; options["enum"] = JsonArray(listOf("list_skills", "get_skill", "install_from_url",
                    "update_skillset_from_url", "set_skill_enabled", "remove_skill").map(::JsonPrimitive)) },
                    "skill_id" to text(false), "url" to text(false), "enabled" to schemaFactory("b"))),
            Triple("aether_config_get", "Read Aether's settings by category (general, personalization, web_tools, reliability, default_models, termux); all when none is named.",
                properties("categories" to strings())),
            Triple("aether_config_set", "Change Aether settings of one category: settings maps each setting's name (as aether_config_get gives it) to its new value.",
                properties("category" to text(true), "settings" to schemaFactory("o") { isRequired = true })),
            Triple("aether_developer_manage", "Read Aether's diagnostics: the event log and the last crash, at most max_chars of each.",
                properties("action" to text(false), "max_chars" to schemaFactory("i"))),
        ).map { (name, description, parameters) ->
            JSONObject().put("name", name).put("description", description).put("parameters", parameters.toJSONObject())
        }

        /**
         * A string property schema, with required setting its isRequired flag.
         */
        private fun text(required: Boolean) = schemaFactory("s") { isRequired = required }

        /**
         * An array schema whose items are string schemas.
         */
        private fun strings() = schemaFactory("a") { options["items"] = schemaFactory("s") }

        /**
         * A parameter schema built from name and schema pairs. mapOf keeps their order, and a
         * repeated name keeps its last schema.
         */
        private fun properties(vararg properties: Pair<String, JsonObject>) = ParsedJsonParameters(JsonObject(mapOf(*properties)))

        /** The schema with more optional properties. */
        private fun ParsedJsonParameters.plus(vararg more: Pair<String, JsonObject>) = ParsedJsonParameters().also {
            // Copies the schema and swaps in a properties object that holds the old properties
            // followed by the new ones, so a name already present takes the new schema. getValue
            // throws when the schema has no properties entry, and the cast throws when that entry
            // is not an object.
            it.schema = JsonObject(schema + ("properties" to JsonObject(schema.getValue("properties") as JsonObject + more)))
        }

        /**
         * The action is lowercased. A null obj or a missing action gives an empty string, so both
         * land on the else branch. For example, an action of ADD_SERVER gives Adding MCP server
         * while the call runs and Added MCP server afterwards.
         */
        fun mcpActionLabel(obj: JSONObject?, isInProgress: Boolean): String {
            return when (
                obj?.optString("action")
                    ?.lowercase(Locale.ROOT)
                    .orEmpty()
            ) {
                "help" -> if (isInProgress) "Loading MCP help" else "Loaded MCP help"
                "list_servers" -> if (isInProgress) "Listing MCP servers" else "Listed MCP servers"
                "get_server" -> if (isInProgress) "Loading MCP server" else "Loaded MCP server"
                "add_server" -> if (isInProgress) "Adding MCP server" else "Added MCP server"
                "update_server" -> if (isInProgress) "Updating MCP server" else "Updated MCP server"
                "set_server_enabled" -> if (isInProgress) "Updating MCP server status" else "Updated MCP server status"
                "delete_server" -> if (isInProgress) "Removing MCP server" else "Removed MCP server"
                "reload_all" -> if (isInProgress) "Reloading MCP servers" else "Reloaded MCP servers"
                else -> if (isInProgress) "Checking MCP servers" else "Checked MCP servers"
            }
        }

        /**
         * Follows the same scheme as mcpActionLabel, for the skill tool. help and reload_skills
         * are matched here, although the enum of the skill schema lists neither.
         */
        fun remoteActionLabel(obj: JSONObject?, isInProgress: Boolean): String {
            return when (
                obj?.optString("action")
                    ?.lowercase(Locale.ROOT)
                    .orEmpty()
            ) {
                "help" -> if (isInProgress) "Loading Agent Skills help" else "Loaded Agent Skills help"
                "list_skills" -> if (isInProgress) "Listing Agent Skills" else "Listed Agent Skills"
                "get_skill" -> if (isInProgress) "Loading Agent Skill" else "Loaded Agent Skill"
                "install_from_url" -> if (isInProgress) "Installing Agent Skill" else "Installed Agent Skill"
                "update_skillset_from_url" -> if (isInProgress) "Updating Agent Skill" else "Updated Agent Skill"
                "set_skill_enabled" -> if (isInProgress) "Updating Agent Skill status" else "Updated Agent Skill status"
                "remove_skill" -> if (isInProgress) "Removing Agent Skill" else "Removed Agent Skill"
                "reload_skills" -> if (isInProgress) "Reloading Agent Skills" else "Reloaded Agent Skills"
                else -> if (isInProgress) "Checking Agent Skills" else "Checked Agent Skills"
            }
        }

        /**
         * The subject is trimmed and cut to 96 characters, and a blank subject makes the fallback
         * the object. For example, ("Searching", "Searched", "  kotlin flows  ", "the web", true)
         * gives Searching kotlin flows, and an empty query gives Searching the web.
         */
        fun describeAction(
            activeLabel: String,
            completedLabel: String,
            subject: String,
            fallback: String,
            isInProgress: Boolean
        ): String {
            val prefix = if (isInProgress) activeLabel else completedLabel
            val normalized = subject.trim().take(96)
            if (normalized.isBlank()) return "$prefix $fallback"
            return "$prefix $normalized"
        }

        @JvmStatic
        fun describeCall(call: ChatToolInvocation): String {
            // Blank or malformed arguments make args null, so each branch that reads them uses its
            // fallback. The tool name is lowercased for matching only: an unknown tool keeps its
            // own spelling, as in Using MyTool.
            val args = parseJsonOrNull(call.argumentsJson)
            val isInProgress = call.isRunning
            val tool = call.toolName.lowercase(Locale.ROOT)

            return when (tool) {
                "read" -> if (isInProgress) "Reading file" else "Read file"
                "aether_config_get" -> {
                    // Blank entries are skipped and the rest are joined with commas: ["general", "
                    // ", "reliability"] gives general, reliability and the label Read general,
                    // reliability. A missing or non-array categories value gives an empty subject,
                    // which falls back to the settings label.
                    val categories = args?.optJSONArray("categories")
                        ?.let { value ->
                            val parts = buildList {
                                for (index in 0 until value.length()) {
                                    val item = value.optString(index).trim()
                                    if (item.isNotEmpty()) add(item)
                                }
                            }
                            parts.joinToString(", ")
                        }
                        .orEmpty()
                    describeAction(
                        "Reading",
                        "Read",
                        categories,
                        "Aether settings",
                        isInProgress
                    )
                }
                "aether_config_set" -> describeAction(
                    "Updating",
                    "Updated",
                    args?.optString("category").orEmpty(),
                    "Aether settings",
                    isInProgress
                )
                "edit" -> if (isInProgress) "Editing file" else "Edited file"
                "bash" -> if (isInProgress) "Executing bash command" else "Executed bash command"
                "fetch_bash_output" -> if (isInProgress) "Fetching bash output" else "Fetched bash output"
                "kill_bash" -> if (isInProgress) "Stopping bash command" else "Stopped bash command"
                "find" -> if (isInProgress) "Finding files" else "Found files"
                "grep" -> if (isInProgress) "Searching files" else "Searched files"
                "ls" -> if (isInProgress) "Listing files" else "Listed files"
                "analyze_image" -> if (isInProgress) "Analyzing image" else "Analyzed image"
                "sleep" -> if (isInProgress) "Waiting" else "Waited"
                "fetch_web_url" -> {
                    val url = args?.optString("url").orEmpty()
                    describeAction("Fetching", "Fetched", url, "web page", isInProgress)
                }
                "tavily_search" -> {
                    val query = args?.optString("query").orEmpty()
                    describeAction("Searching", "Searched", query, "the web", isInProgress)
                }
                "write" -> if (isInProgress) "Writing file" else "Wrote file"
                "aether_mcp_manage" -> {
                    val activeLabel = mcpActionLabel(args, true)
                    val completedLabel = mcpActionLabel(args, false)
                    // The first non-blank value of server_id, serverId and display_name wins.
                    // displayName is taken even when blank, and a blank result leads
                    // describeAction to print MCP servers.
                    val subject = args?.optString("server_id")
                        ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("serverId")
                            ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("display_name")
                            ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("displayName")
                            .orEmpty()
                    describeAction(activeLabel, completedLabel, subject, "MCP servers", isInProgress)
                }
                "aether_skill_manage" -> {
                    val activeLabel = remoteActionLabel(args, true)
                    val completedLabel = remoteActionLabel(args, false)
                    // skill_id is tried first, then skillId, then url. A blank url leaves an empty
                    // subject and the Agent Skills fallback.
                    val subject = args?.optString("skill_id")
                        ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("skillId")
                            ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("url")
                            .orEmpty()
                    describeAction(activeLabel, completedLabel, subject, "Agent Skills", isInProgress)
                }
                "aether_agent_mode_manage" -> {
                    // Unknown or missing actions, including check, fall to the authorization-check
                    // label.
                    val action = args
                        ?.optString("action")
                        ?.lowercase(Locale.ROOT)
                        .orEmpty()
                    when (action) {
                        "request_shizuku_permission" -> if (isInProgress) "Requesting Shizuku permission" else "Requested Shizuku permission"
                        "set_authorization" -> if (isInProgress) "Updating Agent Mode authorization" else "Updated Agent Mode authorization"
                        "refresh_displays" -> if (isInProgress) "Refreshing Agent Mode displays" else "Refreshed Agent Mode displays"
                        "stop_display" -> if (isInProgress) "Stopping Agent Mode display" else "Stopped Agent Mode display"
                        else -> if (isInProgress) "Checking Agent Mode authorization" else "Checked Agent Mode authorization"
                    }
                }
                "aether_developer_manage" -> {
                    if (isInProgress) "Reading Aether diagnostics" else "Read Aether diagnostics"
                }
                "aether_termux_manage" -> {
                    // A missing action, which the tool's description uses for the plain setup
                    // check, lands on else together with any unknown action.
                    val action = args
                        ?.optString("action")
                        ?.lowercase(Locale.ROOT)
                        .orEmpty()
                    when (action) {
                        "inspect_root_setup" -> if (isInProgress) "Checking Root setup" else "Checked Root setup"
                        "configure_root_access" -> if (isInProgress) "Configuring Termux root access" else "Configured Termux root access"
                        else -> if (isInProgress) "Checking Termux setup" else "Checked Termux setup"
                    }
                }
                else -> (if (isInProgress) "Using " else "Used ") + call.toolName
            }
        }

        // Running calls, and bash calls whose output still reports a live process, are finalized as cancelled.
        @JvmStatic
        fun markCallsCancelled(calls: List<ChatToolInvocation>): List<ChatToolInvocation> {
            // A bash call qualifies even after isRunning has turned false, when its output still
            // has status running or launching. Outputs that are blank or not JSON never qualify
            // through this second test.
            return calls.map { call ->
                val shouldFinalize = call.isRunning || (
                    call.toolName.lowercase(Locale.ROOT) == "bash" &&
                        parseJsonOrNull(call.outputJson)?.let { payload ->
                            payload.optString("status") == "running" || payload.optString("status") == "launching"
                        } == true
                    )
                if (!shouldFinalize) return@map call
                // The existing output object is reused, so its other fields survive. ok, status,
                // running and completed are always overwritten, while stdout, stderr, exit_code
                // and err are filled only when absent; 128 + 15 is the SIGTERM code named in the
                // kill_bash description. Completion times that are already set are kept; otherwise
                // both clocks are read now.
                val payload = parseJsonOrNull(call.outputJson) ?: JSONObject()
                payload.put("ok", false)
                payload.put("status", "cancelled")
                payload.put("running", false)
                payload.put("completed", true)
                if (!payload.has("stdout")) {
                    payload.put("stdout", "")
                }
                if (!payload.has("stderr")) {
                    payload.put("stderr", "")
                }
                if (!payload.has("exit_code")) {
                    payload.put("exit_code", 128 + 15)
                }
                if (!payload.has("err")) {
                    payload.put("err", -1)
                }
                call.copy(
                    outputJson = payload.put("errmsg", "Stopped by user.").toString(),
                    isRunning = false,
                    completedAtUptimeMillis = call.completedAtUptimeMillis ?: android.os.SystemClock.uptimeMillis(),
                    completedAtMillis = call.completedAtMillis ?: System.currentTimeMillis()
                )
            }
        }

        @JvmStatic
        fun errorMessage(error: Throwable): String {
            // Tries the trimmed message first, then the class's simple name, which is empty for
            // anonymous classes, and finally a fixed text, so the result is never blank.
            return error.message?.trim().orEmpty().ifBlank { error.javaClass.simpleName }.ifBlank { "Unknown error" }
        }

        @JvmStatic
        fun isCjkChar(ch: Char): Boolean {
            // Each character in these blocks counts as one whole word in countWords and in the cut
            // that emitPartial makes, whether or not spaces surround it.
            val block = Character.UnicodeBlock.of(ch)
            return block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block === Character.UnicodeBlock.HIRAGANA ||
                block === Character.UnicodeBlock.KATAKANA ||
                block === Character.UnicodeBlock.HANGUL_SYLLABLES
        }

        /**
         * Gives only the verb. set_enabled, the two upsert actions and remove each have their own
         * pair, and any other action, including null arguments, reads as Reading or Read.
         */
        fun mcpServerActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                "upsert_stdio", "upsert_streamable_http" -> if (inProgress) "Saving" else "Saved"
                "remove" -> if (inProgress) "Removing" else "Removed"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        /**
         * Follows the same pattern for extension actions: install_remote, remove and set_enabled
         * are named, and everything else gives Reading or Read.
         */
        fun extensionActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "install_remote" -> if (inProgress) "Installing" else "Installed"
                "remove" -> if (inProgress) "Removing" else "Removed"
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        /**
         * Each block becomes at most one agent message, and all of them share one response group.
         * Ids and times are the base time plus the block's index, counted before blank blocks are
         * dropped, so gaps can appear. For example, at base 1000, [text hi, blank text, tools a]
         * gives agent-1000 and agent-1002. Blank text and empty tool groups are dropped, while
         * reasoning blocks are always kept.
         */
        @JvmStatic
        fun createAgents(
            blocks: List<ContentBlock>,
            finalThoughtDurationMillis: Long?,
            timedOut: Boolean,
            tokenUsage: ChatUsageStatistics?,
        ): List<ChatMessage> {
            val messageTimestamp = System.currentTimeMillis()
            val branchGroup = "agent-group-$messageTimestamp"
            val sessionMessages =
                blocks.mapIndexedNotNull { index, block ->
                    val itemTimestamp = messageTimestamp + index
                    when (block) {
                        is TextItem -> {
                            if (block.content.isBlank()) {
                                null
                            } else {
                                ChatMessage(
                                    id = "agent-$itemTimestamp",
                                    author = MessageSender.Agent,
                                    text = block.content,
                                    createdAtMillis = itemTimestamp,
                                    responseGroupId = branchGroup,
                                )
                            }
                        }

                        is ToolGroup -> {
                            if (block.toolInvocations.isEmpty()) {
                                null
                            } else {
                                ChatMessage(
                                    id = "agent-$itemTimestamp",
                                    author = MessageSender.Agent,
                                    text = "",
                                    createdAtMillis = itemTimestamp,
                                    toolInvocations = block.toolInvocations,
                                    responseGroupId = branchGroup,
                                )
                            }
                        }

                        is Reasoning -> {
                            ChatMessage(
                                id = "agent-$itemTimestamp",
                                author = MessageSender.Agent,
                                text = "",
                                createdAtMillis = itemTimestamp,
                                toolInvocations = block.trace.toolInvocations,
                                reasoningTrace = block.trace,
                                responseGroupId = branchGroup,
                            )
                        }
                    }
                }
            if (sessionMessages.isEmpty()) {
                return emptyList()
            }
            val updatedMessages = sessionMessages.toMutableList()
            // Only the last message receives the usage. When any message carries a reasoning
            // trace, the turn's thought duration is left off, because the traces hold their own
            // start and end times; otherwise the last message gets the duration as well.
            return when {
                updatedMessages.any { it.reasoningTrace != null } -> {
                    val finalMessage = updatedMessages.last()
                    updatedMessages[updatedMessages.lastIndex] = finalMessage.copy(
                        usageStatistics = tokenUsage,
                    )
                    updatedMessages
                }

                else -> {
                    val finalMessage = updatedMessages.last()
                    updatedMessages[updatedMessages.lastIndex] = finalMessage.copy(
                        thoughtDurationMillis = finalThoughtDurationMillis,
                        usageStatistics = tokenUsage,
                    )
                    updatedMessages
                }
            }
        }

        @JvmStatic
        fun countWords(text: String): Int {
            // Whitespace ends a word. Each CJK character is a word by itself and also ends the
            // current word, and any other character starts a word after a break. For example, Hi
            // 你好 there counts Hi, 你, 好 and there, giving 4; a你b counts 3; and punctuation such as
            // a , b counts 3.
            var flightCount = 0
            var inWord = false
            for (ch in text) {
                when {
                    ch.isWhitespace() -> {
                        inWord = false
                    }

                    isCjkChar(ch) -> {
                        flightCount++
                        inWord = false
                    }

                    else -> {
                        if (!inWord) {
                            flightCount++
                            inWord = true
                        }
                    }
                }
            }
            return flightCount
        }

        @JvmStatic
        fun toPromptMessage(
            message: ChatMessage,
            settings: AgentConfig,
        ): ToolPrompt {
            // Parts come in order: the message text, then for each attachment a text description
            // and, when allowed, the image bytes. A message with blank text and no attachments
            // still yields one placeholder part, so no prompt message is sent empty.
            val llmParts = mutableListOf<EmptyMarker>()
            if (message.text.isNotBlank()) {
                llmParts.add(LlmTextPart(message.text))
            }
            (message.attachments as List<ChatAttachment>).forEach { attachment ->
                when {
                    // Without a workspace path, the model is told the file is missing instead of
                    // being pointed at a path it cannot open.
                    attachment.workspacePath.isBlank() -> {
                        llmParts.add(
                            LlmTextPart(
                                "Attached file '${attachment.name}' is missing a workspace path. " +
                                    "Ask the user to re-upload it if you need to inspect the file.",
                            ),
                        )
                    }

                    else -> {
                        // supportsVision is always true, so in effect an image is inlined when its
                        // kind is Image, its MIME type starts with image/ and base64 bytes are
                        // present. An image without bytes only gets the text telling the model to
                        // use analyze_image.
                        val canInjectImage =
                            attachment.kind == ChatAttachmentKind.Image &&
                                attachment.mimeType.startsWith("image/") &&
                                resolveModelCapabilities(settings).supportsVision &&
                                attachment.inlineBase64.isNotBlank()
                        val workflowHint =
                            if (attachment.kind == ChatAttachmentKind.Image && attachment.mimeType.startsWith("image/")) {
                                if (canInjectImage) {
                                    "This image was copied into the workspace and is also inserted into this model request when " +
                                        "local bytes are available. Use analyze_image on this path for a focused second pass if needed."
                                } else {
                                    "This image was copied into the workspace. Call analyze_image on this exact path " +
                                        "before answering questions about the image; this model endpoint does not reliably read " +
                                        "images in tool-enabled agent requests."
                                }
                            } else {
                                "Inspect this file through read, grep, find, ls, or bash inside the workspace instead of assuming its contents."
                            }
                        llmParts.add(
                            LlmTextPart(
                                buildString {
                                    append("Workspace attachment:\n")
                                    append("Name: ${attachment.name}\n")
                                    append("Type: ${attachment.mimeType.ifBlank { "unknown" }}\n")
                                    attachment.sizeBytes?.let { size ->
                                        val sizeLabel = when {
                                            // 1_048_576 is 1024 times 1024. For example, 512 gives
                                            // 512 B, 1536 gives 1.5 KB and 3_145_728 gives 3.0 MB.
                                            // format uses the default locale, so the decimal mark
                                            // may be a comma.
                                            size >= 1_048_576 -> "%.1f MB".format(size / 1_048_576f)
                                            size >= 1024 -> "%.1f KB".format(size / 1024f)
                                            else -> "$size B"
                                        }
                                        append("Size: $sizeLabel\n")
                                    }
                                    append("Path: ${attachment.workspacePath}\n")
                                    append("This file was uploaded in the current session.\n")
                                    append(workflowHint)
                                },
                            ),
                        )
                        if (canInjectImage) {
                            llmParts.add(
                                LlmImagePart(
                                    mimeType = attachment.mimeType,
                                    base64 = attachment.inlineBase64,
                                ),
                            )
                        }
                    }
                }
            }
            if (llmParts.isEmpty()) {
                llmParts.add(LlmTextPart("[Empty message]"))
            }

            // Only messages from MessageSender.User become user; every other author is sent as
            // assistant. providerPayloadJson becomes null when it is blank or not a JSON object.
            return ToolPrompt(
                role = if (message.author == MessageSender.User) "user" else "assistant",
                parts = llmParts,
                llmProviderExtension = parseJsonOrNull(message.providerPayloadJson),
            )
        }

        /** Whether a model's requests may carry images: the four request formats all take inline images. */
        private fun resolveModelCapabilities(settings: AgentConfig) = object {
            val supportsVision = true
        }

        @JvmStatic
        fun buildPromptMessages(
            settings: AgentConfig,
            messages: List<ChatMessage>,
        ): ArrayList<ToolPrompt> {
            // The last HiddenContext message is a boundary: every message before it is dropped and
            // the boundary itself stays, because drop keeps the element at that index.
            // CompactStatus messages are then removed. For example, [u1, a1, H, u2, C] becomes [H,
            // u2], and with no boundary only the CompactStatus messages go.
            val latestBoundaryIndex = messages.indexOfLast { it.displayKind == MessageDisplayKind.HiddenContext }
            val promptSourceMessages =
                when {
                    latestBoundaryIndex >= 0 -> messages.drop(latestBoundaryIndex)
                    else -> messages
                }.filter { it.displayKind != MessageDisplayKind.CompactStatus }
            return ArrayList(
                promptSourceMessages.map { message ->
                    toPromptMessage(
                        message = message,
                        settings = settings,
                    )
                },
            )
        }

        /**
         * Merges the blocks, then makes the last text block hold exactly the final reply text,
         * replacing the content instead of appending, so the streamed text is superseded. That
         * block keeps its position even when tool blocks follow it: [Text Hel, Tools] with Hello
         * gives [Text Hello, Tools]. With no text block, a new one is appended, and only then is
         * provider called for its id. A blank final text leaves the merged blocks unchanged.
         */
        fun applyPendingUpdate(
            blocks: List<ContentBlock>,
            pendingLastTextBlock: String,
            provider: () -> String,
        ): List<ContentBlock> {
            if (pendingLastTextBlock.isBlank()) return mergeContentParts(blocks)
            val mergedBlocks = mergeContentParts(blocks)
            val lastTextIndex = mergedBlocks.indexOfLast { it is TextItem }
            if (lastTextIndex < 0) {
                return mergedBlocks + TextItem(provider(), pendingLastTextBlock)
            }
            val lastItem = mergedBlocks[lastTextIndex] as TextItem
            if (lastItem.content == pendingLastTextBlock) return mergedBlocks
            return mergedBlocks.toMutableList().apply {
                this[lastTextIndex] = lastItem.copy(content = pendingLastTextBlock)
            }
        }

        /**
         * Gives a rough count over the request messages. It adds the words of each text, plus for
         * each attachment the words of its name and either a fixed 85 for an image or a quarter of
         * a file's size, capped at 16 000; unknown or zero sizes add nothing. For example, hello
         * world with a 40 000-byte file named report.pdf gives 2 + 1 + 10 000 = 10 003. That value
         * fills two of the usage fields, with a request count of one.
         */
        fun estimateTokens(refs: TurnContext): LlmTokenUsage {
            val estimate =
                refs.messages.sumOf { message ->
                    val baseWords = countWords(message.text)
                    val attContent =
                        (message.attachments as List<ChatAttachment>).sumOf { att ->
                            val nameWords = countWords(att.name)
                            val tokens =
                                when (att.kind) {
                                    ChatAttachmentKind.Image -> 85

                                    ChatAttachmentKind.File -> {
                                        val sz = att.sizeBytes ?: 0L
                                        if (sz > 0) minOf(sz / 4L, 16_000L).toInt() else 0
                                    }
                                }
                            nameWords + tokens
                        }
                    baseWords + attContent
                }.toLong()
            return LlmTokenUsage(estimate, null, estimate, null, null, 1)
        }

        // Joins adjacent text and tool blocks and drops empty ones.
        @JvmStatic
        fun mergeContentParts(list: List<ContentBlock>): List<ContentBlock> =
            buildList {
                // Only neighbours merge, and the merged block keeps the id of the first block.
                // [Text a, Text b, Reasoning, Text c, Tools x, Tools y] becomes [Text ab,
                // Reasoning, Text c, Tools x y]. Whitespace-only text is dropped before merging,
                // so a, a space and b join as ab.
                for (part in list) {
                    when (part) {
                        is TextItem -> {
                            val text = part.content
                            if (!text.isBlank()) {
                                val lastBlock = lastOrNull()
                                if (lastBlock is TextItem) {
                                    removeAt(lastIndex)
                                    add(lastBlock.copy(content = lastBlock.content + text))
                                } else {
                                    add(part)
                                }
                            }
                        }
                        is ToolGroup -> {
                            val tools = part.toolInvocations
                            if (tools.isNotEmpty()) {
                                val lastBlock = lastOrNull()
                                if (lastBlock is ToolGroup) {
                                    removeAt(lastIndex)
                                    add(lastBlock.copy(toolInvocations = lastBlock.toolInvocations + tools))
                                } else {
                                    add(part)
                                }
                            }
                        }
                        is Reasoning -> {
                            // A reasoning block is kept when it has raw text, summary chunks or
                            // tool calls, and it never merges with a neighbour.
                            val trace = part.trace
                            val hasContent =
                                trace.rawText.isNotBlank() || trace.chunks.isNotEmpty() || trace.toolInvocations.isNotEmpty()
                            if (hasContent) add(part)
                        }
                    }
                }
            }

        @JvmStatic
        fun parseJsonOrNull(s: String): JSONObject? {
            // Blank input, malformed JSON and JSON that is not an object all give null: the
            // JSONObject constructor throws for them, and runCatching turns that into a failure.
            if (s.isBlank()) return null
            return runCatching { JSONObject(s) }.getOrNull()
        }

        /**
         * True only for the OpenAiCompatible provider type, and only when the model or the display
         * name contains either substring, ignoring case.
         */
        fun isDeepSeekOrOpenRouter(config: LlmProviderConfig): Boolean {
            val provider = config.provider
            val name = config.name
            val model = config.model
            return provider == ProviderType.OpenAiCompatible &&
                (model.contains("deepseek", true) || model.contains("openrouter", true) ||
                 name.contains("deepseek", true) || name.contains("openrouter", true))
        }

        // Inserts or updates a tool invocation, filling in missing start and finish times.
        fun upsertTimedEntry(
            list: List<ChatToolInvocation>,
            entry: ChatToolInvocation,
        ): List<ChatToolInvocation> {
            // Both clocks are read once per call; uptime does not jump when the wall clock is
            // changed. An entry with the same id is replaced in place and keeps the earliest known
            // non-zero start, and a running entry clears its completion times. For example, an
            // existing start of 500, with an incoming finished entry whose start is 0 and whose
            // completion is null, keeps 500 and completes now.
            val now = SystemClock.uptimeMillis()
            val now2 = System.currentTimeMillis()
            val index = list.indexOfFirst { it.id == entry.id }
            return if (index >= 0) {
                val existing = list[index]
                val merged = entry.copy(
                    startedAtUptimeMillis = existing.startedAtUptimeMillis.takeIf { it > 0L } ?: entry.startedAtUptimeMillis.takeIf { it > 0L } ?: now,
                    completedAtUptimeMillis = if (entry.isRunning) null else entry.completedAtUptimeMillis ?: existing.completedAtUptimeMillis ?: now,
                    startedAtMillis = existing.startedAtMillis.takeIf { it > 0L }
                        ?: entry.startedAtMillis.takeIf { it > 0L } ?: now2,
                    completedAtMillis = if (entry.isRunning) null else entry.completedAtMillis ?: existing.completedAtMillis ?: now2,
                )
                list.toMutableList().also { it[index] = merged }
            } else {
                // An entry with a new id is appended at the end. A missing start time is set to
                // now, and so is a missing completion time when the entry has finished.
                list + entry.copy(
                    startedAtUptimeMillis = entry.startedAtUptimeMillis.takeIf { it > 0L } ?: now,
                    completedAtUptimeMillis = if (entry.isRunning) null else entry.completedAtUptimeMillis ?: now,
                    startedAtMillis = entry.startedAtMillis.takeIf { it > 0L } ?: now2,
                    completedAtMillis = if (entry.isRunning) null else entry.completedAtMillis ?: now2,
                )
            }
        }

        //准备摘要
        @JvmStatic
        suspend fun summarizeReasoning(session: AgentSession, text: String): ReasoningSummary? {
            // Resolves the same provider profile that turns use, from the current settings
            // snapshots. It returns null before any request when isProviderConfigured rejects that
            // provider's key, model or name. Only the first 8 000 characters of the reasoning are
            // sent.
            val settings = session.settingsState.value
            val calls = session.cancelCalls.value
            val current =
                resolveConfig(settings, calls, selectProfile(settings, calls), selectFallbackProfile(settings, calls))
            val provider = current.provider
            if (!isProviderConfigured(provider, current.apiKey, current.model, current.name)) return null
            val input =
                """
                Summarize this assistant reasoning excerpt for a user-visible thinking timeline.
                Return exactly two short paragraphs: first a concise title, then one detail paragraph.
                Title style: a short gerund or noun phrase about the purpose or outcome, without 'I', 'The assistant', or a tool-action headline.
                Detail style: natural first-person planning language. 'I need to...', 'I should...', 'I will...', and 'I am...' are all acceptable when they fit.
                Never write from a third-person assistant perspective such as 'The assistant is...' or 'The model is...'.
                Do not mention that this is a summary, do not add bullets, and do not invent context.

                Use this style:
                Providing accurate and properly cited documentation

                I need to make sure I include citations for all factual information, especially from official docs, since I haven't performed any live API tests. It's essential to clarify that my info is based on public documentation and mention the safety of returning raw reasoning in OpenRouter. I should avoid long CoT examples.

                Reasoning excerpt:
                """.trimIndent() + "\n" + text.take(8_000)
            val client = DataStoreHolder()
            val messages = listOf(
                when (provider) {
                    ProviderType.OpenAiResponses -> JSONObject().put("role", "user").put("content", JSONArray().put(JSONObject().put("type", "input_text").put("text", input)))
                    ProviderType.OpenAiCompatible -> JSONObject().put("role", "user").put("content", input)
                    ProviderType.VertexExpress -> JSONObject().put("role", "user").put("parts", JSONArray().put(JSONObject().put("text", input)))
                    ProviderType.AnthropicMessages -> JSONObject().put("role", "user").put("content", JSONArray().put(JSONObject().put("type", "text").put("text", input)))
                }
            )
            val result = client.complete(
                current,
                "You write concise user-visible progress summaries for assistant reasoning. Use a consistent first-person planning style, and never quote long private reasoning verbatim.",
                messages,
            ).getOrNull()
            // Non-blank lines are trimmed. The first line becomes the title, with surrounding
            // double quotes stripped and cut to 120 characters; the rest are joined by spaces and
            // cut to 520. A one-line reply repeats the title as the detail, and a failed request
            // or empty text gives null. For example, a quoted title, a blank line and one sentence
            // give the unquoted title and that sentence.
            val lines = (result?.text ?: "").trim().lines()
                .mapNotNull { it.trim().takeIf(String::isNotBlank) }
            if (lines.isEmpty()) return null
            val title = lines.first().trim('"').take(120)
            val detail = lines.drop(1).joinToString(" ").trim()
                .ifBlank { title }
                .take(520)
            return ReasoningSummary(title, detail)
        }
    }

    /**
     * Turns a turn's blocks into stored messages and a summary. requestMessages defaults to the
     * state's messages, read under its lock. The steps are: take the title and a one-line preview
     * from the last block, merge the blocks, convert them through createAgents, add the messages
     * in one store update, then count the tool calls.
     */
    fun buildSummary(
        sessionId: String,
        blocks: List<ContentBlock>,
        durationMillis: Long?,
        outcome: TurnFailureReason,
        tokenUsage: LlmTokenUsage? = null,
        tokenUsageSource: String = "unavailable",
        startedAtMillis: Long? = null,
        firstTokenAtMillis: Long? = null,
        completedAtMillis: Long? = null,
        inputMessageCount: Int = 0,
        turnCount: Int = 0,
        state: SessionState? = null,
        requestMessages: List<ChatMessage> = state?.let { synchronized(it.lock) { it.messages as List<ChatMessage> } } ?: emptyList(),
    ): CompletionSummary {
        var title = findConfigValue(sessionId)
        // The preview follows the last unmerged block. Text gives its trimmed content, a tool
        // group gives a tool activity label, and reasoning gives the title of its latest chunk
        // with any content, falling back to that chunk's detail. A trace without such chunks gives
        // a rounded duration: a start of 10 000 and a completion of 12 600 give (2 600 + 500) / 1
        // 000 = 3, so Thought for 3s. A running trace is measured to now, and a zero start gives
        // 0s.
        var lastActivitySummary = when (val last = blocks.lastOrNull()) {
            null -> null
            is TextItem -> last.content.trim()
            is ToolGroup -> toolActivityLabel(
                ChatMessage(
                    id = last.id,
                    author = MessageSender.Agent,
                    text = "",
                    toolInvocations = last.toolInvocations,
                ),
            )
            is Reasoning -> {
                val trace = last.trace
                val latestChunk = (trace.chunks as List<ReasoningSummaryChunk>).lastOrNull { !(it.title.isBlank() && it.detail.isBlank()) }
                latestChunk?.title?.ifBlank { latestChunk.detail } ?: run {
                    // Elapsed thinking time, rounded to whole seconds.
                    val elapsedLabel = trace.startedAtMillis.takeIf { it > 0L }?.let { startedAt ->
                        val elapsedMillis = (trace.completedAtMillis ?: System.currentTimeMillis()) - startedAt
                        "${((elapsedMillis.coerceAtLeast(0L) + 500L) / 1000L).coerceAtLeast(0L)}s"
                    } ?: "0s"
                    "Thought for $elapsedLabel"
                }
            }
        }.orEmpty()
        val mergedBlocks = mergeContentParts(blocks)
        val sessionMessages = createAgents(
            blocks = mergedBlocks,
            finalThoughtDurationMillis = durationMillis,
            timedOut = false,
            tokenUsage = if (tokenUsage == null && startedAtMillis == null && firstTokenAtMillis == null &&
                completedAtMillis == null
            ) {
                null
            } else {
                ChatUsageStatistics(
                    tokenUsage?.inputTokens,
                    tokenUsage?.outputTokens,
                    tokenUsage?.withTotalIfMissing()?.totalTokens,
                    tokenUsage?.reasoningTokens,
                    tokenUsage?.cachedInputTokens,
                    tokenUsage?.requestCount ?: 1,
                    tokenUsageSource,
                    startedAtMillis ?: 0L,
                    firstTokenAtMillis,
                    completedAtMillis ?: 0L,
                )
            },
        )
        // The reply joins the session (after the request messages when it holds none), which moves to the front.
        val titleRef = e9.v_2(0); val previewRef = e9.v_2(0)
        sessionStore.updateState(SyncMode.StructuredMutation) { SessionUpdateOrRenameFocusAction(sessionMessages, state, titleRef, previewRef, sessionId, requestMessages, 0).invoke(it) as PersistedChatState }
        // Non-blank values read back after the store update replace the title and preview found
        // before it; otherwise the earlier values stand.
        title = (titleRef.I as String?).orEmpty().ifBlank { title }
        lastActivitySummary = (previewRef.I as String?).orEmpty().ifBlank { lastActivitySummary }
        // Tool calls are gathered from tool groups and reasoning traces after merging, and a call
        // that appears in both counts once, by id.
        val summaryToolInvocations = mergedBlocks.flatMap { block ->
            when (block) {
                is ToolGroup -> block.toolInvocations as List<ChatToolInvocation>
                is TextItem -> emptyList()
                is Reasoning -> block.trace.toolInvocations as List<ChatToolInvocation>
            }
        }.distinctBy { it.id }
        // For example, bash with ids 1 and 2 plus read with id 3 give three calls and two distinct
        // names.
        val summaryToolNames = summaryToolInvocations.map { it.toolName }.distinct()
        return CompletionSummary(
            title,
            lastActivitySummary,
            outcome,
            summaryToolInvocations.size,
            summaryToolNames.size,
            summaryToolNames,
            durationMillis,
            tokenUsage,
            tokenUsageSource,
            inputMessageCount,
            turnCount,
        )
    }

    /**
     * Gives the stored session's title, or an empty string when no stored session has that id.
     */
    fun findConfigValue(sessionId: String): String {
        return (sessionStore.state.value.sessions as List<ChatSession>)
            .firstOrNull { it.sessionId == sessionId }
            ?.title
            .orEmpty()
    }

    // Moves every pending event to the front of the block queue as a queued entry.
    fun dispatchQueued(state: SessionState) {
        // The ids are gathered while the lock is held, and the published state changes only after
        // the lock is released. Each event's kind is rewritten to Queue, so processPendingQueue
        // later takes these events from pendingBlocks like any other queued input.
        val resolvedIds = synchronized(state.lock) {
            if (state.pendingEvents.isEmpty()) return@synchronized emptyList<String>()
            buildList {
                var insertAt = 0
                while (state.pendingEvents.isNotEmpty()) {
                    val queued = state.pendingEvents.removeFirst() as QueuedEvent
                    // Each event is placed after the ones drained before it, so the drained events
                    // keep their order ahead of any existing blocks. For example, pending [a, b, c]
                    // with blocks [x] becomes [a, b, c, x].
                    state.pendingBlocks.add(
                        insertAt++,
                        QueuedEvent(
                            kind = QueueKind.Queue,
                            id = queued.id,
                            message = queued.message
                        )
                    )
                    add(queued.id)
                }
            }
        }
        if (resolvedIds.isEmpty()) return
        // The promoted inputs are marked as queued in place, keeping their order.
        updateSessionState({ PlaceholderResolver(1, resolvedIds).invoke(it) as SessionExecutionState }, state.sessionId)
    }

    /**
     * Keeps the caller's order and drops repeated ids, unknown ids and disabled servers. For
     * example, ids [b, a, b, z] with a and b enabled give [b, a].
     */
    fun selectEnabledServers(activeMcpIds: List<String>): List<McpServerRef> {
        if (activeMcpIds.isEmpty()) return emptyList()
        val allServers = (combinedState.value
            .mcpServers as List<McpServerRef>)
            .filter { it.enabled }
            .associateBy { it.serverId }
        return activeMcpIds.distinct().mapNotNull { allServers[it] }
    }


    /**
     * Returns false for a disabled task or a blank prompt. The settings are read from the first
     * value of the settings flow, not from settingsState.
     */
    suspend fun submitTurn(task: ScheduledTask): Boolean {
        if (!task.isEnabled || task.prompt.isBlank()) return false
        val settings = AgentSettingsFlow(repository).settings.first()
        val providers = cancelCalls.value
        // A task without a session of its own runs in the session named after it.
        val sessionId = task.sessionId?.takeIf { it.isNotBlank() } ?: "scheduled-${task.id}"
        val now = System.currentTimeMillis()
        val message = ChatMessage(id = "scheduled-${task.id.take(8)}-$now", author = MessageSender.User, text = task.prompt, createdAtMillis = now)
        // While the session is busy, the prompt is queued as a later turn, and the result is
        // whether that queueing found the running session.
        if (isSessionActive(sessionId)) return enqueueMessage(QueueKind.Queue, sessionId, message)
        val modelKey = e9.v_2(0); val messages = e9.v_2(0); val skillIds = e9.v_2(0); val skills = e9.v_2(0); val serverIds = e9.v_2(0); val agentMode = e9.r_2(0)
        // The session is loaded from contextLoader before the store update and is passed into it.
        val persisted = contextLoader.loadSession(sessionId)
        sessionStore.updateAndPersist(SyncMode.SyncSnapshot) { current ->
            ScheduledTaskUpsert(message, sessionId, task, settings, providers, modelKey, messages, skillIds, skills, serverIds, agentMode, persisted).j(current) as PersistedChatState
        }
        // The turn runs as one the view model starts in that session: its model, skills, servers and Agent Mode.
        val config = app.chat.ChatViewModel.resolveContent(settings, providers, modelKey.I as String? ?: "", app.chat.ChatViewModel.defaultModelKey(settings, providers))
        startTurn(AgentRequest(sessionId, config, messages.I as List<ChatMessage>, skills.I as List<*>, emptyList<Any>(), selectEnabledServers(serverIds.I as List<String>), agentMode.I, providers))
        return true
    }

    /** A turn of [session] with [messages]: it runs with the session's model, skills, MCP servers and Agent Mode. */
    @Suppress("UNCHECKED_CAST")
    fun requestFor(session: ChatSession, settings: AgentConfig, messages: List<ChatMessage>, providers: List<LlmProviderConfig>): AgentRequest =
        AgentRequest(session.sessionId, app.chat.ChatViewModel.resolveContent(settings, providers, session.selectedModelKey.orEmpty(),
            app.chat.ChatViewModel.defaultModelKey(settings, providers)), messages, session.selectedSkillIds, session.activeSkills,
            selectEnabledServers(session.activeMcpServerIds as List<String>), session.agentModeEnabled, providers)

    /** Starts a turn for a message the user sent (or resent); the view model has saved the session first. */
    fun submit(request: AgentRequest) = startTurn(request)

    /**
     * The SessionState is built and filled before putIfAbsent. When another run already holds the
     * session, the request is dropped without queueing and without any event.
     */
    fun startTurn(request: AgentRequest) {
        val state = SessionState(request.sessionId)
        state.addMessages(request.messages)
        if (activeJobs.putIfAbsent(request.sessionId, state) != null) return
        // The checks run in order and the first match wins, so a missing Agent Mode authorization
        // hides a missing key or URL.
        // The provider checked is the one the turn will ask (the session's model key), not the settings' own.
        val chosen = resolveConfig(request.config, request.providers, selectProfile(request.config, request.providers), selectFallbackProfile(request.config, request.providers))
        // For example, a session with Agent Mode on but unauthorized reports the authorization
        // message even when the base URL is also empty. The key check applies only to the
        // VertexExpress type.
        val validationError = when { request.enabled && !request.config.agentModeAuthorized -> "Agent Mode is selected, but authorization is disabled. Enable it in Settings > Agent Mode first."; chosen.providerType == ProviderType.VertexExpress && chosen.apiKey.isBlank() -> "API Key is required before sending with Vertex AI (Express Mode)."; chosen.baseUrl.isBlank() || chosen.modelId.isBlank() -> "Base URL and Model ID are required before sending."; else -> null }
        if (validationError != null) {
            // remove(key, value) frees the slot only if it still holds this state. buildSummary
            // also stores the error text as an agent reply after the request messages, and the
            // failure event goes out through tryEmit.
            analytics.logEvent("session", "turn_validation_failed", "warn", request.sessionId, attributes = mapOf("message" to validationError)); activeJobs.remove(request.sessionId, state)
            val failure = buildSummary(request.sessionId, listOf(TextItem("agent-validation-${System.currentTimeMillis()}", validationError)), null, TurnFailureReason.ValidationError, requestMessages = request.messages)
            eventFlow.tryEmit(failure.withSessionId(request.sessionId)); return
        }
        // isRunning is set before the job launches, so isSessionActive holds from here until
        // processPendingQueue resets the state.
        updateSessionState({ it.copy(isRunning = true) }, request.sessionId)
        analytics.logEvent("session", "turn_queued", sessionId = request.sessionId, attributes = mapOf("provider" to request.config.provider.id, "model" to request.config.model, "base_url" to request.config.baseUrl, "request_message_count" to request.messages.size, "selected_skill_count" to request.skills.size, "active_mcp_server_count" to request.mcpServers.size, "agent_mode_enabled" to request.enabled))
        // The job runs processPendingQueue on scope and holds the slot until it ends.
        state.job = scope.launch { processPendingQueue(state, request) }
    }

    /**
     * Returns false when no run holds the session, and the caller then has to start a turn
     * instead. Queue entries wait in pendingBlocks to become later turns. Steer entries wait in
     * pendingEvents until dispatchQueued moves them ahead of those entries after the current turn.
     */
    fun enqueueMessage(kind: QueueKind, sessionId: String, message: ChatMessage): Boolean {
        val active = activeJobs[sessionId] ?: return false
        // The id joins the current time with the message id, so the same message queued twice gets
        // distinct ids unless both land in the same millisecond.
        val queued = QueuedEvent(kind, "pending-${System.currentTimeMillis()}-${message.id}", message)
        synchronized(active.lock) {
            when (kind) {
                QueueKind.Queue -> active.pendingBlocks.addLast(queued)
                QueueKind.Steer -> active.pendingEvents.addLast(queued)
            }
        }
        // The published session state keeps its own copy of the queue for observers, next to the
        // internal deque, each input with its short preview.
        updateSessionState({ MessageListTransform(queued, 0).j(it) as SessionExecutionState }, sessionId)
        return true
    }

    /**
     * Adds a pending summary chunk that holds the trimmed text to the reasoning block itemId.
     * Blank text adds nothing.
     */
    private fun addUserMessage(state: SessionState, itemId: String, text: String) {
        // The background summary may finish after later chunks have been added. Because it matches
        // by chunkId, it fills in only its own chunk; a null summary leaves the title and detail
        // empty, and a chunk removed in the meantime stays absent.
        val trimmed = text.trim()
        if (trimmed.isBlank()) return
        // The pre-increment gives each pending summary chunk a higher order than the one before.
        val localId = state.summaryId(itemId); val generation = System.currentTimeMillis(); val turn = ++state.lastUpdate; updateReasoningBlock(state.sessionId, itemId) { TraceEnrichFunction(localId, trimmed, generation, turn).invoke(it) as ReasoningTrace }
        // The summary replaces the pending chunk, matched by its id, once the model has written it.
        scope.launch(Dispatchers.Default) { val summary = summarizeReasoning(this@AgentSession, trimmed); updateReasoningBlock(state.sessionId, itemId) { trace -> trace.copy(chunks = (trace.chunks as List<ReasoningSummaryChunk>).map { chunk -> if (chunk.chunkId != localId) chunk else ReasoningSummaryChunk(localId, summary?.title.orEmpty(), summary?.detail.orEmpty(), trimmed, false, generation, turn) }) } }
    }

    /**
     * The transform may run several times when another thread swaps the map first, so it must have
     * no side effects. A session without an entry starts from a fresh SessionExecutionState, and
     * compareAndSet compares by equals.
     */
    fun updateSessionState(transform: (SessionExecutionState) -> SessionExecutionState, sessionId: String) {
        // Retry the copy-and-swap until no concurrent update got in between.
        while (true) {
            val current = emptyState.value
            val next = current.toMutableMap(); next[sessionId] = transform(next[sessionId] ?: SessionExecutionState(sessionId))
            if (emptyState.compareAndSet(current, next)) break
        }
    }

    /** The name Java callers use for updateSessionState. */
    fun updateSession(transform: (SessionExecutionState) -> SessionExecutionState, sessionId: String) = updateSessionState(transform, sessionId)

    /** Whether a turn is running for the session (the name Java callers use). */
    fun isGenerating(sessionId: String): Boolean = isSessionActive(sessionId)

    /**
     * Joined with the time in nextId, so ids made within the same millisecond still differ.
     */
    private val idCounter = java.util.concurrent.atomic.AtomicLong()

    /** A fresh item id with this prefix. */
    fun nextId(prefix: String): String = "$prefix-${System.currentTimeMillis()}-${idCounter.getAndIncrement()}"

    /** A step's reasoning summarized for the timeline (the session's own summary request). */
    suspend fun summarizeStep(text: String): ReasoningSummary? = summarizeReasoning(this, text)

    /** Replaces a step's reasoning block of the session's running turn with [transform]'s result. */
    fun updateToolCall(sessionId: String, itemId: String, transform: (ReasoningTrace) -> ReasoningTrace) = updateReasoningBlock(sessionId, itemId, transform)

    /**
     * Applies transform to the matching reasoning block of the running state and, when a stored
     * message already carries that trace id, to that message as well. transform can therefore run
     * more than once, and the running and stored copies are transformed separately.
     */
    private fun updateReasoningBlock(sessionId: String, itemId: String, transform: (ReasoningTrace) -> ReasoningTrace) {
        updateSessionState({ session -> session.copy(pendingResponseBlocks = (session.pendingResponseBlocks as List<ContentBlock>).map { if (it is Reasoning && it.trace.id == itemId) Reasoning.withTrace(it, transform(it.trace)) else it }) }, sessionId)
        val store = sessionStore
        // Mirror the change into the stored chat when one of its messages already carries this block.
        if ((store.state.value.sessions as List<ChatSession>).any { session -> session.sessionId == sessionId && (session.messages as List<ChatMessage>).any { it.reasoningTrace?.id == itemId } }) {
            // The stored state is rebuilt with the same current session id and the same session
            // order; only messages whose trace id matches change.
            store.updateState(SyncMode.StructuredMutation) { current -> PersistedChatState(current.currentSessionId, (current.sessions as List<ChatSession>).map { session -> if (session.sessionId != sessionId) session else session.copy(messages = (session.messages as List<ChatMessage>).map { message -> val reasoning = message.reasoningTrace; if (reasoning != null && reasoning.id == itemId) message.copy(reasoningTrace = transform(reasoning)) else message }) }) }
        }
    }

    /**
     * Appends the queued message to the stored session, which moves that session to the front, and
     * makes the resulting message list the request. A null result stops the queue: it comes when
     * no messages are returned or the session is not in the store afterwards. The request's
     * messages are also added to state, and buildSummary uses those as its request messages by
     * default.
     */
    private fun buildTurn(state: SessionState, userMessage: ChatMessage): AgentRequest? {
        val currentSettings = settingsState.value; val currentProviders = cancelCalls.value; var collected = emptyList<ChatMessage>()
        // The queued message joins the stored session, and the request carries the session's history with it.
        sessionStore.updateState(SyncMode.StructuredMutation) { current -> current.withUserMessage(state.sessionId, userMessage, null, "").also { collected = it.messagesOf(state.sessionId) } }
        if (collected.isEmpty()) return null
        val session = (sessionStore.state.value.sessions as List<ChatSession>).firstOrNull { it.sessionId == state.sessionId } ?: return null
        return requestFor(session, currentSettings, collected, currentProviders).also { state.addMessages(it.messages) }
    }

    /**
     * Both queues are emptied under the lock. The published pendingInputs are cleared only while
     * this state still owns the slot, so the published queue of a newer run is left alone.
     */
    private fun clearQueues(state: SessionState) { synchronized(state.lock) { state.pendingBlocks.clear(); state.pendingEvents.clear() }; if (activeJobs[state.sessionId] !== state) return; updateSessionState({ it.copy(pendingInputs = emptyList<PendingSessionInput>()) }, state.sessionId) }

    private fun applyPendingUpdate(state: SessionState) {
        // When the block is gone from the running state, only the streaming fields are reset.
        val itemId = state.blockId ?: return; val sessionId = state.sessionId; val now = System.currentTimeMillis(); val block = findSessionItem(sessionId, itemId) ?: run { state.blockId = null; state.resultText = null; state.streaming = false; state.pendingCount = 0; return }
        // Any remaining text is forced out through emitPartial before the block gets its
        // completion time, and a completion time that already exists is kept.
        if (block.rawText.isNotBlank()) { emitPartial(state, block, force = true) }
        updateReasoningBlock(sessionId, itemId) { it.copy(completedAtMillis = it.completedAtMillis ?: now) }
        state.blockId = null; state.resultText = null; state.streaming = false; state.pendingCount = 0
    }

    /**
     * Emits null for a session without an entry, and emits again on every change to the map,
     * including changes to other sessions.
     */
    private fun sessionStateFlow(sessionId: String): Flow<SessionExecutionState?> = emptyState.map { sessions -> sessions[sessionId] }

    /**
     * The cast cannot fail because the predicate only matches Reasoning. The result is null
     * when the item is absent.
     */
    fun findSessionItem(sessionId: String, itemId: String): ReasoningTrace? = (emptyState.value[sessionId]?.pendingResponseBlocks?.firstOrNull { it is Reasoning && it.trace.id == itemId } as Reasoning?)?.trace

    /**
     * Finalizes the current turn: copies the pending content blocks, stamps unfinished
     * reasoning traces with a completion time, merges the blocks and builds a
     * CompletionSummary with the turn's duration.
     */
    fun buildCompletionSummary(state: SessionState, execution: SessionExecutionState): CompletionSummary {
        // The outcome is Neutral whatever ended the turn, and the duration is null when the state
        // has no turn start time.
        val currentAnswer = execution.pendingAssistantText
        val toolNames = ArrayList(execution.pendingToolInvocations as List<ChatToolInvocation>)

        val blocks = (execution.pendingResponseBlocks as List<ContentBlock>).map { block ->
            when (block) {
                is Reasoning -> Reasoning.withTrace(block, block.trace.copy(
                    toolInvocations = ArrayList(block.trace.toolInvocations),
                    completedAtMillis = block.trace.completedAtMillis ?: System.currentTimeMillis()
                ))
                is ToolGroup -> ToolGroup.withToolInvocations(block, ArrayList(block.toolInvocations))
                is TextItem -> block
            }
        }
        val merged = mergeContentParts(
            blocks)

        val durationMillis =
            execution.activeTurnStartedAtMillis
                ?.let { started -> (System.currentTimeMillis() - started).coerceAtLeast(0L) }

        // When merging leaves nothing, the pending answer text and the pending tool calls are used
        // instead, under fresh ids.
        val finalContent = if (merged.isEmpty()) {
            buildList<ContentBlock> {
                // Without content blocks, fall back to the pending answer text and tool invocations
                if (!currentAnswer.isBlank()) {
                    add(TextItem(state.nextId("agent-text"), currentAnswer))
                }
                if (toolNames.isNotEmpty()) {
                    add(ToolGroup(state.nextId("agent-tools"), toolNames))
                }
            }
        } else merged

        // With no content at all, the summary holds only the title and the duration, and nothing
        // is written to the store.
        if (finalContent.isEmpty()) {
            return CompletionSummary(findConfigValue(state.sessionId), durationMillis)
        }

        return buildSummary(
            sessionId = state.sessionId,
            blocks = finalContent,
            durationMillis = durationMillis,
            outcome = TurnFailureReason.Neutral,
            state = state,
        )
    }

    /**
     * Checks if a session is actively processing a turn.
     */
    fun isSessionActive(sessionId: String): Boolean {
        // For example, between queued turns runTurn has set isRunning to false but the slot is
        // still held, so the session counts as active; a stale isRunning on its own also counts.
        val execution = emptyState.value[sessionId]
        // A session counts as active while its turn slot is held, including between queued turns.
        return activeJobs.containsKey(sessionId) || (execution != null && execution.isRunning)
    }

    /**
     * Emits the reasoning text in parts: first once it reaches 100 words (or when forced),
     * then the not yet emitted rest at most every 5 seconds (or when forced).
     */
    fun emitPartial(state: SessionState, trace: ReasoningTrace, force: Boolean) {
        val text = trace.rawText
        val partialId = trace.id
        if (text.isBlank()) {
            return
        }
        // On the first emission, text of fewer than 100 words is not sent unless force is set, and
        // with force the whole text goes out.
        if (!state.streaming) {
            val words = countWords(text)
            if (words < 100 && !force) {
                return
            }

            // Cut the text right after its 100th word
            val partialText = if (words >= 100) {
                // The loop stops on the character that raises the count to 100, which is the first
                // character of the 100th word, so for a Latin word only its first letter falls
                // inside this part. For example, if the 100th word is apple, this part ends with a
                // and the next part begins with pple.
                var wordCount = 0
                var inWord = false
                var endIndex = text.length
                for (i in text.indices) {
                    val c = text[i]
                    if (c.isWhitespace()) {
                        inWord = false
                    } else if (isCjkChar(c)) {
                        wordCount++
                        inWord = false
                    } else if (!inWord) {
                        wordCount++
                        inWord = true
                    }
                    if (wordCount >= 100) {
                        endIndex = i + 1
                        break
                    }
                }
                text.substring(0, endIndex)
            } else {
                text
            }
            // streaming marks that later calls send deltas, pendingCount is the length already
            // sent, and startTime is the moment of that send.
            state.streaming = true
            state.pendingCount = partialText.length.coerceAtMost(text.length)
            state.startTime = System.currentTimeMillis()
            addUserMessage(state, partialId, partialText)
        } else {
            // Later emissions send everything after pendingCount, at least 5 000 ms after the last
            // send unless forced. A blank delta sends nothing and leaves pendingCount where it
            // was, so the whitespace stays pending until more text arrives.
            val lastEmittedIndex = state.pendingCount.coerceIn(0, text.length)
            if (lastEmittedIndex >= text.length) return
            val now = System.currentTimeMillis()
            val elapsed = now - state.startTime
            if (force || elapsed >= 5000L) {
                val delta = text
                    .substring(lastEmittedIndex)
                    .takeUnless { it.isBlank() }

                if (delta != null) {
                    state.pendingCount = text.length
                    state.startTime = now
                    addUserMessage(state, partialId, delta)
                }
            }
        }
    }

    /**
     * Runs one turn. It sends model requests and runs tool rounds until the model stops asking for
     * tools or the round limit is reached, then builds, stores and emits the summary. Failures
     * other than cancellation become a Failure summary with the error text. Cancellation is caught
     * below and answered with a summary instead of being rethrown.
     */
    suspend fun runTurn(session: SessionState, request: AgentRequest): CompletionSummary {
        val startedAt = System.currentTimeMillis()
        val turnId = "turn-$startedAt"
        var firstTokenAt: Long? = null
        analytics.log(
            category = "session",
            event = "turn_start",
            sessionId = session.sessionId,
            turnId = turnId,
            payload = mapOf(
                "session_title" to findConfigValue(session.sessionId),
                "provider" to request.config.provider.id,
                "model" to request.config.model,
                "base_url" to request.config.baseUrl
            )
        )
        // Uses the same profile resolution as startTurn, so the turn asks the provider that
        // validation checked.
        val provider = resolveConfig(request.config, request.providers, selectProfile(request.config, request.providers), selectFallbackProfile(request.config, request.providers))
        updateSessionState({ SessionTimelineUpdate(1, startedAt, session).j(it) as SessionExecutionState }, session.sessionId)
        try {
            // The selected skill ids as contexts: the session's active ones, the others read from their installed folders.
            val skills = request.skills.mapNotNull { id -> request.contextItems.firstOrNull { (it as ActiveSkillContext).skillId == id }
                ?: application.skillCatalog.list().firstOrNull { it.id == id && it.enabled }?.let { application.skillCatalog.loadSkillContext(it).getOrNull() } }
            // Only the messages from the latest hidden-context boundary on are sent. They are
            // converted once, and the history built from them is extended in place as the turn
            // goes on.
            val promptMessages = buildPromptMessages(request.config, request.messages)
            // The history in the provider's own shape: the prompt messages, then each reply and tool result of this turn.
            val history = ArrayList<JSONObject>(promptMessages.map { it.toJson(provider.providerType) })
            // The session's active MCP servers are connected and their tools offered under their call names.
            val mcp = application.mcpManager
            // The session's servers are synced before the tool list is read, with the workspace
            // folder under filesDir passed along.
            mcp.sync(request.mcpServers as List<McpServerRef>, java.io.File(application.filesDir, "workspace"))
            // The built-in tools come first, followed by the MCP tools under their qualified names
            // with their own input schemas. The list stays fixed for the whole turn.
            val tools = toolDefinitions() + mcp.toolBindings.map { JSONObject().put("name", it.qualifiedName()).put("description", it.description).put("parameters", it.inputSchema) }
            // runCatching captures failures of the whole round loop, and its block ends only
            // through the return inside it.
            val result = runCatching {
                var usage: LlmTokenUsage? = null
                var rounds = 0
                while (true) {
                    // Counts the blocks shown before this round. addReasoning inserts the round's
                    // reasoning at this index, ahead of the round's text and tool blocks.
                    val roundStart = contentBlocks(session.sessionId).size
                    // The model reasons from the request until its answer's text starts (or, without text, until the reply ends).
                    val roundStartedAt = System.currentTimeMillis(); var textStartedAt: Long? = null
                    // Each streamed delta sets firstTokenAt once per turn and textStartedAt once
                    // per round, and is then appended to the visible text.
                    val reply = client.send(provider, SkillCatalog.skillsPrompt(request.config.systemPrompt, skills), history, tools,
                        request.config.llmInactivityReconnectTimeoutSeconds) { delta ->
                        if (firstTokenAt == null) firstTokenAt = System.currentTimeMillis()
                        if (textStartedAt == null) textStartedAt = System.currentTimeMillis()
                        appendAssistantDelta(session, delta)
                    }
                    // Usage adds up across rounds. The first usage starts the running total, and a
                    // reply without usage leaves the total unchanged.
                    usage = reply.usage?.let { current -> usage?.plus(current) ?: current } ?: usage
                    // The round's reasoning spans from the request to the first streamed text, or
                    // to now when no text streamed.
                    if (!reply.reasoning.isNullOrBlank()) addReasoning(session, roundStart, reply.reasoning, roundStartedAt, textStartedAt ?: System.currentTimeMillis())
                    // The Responses format sends its output items back one by one.
                    val items = reply.assistantMessage.optJSONArray("aether_response_items")
                    if (items != null) {
                        for (index in 0 until items.length()) history.add(items.getJSONObject(index))
                    } else {
                        // Other formats add the assistant message as a single history entry.
                        history.add(reply.assistantMessage)
                    }
                    val calls = reply.toolCalls as List<ChatCompletionToolCall>
                    // The turn ends when the model asks for no tool, or after the configured number of tool rounds.
                    if (calls.isEmpty() || rounds++ >= request.config.maxToolRounds) {
                        return@runCatching ChatResponse(reply.text, reply.toolCalls, reply.assistantMessage, reply.reasoning, reply.reasoningSummary, usage)
                    }
                    for (call in calls) {
                        // Each call is shown as running before it executes, and is replaced,
                        // matched by id, by its finished version after it returns.
                        val invocation = ChatToolInvocation(call.id, call.name, call.arguments, "", true, SystemClock.uptimeMillis(), null, System.currentTimeMillis(), null, System.currentTimeMillis())
                        recordToolCall(session, invocation)
                        val output = try {
                            // A name that an MCP binding claims goes to MCP, and any other name
                            // goes to ToolRegistry. Any exception other than cancellation becomes
                            // an error JSON output that the model receives, so one failing tool
                            // does not end the turn. Cancellation is rethrown so that a stop still
                            // unwinds.
                            if (app.cache.CacheStore.findTool(mcp, call.name) != null) (androidx.lifecycle.KindedSuspendFunction(mcp, call.name, call.arguments).invoke(scope) as Result<String>).getOrThrow()
                            else toolRegistry.execute(request.config, call.name, call.arguments, provider)
                        } catch (cancellation: CancellationException) {
                            throw cancellation
                        } catch (error: Exception) {
                            JSONObject().put("ok", false).put("err", -1).put("errmsg", errorMessage(error)).toString()
                        }
                        recordToolCall(session, invocation.copy(outputJson = output, isRunning = false))
                        // Each call's result is added to the history in the provider's tool-result
                        // shape before the next request.
                        history.add(DataStoreHolder.toolResultMessage(provider.providerType, call, output))
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                error("unreachable")
            }.onFailure { if (it is CancellationException) throw it }

            // An aborted turn returns the stored runtime state as it is, skipping the flush and
            // the event.
            if (session.cancelled) {
                val state = emptyState.value[session.sessionId]
                    ?: SessionExecutionState(session.sessionId)
                return buildCompletionSummary(session, state)
            }

            val durationMillis = g9.a_2.j(System.currentTimeMillis() - startedAt)
            val completedAt = System.currentTimeMillis()
            // The estimate stands unless the final reply reports usage, and it covers only the
            // request messages, not the tool rounds.
            var usage = estimateTokens(TurnContext(request.sessionId, request.messages))
            val error = result.exceptionOrNull()
            val response = if (error == null) {
                val reply = result.getOrThrow()
                analytics.log(
                    category = "session",
                    event = "turn_model_success",
                    sessionId = session.sessionId,
                    turnId = turnId,
                    payload = mapOf(
                        "reply_chars" to reply.text.length,
                        "duration_millis" to durationMillis
                    )
                )
                // The visible blocks get the final reply text as their last text block.
                val blocks = applyPendingUpdate(contentBlocks(session.sessionId), reply.text) { session.nextId("agent-text") }
                val apiUsage = reply.usage
                if (apiUsage != null) {
                    usage = apiUsage
                }
                buildSummary(
                    session.sessionId,
                    blocks,
                    durationMillis,
                    TurnFailureReason.Success,
                    usage,
                    if (apiUsage != null) "api" else "estimated",
                    startedAt,
                    firstTokenAt,
                    completedAt,
                    request.messages.size,
                    request.messages.count { it.author == MessageSender.User },
                    session
                )
            } else {
                analytics.logError(
                    category = "session",
                    event = "turn_model_failed",
                    error = error,
                    sessionId = session.sessionId,
                    turnId = turnId,
                    payload = mapOf("duration_millis" to durationMillis)
                )
                // For example, a turn that streamed Partial answer and then failed with timeout
                // ends with Partial answer, a blank line and Request failed: timeout, all in the
                // same block. Without trailing text, a new block holds only the failure line.
                var blocks: List<ContentBlock> = contentBlocks(session.sessionId)
                val failureText = buildString {
                    if (contentBlocks(session.sessionId).lastOrNull() is TextItem) {
                        append("\n\n")
                    }
                    append("Request failed: " + errorMessage(error))
                }
                // The failure text is merged into a trailing agent text block, or added as a new one.
                if (failureText.isNotEmpty()) {
                    val last = blocks.lastOrNull()
                    if (last is TextItem) {
                        val updated = blocks.toMutableList()
                        blocks = updated
                        updated[blocks.lastIndex] = TextItem.withText(last, last.text + failureText)
                    } else {
                        blocks = blocks + TextItem(session.nextId("agent-text"), failureText)
                    }
                }
                buildSummary(
                    session.sessionId,
                    blocks,
                    durationMillis,
                    TurnFailureReason.Failure,
                    usage,
                    "estimated",
                    startedAt,
                    firstTokenAt,
                    System.currentTimeMillis(),
                    request.messages.size,
                    request.messages.count { it.author == MessageSender.User },
                    session
                )
            }

            // The store is flushed before the event goes out, so listeners that react to it read
            // the saved chat.
            ChatStateFlusher(sessionStore).flush()
            eventFlow.tryEmit(response.withSessionId(session.sessionId))
            val outcome = response.outcome
            analytics.log(
                category = "session",
                event = "turn_end",
                level = if (outcome == TurnFailureReason.Failure) "warn" else "info",
                sessionId = session.sessionId,
                turnId = turnId,
                payload = mapOf(
                    "outcome" to outcome.name,
                    "tool_call_count" to response.toolCallCount,
                    "distinct_tool_count" to response.distinctToolCount,
                    "duration_millis" to response.durationMillis
                )
            )
            return response
        } catch (cancellation: CancellationException) {
            analytics.log(
                category = "session",
                event = "turn_cancelled",
                level = "warn",
                sessionId = session.sessionId,
                turnId = turnId,
                payload = mapOf("pause_finalized" to session.stopped)
            )
            // Running tool calls are marked cancelled first, so the summary built below shows them
            // as finished.
            onTurnCancelled(session)
            // A stopped session gets a summary of its title only, with no store write, flush or
            // event. Otherwise the summary from the live state is stored, flushed and emitted.
            val response = if (session.stopped) {
                CompletionSummary(findConfigValue(session.sessionId), null)
            } else {
                val state = emptyState.value[session.sessionId]
                    ?: SessionExecutionState(session.sessionId)
                buildCompletionSummary(session, state)
            }
            if (!session.stopped) {
                // NonCancellable lets the suspending flush run inside a cancelled coroutine, where
                // it would otherwise throw at once.
                withContext(NonCancellable) { ChatStateFlusher(sessionStore).flush() }
                // The event follows the flush, so the emitted response follows the saved state.
                eventFlow.tryEmit(response.withSessionId(session.sessionId))
            }
            return response
        } finally {
            // Clears isRunning only while this state owns the slot, so a newer run of the same
            // session keeps its flag.
            if (activeJobs[session.sessionId] === session) {
                updateSessionState({ state -> state.copy(isRunning = false) }, session.sessionId)
            }
        }
    }

    /** The blocks the running turn of the session has shown so far. */
    private fun contentBlocks(sessionId: String): List<ContentBlock> =
        (emptyState.value[sessionId]?.pendingResponseBlocks as List<ContentBlock>?).orEmpty()

    /** Streamed reply text: appended to the trailing text block, or a new one after a tool or reasoning block. */
    private fun appendAssistantDelta(session: SessionState, delta: String) {
        // The id is made outside the transform, so a retried transform reuses it. For example,
        // [Tools a] with the delta Hi gives [Tools a, Text Hi], and a further delta of there then
        // gives Text Hi there. pendingAssistantText becomes the full text of the last block only,
        // not of every text block.
        if (delta.isEmpty()) return
        val newId = session.nextId("agent-text")
        updateSessionState({ state ->
            val blocks = state.pendingResponseBlocks as List<ContentBlock>
            val last = blocks.lastOrNull()
            val updated = if (last is TextItem) blocks.dropLast(1) + TextItem.withText(last, last.text + delta) else blocks + TextItem(newId, delta)
            state.copy(pendingResponseBlocks = updated, pendingAssistantText = (updated.last() as TextItem).text)
        }, session.sessionId)
    }

    /** A tool call started or finished: into the turn's calls and into the tool block that holds it (or a new one). */
    private fun recordToolCall(session: SessionState, invocation: ChatToolInvocation) {
        // A finish update lands in the group that holds the call's start. A call not yet shown
        // joins a trailing tool group, or starts a new group after text or reasoning. The flat
        // pendingToolInvocations list gets the same upsert.
        val newId = session.nextId("agent-tools")
        updateSessionState({ state ->
            val blocks = state.pendingResponseBlocks as List<ContentBlock>
            val holder = blocks.indexOfFirst { it is ToolGroup && (it.toolInvocations as List<ChatToolInvocation>).any { call -> call.id == invocation.id } }
            val updated = when {
                holder >= 0 -> blocks.mapIndexed { index, block -> if (index == holder) (block as ToolGroup).copy(toolInvocations = upsertTimedEntry(block.toolInvocations as List<ChatToolInvocation>, invocation)) else block }
                blocks.lastOrNull() is ToolGroup -> blocks.dropLast(1) + (blocks.last() as ToolGroup).let { it.copy(toolInvocations = upsertTimedEntry(it.toolInvocations as List<ChatToolInvocation>, invocation)) }
                else -> blocks + ToolGroup(newId, listOf(invocation))
            }
            state.copy(
                pendingToolInvocations = upsertTimedEntry(state.pendingToolInvocations as List<ChatToolInvocation>, invocation),
                pendingResponseBlocks = updated,
            )
        }, session.sessionId)
    }

    /** A round's reasoning: a reasoning block before that round's output, ended at endedAt, summarized for the timeline. */
    private fun addReasoning(session: SessionState, position: Int, text: String, startedAt: Long, endedAt: Long) {
        // The trace starts with no chunks or tools, and SessionTimelineUpdate then receives the
        // round's end time with the trace id. startBlock is given the trace id and the current
        // time before applyPendingUpdate forces the text of the session's current block through
        // emitPartial and stamps its completion time.
        val trace = ReasoningTrace(session.nextId("agent-reasoning"), text, emptyList<Any>(), emptyList<Any>(), "", startedAt, null)
        updateSessionState({ state ->
            val blocks = (state.pendingResponseBlocks as List<ContentBlock>).toMutableList()
            // position is clamped, so the insertion stays within bounds even when the earlier
            // blocks have changed.
            blocks.add(position.coerceIn(0, blocks.size), Reasoning(trace.id, trace))
            SessionTimelineUpdate(0, endedAt, trace.id).j(state.copy(pendingResponseBlocks = blocks)) as SessionExecutionState
        }, session.sessionId)
        session.startBlock(trace.id, System.currentTimeMillis())
        applyPendingUpdate(session)
    }

    /** Running calls of a stopped turn are finalized as cancelled, in the calls and in their blocks. */
    private fun onTurnCancelled(session: SessionState) {
        // associateBy keeps one call per id, the last one. The flat list is rebuilt from those
        // values, and each tool group swaps in the cancelled version of its calls by id.
        updateSessionState({ state ->
            val cancelled = markCallsCancelled(state.pendingToolInvocations as List<ChatToolInvocation>).associateBy { it.id }
            state.copy(
                pendingToolInvocations = cancelled.values.toList(),
                pendingResponseBlocks = (state.pendingResponseBlocks as List<ContentBlock>).map { block ->
                    if (block is ToolGroup) block.copy(toolInvocations = (block.toolInvocations as List<ChatToolInvocation>).map { cancelled[it.id] ?: it }) else block
                },
            )
        }, session.sessionId)
    }

    /** The state with message added to the session (loaded from persisted, or new and titled title, when the state lacks it). */
    private fun PersistedChatState.withUserMessage(sessionId: String, message: ChatMessage, persisted: ChatSession?, title: String): PersistedChatState {
        // The session is taken from the state first, and from the persisted copy only when the
        // state lacks it. Either way, the message is appended, the count and the last-message time
        // are updated, and the session moves to the front; the current session id is unchanged.
        val sessions = this.sessions as List<ChatSession>
        val existing = sessions.firstOrNull { it.sessionId == sessionId } ?: persisted
        val messages = (existing?.messages as List<ChatMessage>?).orEmpty() + message
        val session = existing?.copy(messages = messages, messageCount = messages.size, lastMessageAtMillis = message.createdAtMillis)
            ?: newSession(sessionId, title, messages)
        return PersistedChatState(currentSessionId, listOf(session) + sessions.filter { it.sessionId != sessionId })
    }

    /**
     * The title counts as set only when it is non-blank, and the remaining lists and fields start
     * empty or false.
     */
    private fun newSession(sessionId: String, title: String, messages: List<ChatMessage>): ChatSession =
        ChatSession(sessionId, title, "", title.isNotBlank(), messages, messages.size, messages.lastOrNull()?.createdAtMillis, emptyList<String>(), emptyList<Any>(), emptyList<String>(), false, "")

    private fun PersistedChatState.messagesOf(sessionId: String): List<ChatMessage> =
        ((sessions as List<ChatSession>).firstOrNull { it.sessionId == sessionId }?.messages as List<ChatMessage>?).orEmpty()

    /**
     * Puts the view model's session into the store in its place (first when it is new). A save with previousId (the
     * chat being sent in, or the one it replaces) makes it the store's current chat; others keep the current chat. A
     * forced save is written at once.
     */
    suspend fun saveSession(previousId: String?, session: ChatSession, force: Boolean) {
        // Only whether previousId is null matters: when it is present, the session's own id is
        // passed on in its place.
        sessionStore.updateState(SyncMode.StructuredMutation) { SessionUpdater(previousId?.let { session.sessionId }, session, false).j(it) as PersistedChatState }
        if (force) sessionStore.persistPending(true)
    }

    // Runs turns until nothing is queued or the session is cancelled, then releases the session.
    suspend fun processPendingQueue(
        state: SessionState,
        initialRequest: AgentRequest?,
    ) {
        // Each pass runs a turn, promotes the steering inputs, takes the first queued entry and
        // builds its request. Cancellation is checked after each turn and after the promotion, and
        // a null request, an empty queue or cancellation ends the loop.
        var request = initialRequest
        try {
            while (request != null && !state.cancelled) {
                runTurn(state, request)
                if (state.cancelled) break
                dispatchQueued(state)
                if (state.cancelled) break
                val next =
                    synchronized(state.lock) {
                        if (state.pendingBlocks.isEmpty()) null else state.pendingBlocks.removeFirst() as QueuedEvent
                    }
                        ?: break
                updateSessionState({ MessageListTransform(next, 1).j(it) as SessionExecutionState }, state.sessionId)
                request = buildTurn(state, next.message)
                if (request == null) break
            }
        } finally {
            // Runs on every exit, including cancellation: the queues are cleared, and only a run
            // that still owns the slot removes it and resets the published state to an empty one.
            clearQueues(state)
            if (activeJobs.remove(state.sessionId, state)) {
                updateSessionState({ SessionExecutionState(state.sessionId) }, state.sessionId)
            }
        }
    }
}

/**
 * A CancellationException subclass, so the tool loop and onFailure rethrow it and runTurn's
 * cancellation handler receives it like any other cancellation.
 */
private class RequestCancelledException : CancellationException("Cancelled by user")

/**
 * Carries a tool output string along with its message. As an IllegalArgumentException it is an
 * Exception, so inside the tool loop it is turned into the generic error output.
 */
private data class ToolInputFailure(
    override val message: String,
    val output: String
) : IllegalArgumentException(message)

/**
 * Queue entries go to pendingBlocks and queuedBlocks, and Steer entries go to pendingEvents and
 * queuedInjects.
 */
enum class QueueKind { Queue, Steer }

/**
 * kind selects the deque that enqueueMessage uses, and id is the queue entry's own id, distinct
 * from message.id.
 */
data class QueuedEvent(@JvmField val kind: QueueKind, @JvmField val id: String, @JvmField val message: ChatMessage)
