package app.agent

import android.os.SystemClock
import app.cache.CacheStore
import app.cache.MCPClientCache
import app.chat.ChatAttachmentKind
import app.chat.ChatMessage
import app.chat.ChatToolInvocation
import app.chat.ChatUsageStatistics
import app.chat.ContentBlock
import app.chat.MessageDisplayKind
import app.chat.MessageSender
import app.chat.Reasoning
import app.chat.ReasoningTrace
import app.chat.TextItem
import app.chat.ToolGroup
import app.compat.ObjectWrapper
import app.config.ConfigStore
import app.flow.SessionFlow
import app.flow.SessionsFlow
import app.host.HostRequestRouter
import app.labels.toolActivityLabel
import app.mcp.McpSessionManager
import app.models.resolveModelCapabilities
import app.runtime.AppScope
import app.scheduler.ChatRepository
import app.settings.AppSettings
import app.tools.RepositoryToolSource
import app.workspace.WorkspaceResolver
import com.zhousl.aether.AetherApplication
import com.zhousl.aether.AetherForegroundService
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import profiles.resolveConfig
import profiles.selectFallbackProfile
import profiles.selectProfile

// One class from six pieces: summaries, labels and prompt messages; tool schemas and action labels;
// the turn queue and session state; finishing a turn and partial reasoning; running a turn; the
// pending queue, content merging and reasoning summaries.
@OptIn(ExperimentalCoroutinesApi::class)
class AgentSession(
    val application: AetherApplication,
    @JvmField val scope: CoroutineScope,
    val repository: ChatDependencies,
    val client: SettingsSource,
    val toolRegistry: ToolRegistry,
    val modelClient: ModelClient,
    @JvmField val sessionStore: SessionStore,
    val memoryStore: MemoryStore,
    val cacheStore: CacheStore,
    val skillCatalog: SkillCatalog,
    val appSettings: AppSettings,
    val channelSettings: AppSettings,
    val hostRequestRouter: HostRequestRouter,
    val taskRegistry: TaskRegistry,
    val configStore: ConfigStore,
    val contextLoader: ChatSessionRepository,
    val eventBus: CacheStore,
    val serialization: WorkspaceResolver,
    val clock: ToolRegistry,
    val cacheA: AppSettings,
    val enabled: SkillManager,
    val cacheB: AppSettings,
    val activeState: AppSettings,
    val eventSink: AgentEventSink,
    val queueStore: QueueStore,
    val defaults: HostRequestRouter,
    val chatRepository: ChatRepository,
    val analytics: AnalyticsLogger,
) {
    val settingsState = MutableStateFlow(AgentConfig())
    val cancelCalls = MutableStateFlow<List<ToolCall>>(emptyList())
    val combinedState = MutableStateFlow(AgentExtensionsState(emptyList(), emptyList()))
    val emptyState = MutableStateFlow(p8.u_2.I)
    val eventFlow = MutableSharedFlow<Any>(extraBufferCapacity = 8)
    val activeJobs = ConcurrentHashMap<String, InnerState>()
    val httpClient = ObjectWrapper(20, sessionStore)
    val privateSettings = emptyState.asStateFlow()
    val lockProvider = eventFlow.asSharedFlow()
    private val eventFlow2 = SessionFlow()

    init {
        scope.launch { observeQueueRequests() }
        scope.launch { processPrivateDelta() }
        scope.launch { batchPrivateDeltas(settingsState) }
    }

    companion object {

        /**
         * Parameter schema with no properties, for tools that take no arguments.
         */
        private val EMPTY_PARAMETERS = ParsedJsonParameters(JsonObject(AttachmentPath))

        private val FETCH_WEB_URL_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory("s", "url") {
                    this.options["description"] = JsonPrimitive("HTTP or HTTPS URL to fetch")
                    // Only url is marked required; timeout_seconds stays optional, so calls may
                    // omit it.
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
                        // The enum limits status to exactly these three strings; the description
                        // text above refers to the same values.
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

        /**
         * The description points the model at the list_modes action of aether_agent_mode_manage
         * for unknown ids. That tool name must stay in step with the label handling in
         * describeCall.
         */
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
                                    // Both command and mode are required. The other bash
                                    // properties may be omitted.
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
                    // This default must agree with the 600 seconds quoted in the description
                    // above.
                    this.options["default"] = JsonPrimitive(600)
                }, "return_immediately"
            ) {
                this.options["description"] =
                    JsonPrimitive("For session_id mode, return immediately with the current background session snapshot.")
                // This default must agree with the description, which treats return_immediately as
                // false unless it is set.
                this.options["default"] = JsonPrimitive(false)
            })

        private val FETCH_BASH_OUTPUT_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "session_id"
            ) {
                this.options["description"] =
                    JsonPrimitive("Required bash background session_id to fetch from its latest captured position.")
            })

        private val KILL_BASH_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                JsonObject(AttachmentPath), "session_id"
            ) {
                // The 143 in this text is the same exit code that markCallsCancelled fills in for
                // a cancelled bash call.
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
                                        // Only root is required; every filter below it is
                                        // optional.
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
                                        // Unlike glob, grep requires both pattern and path.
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

        private val MCP_MANAGE_PARAMETERS = ParsedJsonParameters(
            schemaFactory(
                schemaFactory(
                    JsonObject(AttachmentPath), "action"
                ) {
                    this.options["description"] = JsonPrimitive("Management operation to perform")
                    // These values match the action labels in mcpActionLabel, which also labels
                    // "help" and falls back to a generic label for anything else.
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


        /**
         * The action is lowercased with Locale.ROOT so a device locale such as Turkish cannot
         * change how "i" maps. A missing key gives "", which lands in the generic else branch, as
         * does any unknown action.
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
         * Same matching rules as mcpActionLabel: lowercased with Locale.ROOT, and missing or
         * unknown actions fall through to the generic "Checking/Checked" pair.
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
         * The subject is trimmed and capped at 96 characters so a long URL or query cannot swamp
         * the label. A blank subject uses the fallback, so describeAction("Reading", "Read", "  ",
         * "settings", false) gives "Read settings".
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

        /**
         * Tool names are matched lowercased, but the else branch shows call.toolName with its
         * original casing. When the arguments are not a JSON object, args is null and every
         * subject-based label uses its fallback text.
         */
        @JvmStatic
        fun describeCall(call: ChatToolInvocation): String {
            val args = parseJsonOrNull(call.argumentsJson)
            val isInProgress = call.isRunning
            val tool = call.toolName.lowercase(Locale.ROOT)

            return when (tool) {
                "read" -> if (isInProgress) "Reading file" else "Read file"
                "aether_config_get" -> {
                    // Blank or whitespace-only entries are dropped before joining, so ["network",
                    // " ", "ui"] becomes "network, ui". A missing or empty array gives "", which
                    // selects the fallback.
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
                    // Both snake_case and camelCase keys are accepted, tried in this order, with
                    // blank values skipped. The id wins over the display name when both are
                    // present.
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
                    // The same preference rule as above applies here: skill_id, then skillId, then
                    // url.
                    val subject = args?.optString("skill_id")
                        ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("skillId")
                            ?.takeIf { it.isNotBlank() }
                        ?: args?.optString("url")
                            .orEmpty()
                    describeAction(activeLabel, completedLabel, subject, "Agent Skills", isInProgress)
                }
                "aether_agent_mode_manage" -> {
                    // Actions not listed here, including a missing action, get the
                    // authorization-check label.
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
                    // Actions not listed here, including a missing action, get the general
                    // setup-check label.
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
            // A bash call can have isRunning false while its stored output still says "running" or
            // "launching". That call still holds a live status, so it is finalized too. Other
            // tools are finalized only when isRunning is true.
            return calls.map { call ->
                val shouldFinalize = call.isRunning || (
                    call.toolName.lowercase(Locale.ROOT) == "bash" &&
                        parseJsonOrNull(call.outputJson)?.let { payload ->
                            payload.optString("status") == "running" || payload.optString("status") == "launching"
                        } == true
                    )
                if (!shouldFinalize) return@map call
                // Output that does not parse as a JSON object is replaced by a fresh object, so
                // the cancelled payload is always well-formed.
                val payload = parseJsonOrNull(call.outputJson) ?: JSONObject()
                // These four fields are always overwritten, so the UI reads the call as finished
                // and failed whatever status it had before.
                payload.put("ok", false)
                payload.put("status", "cancelled")
                payload.put("running", false)
                payload.put("completed", true)
                // Captured stdout, stderr, exit_code and err are kept when present. Defaults are
                // filled in only for absent keys, so partial output gathered before the stop
                // survives.
                if (!payload.has("stdout")) {
                    payload.put("stdout", "")
                }
                if (!payload.has("stderr")) {
                    payload.put("stderr", "")
                }
                if (!payload.has("exit_code")) {
                    // 143 is the usual shell exit status for a process ended by SIGTERM (128 +
                    // signal 15). It matches the figure quoted in the kill_bash parameter
                    // description.
                    payload.put("exit_code", 128 + 15)
                }
                if (!payload.has("err")) {
                    payload.put("err", -1)
                }
                // JSONObject.put returns the same object, so errmsg is always set to "Stopped by
                // user." Existing completion times are kept, and only missing ones are stamped
                // with the current uptime and wall-clock time.
                call.copy(
                    outputJson = payload.put("errmsg", "Stopped by user.").toString(),
                    isRunning = false,
                    completedAtUptimeMillis = call.completedAtUptimeMillis ?: android.os.SystemClock.uptimeMillis(),
                    completedAtMillis = call.completedAtMillis ?: System.currentTimeMillis()
                )
            }
        }

        /**
         * The fallback order is trimmed message, then class simple name, then "Unknown error". The
         * last step covers anonymous exception classes, whose simpleName is empty.
         */
        @JvmStatic
        fun errorMessage(error: Throwable): String {
            return error.message?.trim().orEmpty().ifBlank { error.javaClass.simpleName }.ifBlank { "Unknown error" }
        }

        /**
         * Classification is by Unicode block only. Characters in other blocks, such as CJK
         * punctuation or Hangul Jamo, return false.
         */
        @JvmStatic
        fun isCjkChar(ch: Char): Boolean {
            val block = Character.UnicodeBlock.of(ch)
            return block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block === Character.UnicodeBlock.HIRAGANA ||
                block === Character.UnicodeBlock.KATAKANA ||
                block === Character.UnicodeBlock.HANGUL_SYLLABLES
        }

        fun mcpServerActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            // The action is lowercased with Locale.ROOT, so matching ignores case and the device
            // locale. Missing arguments, a missing action or an unknown action all fall back to
            // the read label.
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                "upsert_stdio", "upsert_streamable_http" -> if (inProgress) "Saving" else "Saved"
                "remove" -> if (inProgress) "Removing" else "Removed"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        fun extensionActionLabel(arguments: JSONObject?, inProgress: Boolean): String {
            val action = (arguments?.optString("action") ?: "").lowercase(Locale.ROOT)
            return when (action) {
                "install_remote" -> if (inProgress) "Installing" else "Installed"
                "remove" -> if (inProgress) "Removing" else "Removed"
                "set_enabled" -> if (inProgress) "Updating" else "Updated"
                else -> if (inProgress) "Reading" else "Read"
            }
        }

        @JvmStatic
        fun createAgents(
            blocks: List<ContentBlock>,
            finalThoughtDurationMillis: Long?,
            timedOut: Boolean,
            tokenUsage: ChatUsageStatistics?,
        ): List<ChatMessage> {
            val messageTimestamp = System.currentTimeMillis()
            val branchGroup = "agent-group-$messageTimestamp"
            // Ids and createdAtMillis come from the index in the input list, so skipped blank
            // blocks still consume an offset. Within one call, every message gets a distinct id
            // and a strictly increasing timestamp.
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
                                    branchGroup = branchGroup,
                                    timedOut = timedOut,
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
                                    branchGroup = branchGroup,
                                    timedOut = timedOut,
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
                                branchGroup = branchGroup,
                                timedOut = timedOut,
                            )
                        }
                    }
                }
            // If every block was blank or empty, the result is empty and no usage statistics are
            // attached anywhere.
            if (sessionMessages.isEmpty()) {
                return emptyList()
            }
            val updatedMessages = sessionMessages.toMutableList()
            return when {
                // Usage statistics always go on the last message. thoughtDuration is set only when
                // no message carries a reasoning trace, since a trace has its own timing.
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

        /**
         * Counts words for token estimates. Each CJK character counts as one word on its own, and
         * any other run of non-whitespace counts once. For example, "hi 你好" counts 3 and "你a"
         * counts 2, because a CJK character ends the current word.
         */
        @JvmStatic
        fun countWords(text: String): Int {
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
            val llmParts = mutableListOf<LlmPart>()
            if (message.text.isNotBlank()) {
                llmParts.add(LlmTextPart(message.text))
            }
            message.attachments.forEach { attachment ->
                when {
                    // Without a workspace path, the model gets only a note telling it to ask for a
                    // re-upload. No file details or image are sent.
                    attachment.workspacePath.isBlank() -> {
                        llmParts.add(
                            LlmTextPart(
                                "Attached file '${attachment.name}' is missing a workspace path. " +
                                    "Ask the user to re-upload it if you need to inspect the file.",
                            ),
                        )
                    }

                    else -> {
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
                                            // For example, 1,536 bytes shows "1.5 KB" and
                                            // 1,048,576 bytes shows "1.0 MB". format() uses the
                                            // default locale, so the decimal separator can vary.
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
            // A placeholder guarantees that no prompt message has zero parts.
            if (llmParts.isEmpty()) {
                llmParts.add(LlmTextPart("[Empty message]"))
            }

            // Every author other than User is sent as "assistant".
            return ToolPrompt(
                role = if (message.author == MessageSender.User) "user" else "assistant",
                parts = llmParts,
                llmProviderExtension = parseJsonOrNull(message.providerPayloadJson),
            )
        }

        @JvmStatic
        fun buildPromptMessages(
            settings: AgentConfig,
            messages: List<ChatMessage>,
        ): ArrayList<ToolPrompt> {
            // Only the latest HiddenContext message and what follows it reach the model. The
            // boundary message itself is kept, and drop(index) starts at it. Earlier history is
            // left out. With no boundary, everything is sent.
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

        fun applyPendingUpdate(
            blocks: List<ContentBlock>,
            pendingLastTextBlock: String,
            provider: () -> String,
        ): List<ContentBlock> {
            // Blank pending text leaves the merged blocks as they are. It never blanks out
            // existing text.
            if (pendingLastTextBlock.isBlank()) return mergeContentParts(blocks)
            val mergedBlocks = mergeContentParts(blocks)
            // This targets the last TextItem, which need not be the final block. A pending text
            // replaces its content even when tool or reasoning blocks come after it.
            val lastTextIndex = mergedBlocks.indexOfLast { it is TextItem }
            if (lastTextIndex < 0) {
                // A new TextItem is created only when no text block exists. Only then is
                // provider() called to get its id.
                return mergedBlocks + TextItem(provider(), pendingLastTextBlock)
            }
            val lastItem = mergedBlocks[lastTextIndex] as TextItem
            if (lastItem.content == pendingLastTextBlock) return mergedBlocks
            return mergedBlocks.toMutableList().apply {
                this[lastTextIndex] = lastItem.copy(content = pendingLastTextBlock)
            }
        }

        /**
         * This is a rough estimate, not a tokenizer. Message text counts one token per word. Each
         * image adds a flat 85. Each file adds its size divided by 4, capped at 16,000: 10,000
         * bytes gives 2,500, and 100,000 bytes gives 16,000. A missing or zero size adds nothing.
         * Attachment names also add their word counts.
         */
        fun estimateTokens(refs: TurnContext): LlmTokenUsage {
            val estimate =
                refs.messages.sumOf { message ->
                    val baseWords = countWords(message.text)
                    val attContent =
                        message.attachments.sumOf { att ->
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
                for (part in list) {
                    when (part) {
                        is TextItem -> {
                            val text = part.content
                            if (!text.isBlank()) {
                                val lastBlock = lastOrNull()
                                // Adjacent text is joined with no separator, so "Hel" then "lo"
                                // becomes "Hello". A Reasoning block in between keeps them apart.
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
                            val trace = part.trace
                            val hasContent =
                                trace.rawText.isNotBlank() || trace.chunks.isNotEmpty() || trace.toolInvocations.isNotEmpty()
                            // Reasoning blocks are never merged with each other, only dropped when
                            // they carry no text, chunks or tool calls.
                            if (hasContent) add(part)
                        }
                    }
                }
            }

        @JvmStatic
        fun parseJsonOrNull(s: String): JSONObject? {
            // Blank input returns null without parsing, and malformed JSON also returns null
            // instead of throwing.
            if (s.isBlank()) return null
            return runCatching { JSONObject(s) }.getOrNull()
        }

        /**
         * Matching is case-insensitive and applies only to the OpenAI-compatible provider.
         */
        fun isDeepSeekOrOpenRouter(config: AgentConfig): Boolean {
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
            // Uptime and wall-clock times are filled separately: uptime for in-process durations,
            // epoch for display across restarts.
            val now = SystemClock.uptimeMillis()
            val now2 = System.currentTimeMillis()
            val index = list.indexOfFirst { it.id == entry.id }
            return if (index >= 0) {
                val existing = list[index]
                val merged = entry.copy(
                    startedAtMs = existing.startedAtMs.takeIf { it > 0L } ?: entry.startedAtMs.takeIf { it > 0L } ?: now,
                    finishedAtMs = if (entry.isRunning) null else entry.finishedAtMs ?: existing.finishedAtMs ?: now,
                    startedAtEpochMs = existing.startedAtEpochMs.takeIf { it > 0L }
                        ?: entry.startedAtEpochMs.takeIf { it > 0L } ?: now2,
                    finishedAtEpochMs = if (entry.isRunning) null else entry.finishedAtEpochMs ?: existing.finishedAtEpochMs ?: now2,
                    durationMs = existing.durationMs.takeIf { it > 0L } ?: entry.durationMs,
                )
                list.toMutableList().also { it[index] = merged }
            } else {
                // A new id is appended at the end, so the list keeps first-seen order.
                list + entry.copy(
                    startedAtMs = entry.startedAtMs.takeIf { it > 0L } ?: now,
                    finishedAtMs = if (entry.isRunning) null else entry.finishedAtMs ?: now,
                    startedAtEpochMs = entry.startedAtEpochMs.takeIf { it > 0L } ?: now2,
                    finishedAtEpochMs = if (entry.isRunning) null else entry.finishedAtEpochMs ?: now2,
                )
            }
        }

        //准备摘要
        @JvmStatic
        suspend fun summarizeReasoning(session: AgentSession, text: String): ReasoningSummary? {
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
            // Each provider takes the same prompt as a single user message in its own content
            // shape.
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
            val lines = (result?.text ?: "").trim().lines()
                .mapNotNull { it.trim().takeIf(String::isNotBlank) }
            if (lines.isEmpty()) return null
            // The first non-blank line becomes the title, with surrounding double quotes removed
            // and capped at 120 characters.
            val title = lines.first().trim('"').take(120)
            // The remaining lines are joined with spaces and capped at 520 characters. If there
            // are none, the title is used as the detail.
            val detail = lines.drop(1).joinToString(" ").trim()
                .ifBlank { title }
                .take(520)
            return ReasoningSummary(title, detail)
        }
    }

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
        state: InnerState? = null,
        requestMessages: List<ChatMessage> = state?.let { synchronized(it.lock) { it.messages } } ?: emptyList(),
    ): CompletionSummary {
        var title = findConfigValue(sessionId)
        // The summary comes from the last unmerged block, so it reflects the latest activity even
        // before merging.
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
                val latestChunk = trace.summaryChunks.lastOrNull { !(it.title.isBlank() && it.text.isBlank()) }
                // Uses the newest chunk that has a title or text. It prefers that chunk's title
                // and falls back to its text. With no such chunk, it shows the elapsed thinking
                // time.
                latestChunk?.title?.ifBlank { latestChunk.text } ?: run {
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
                    inputTokens = tokenUsage?.inputTokens,
                    outputTokens = tokenUsage?.outputTokens,
                    totalTokens = tokenUsage?.withTotalIfMissing()?.totalTokens,
                    reasoningTokens = tokenUsage?.reasoningTokens,
                    cachedInputTokens = tokenUsage?.cachedInputTokens,
                    requestCount = tokenUsage?.requestCount ?: 1,
                    tokenUsageSource = tokenUsageSource,
                    startedAtMillis = startedAtMillis ?: 0L,
                    firstTokenAtMillis = firstTokenAtMillis,
                    completedAtMillis = completedAtMillis ?: 0L,
                )
            },
        )
        sessionStore.update { session ->
            session.appendReplyMessages(
                sessionId = sessionId,
                requestMessages = requestMessages,
                replyMessages = sessionMessages,
                state = state,
            ).also { updated ->
                title = updated.title.ifBlank { title }
                lastActivitySummary = updated.lastActivitySummary.ifBlank { lastActivitySummary }
            }
        }
        // Deduplicating by id counts each tool call once, even if it appears in more than one
        // block. The names are made distinct separately, so distinctToolCount can be less than
        // toolCallCount.
        val summaryToolInvocations = mergedBlocks.flatMap { block ->
            when (block) {
                is ToolGroup -> block.toolInvocations
                is TextItem -> emptyList()
                is Reasoning -> block.trace.toolInvocations
            }
        }.distinctBy { it.id }
        val summaryToolNames = summaryToolInvocations.map { it.name }.distinct()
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
     * Reads the current snapshot of the session index. It returns "" when no session has this id
     * or when its title is null.
     */
    fun findConfigValue(sessionId: String): String {
        return (sessionStore.sessionIndex.latestValue.value)
            .sessions
            .firstOrNull { it.sessionId == sessionId }
            ?.title
            .orEmpty()
    }

    /**
     * Ids are deduplicated with their first-seen order kept, and the result follows that order.
     * Ids that are unknown or not enabled are skipped. A skill whose context fails to load is left
     * out rather than failing the whole list. An empty input returns before any state is read.
     */
    suspend fun resolveEnabledSkills(activeProjectIds: List<String>): List<ActiveSkillContext> {
        if (activeProjectIds.isEmpty()) return emptyList()
        val enabledSkills = combinedState.value
            .installedSkills
            .filter { it.enabled }
            .associateBy { it.skillId }
        val resolved = buildList {
            activeProjectIds.distinct().forEach { skillId ->
                val skill = enabledSkills[skillId] ?: return@forEach
                cacheB.loadSkillContext(skill).fold(
                    onSuccess = { add(it) },
                    onFailure = {}
                )
            }
        }
        return resolved
    }

    // Moves every pending event to the front of the block queue as a queued entry.
    fun dispatchQueued(state: SessionState) {
        // Draining happens under state.lock so that events added concurrently are not lost or
        // split across two passes. The session-state update below runs after the lock is released.
        val resolvedIds = synchronized(state.lock) {
            if (state.pendingEvents.isEmpty()) return@synchronized emptyList<String>()
            buildList {
                while (state.pendingEvents.isNotEmpty()) {
                    val queued = state.pendingEvents.removeFirst()
                    // Each event is pushed to the front in turn, so the drained events end up in
                    // reverse order ahead of any existing blocks. For example, pending [a, b, c]
                    // with blocks [x] becomes [c, b, a, x].
                    state.pendingBlocks.addFirst(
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
        // Nothing was drained, so the session state is left untouched.
        if (resolvedIds.isEmpty()) return
        updateSessionState({
            // distinct() keeps an id promoted twice from appearing twice, and it keeps earlier
            // promotions in their original order.
            it.copy(
                promotedEventIds = (it.promotedEventIds + resolvedIds).distinct()
            )
        }, state.sessionId)
    }

    /**
     * Output follows activeMcpIds order after deduplication. Ids for unknown or disabled servers
     * are dropped, and an empty input returns without reading state.
     */
    fun selectEnabledServers(activeMcpIds: List<String>): List<McpServerRef> {
        if (activeMcpIds.isEmpty()) return emptyList()
        val allServers = combinedState.value
            .mcpServers
            .filter { it.enabled }
            .associateBy { it.serverId }
        return activeMcpIds.distinct().mapNotNull { allServers[it] }
    }


    suspend fun submitTurn(task: ScheduledTask): Boolean {
        if (!task.isEnabled || task.prompt.isBlank()) return false
        val settings = repository.settingsFlow.first()
        val providers = repository.providersFlow.first()
        val sessionId = task.sessionIdFor()
        val now = System.currentTimeMillis()
        // The id joins the first 8 characters of the task id with the millisecond clock, so task
        // "abcdef123456" at 1000 ms gives "scheduled-abcdef12-1000".
        val message = ChatMessage(id = "scheduled-${task.id.take(8)}-$now", sender = MessageSender.User, text = task.prompt, createdAt = now)
        // While a turn is running for this session, the prompt joins that turn's queue instead of
        // starting a second turn. The result is false if no running turn is registered.
        if (sessionId.isSessionActive()) return enqueueMessage(QueueKind.Queue, sessionId, message)
        var status = ""
        var messages = emptyList<ChatMessage>(); var skills = emptyList<Skill>(); var contextItems = emptyList<ContextItem>(); var mcpServers = emptyList<McpServer>(); var agentModeEnabled = false
        val persisted = contextLoader.loadSession(sessionId)
        // The locals are filled inside the transform, so the request sent below matches the state
        // that gets persisted.
        sessionStore.updateAndPersist(PersistReason.SyncSnapshot) { current ->
            val prepared = current.prepareScheduledTurn(task, message, sessionId, settings, providers, persisted); status = prepared.status; messages = prepared.messages; skills = prepared.skills; contextItems = prepared.contextItems; mcpServers = prepared.mcpServers; agentModeEnabled = prepared.agentModeEnabled
            prepared.state
        }
        startTurn(AgentRequest(sessionId, resolveTurnSettings(settings, providers, status, settings.resolveEnabledTools(providers)), messages, skills, contextItems, mcpServers, agentModeEnabled, providers))
        return true
    }

    fun startTurn(request: AgentRequest) {
        val state = InnerState(request.sessionId)
        state.addMessages(request.messages)
        // Only one running turn per session. A second call for a session that is already
        // registered returns here without doing anything. The history is set before the state
        // becomes visible to other callers.
        if (activeJobs.putIfAbsent(request.sessionId, state) != null) return
        // The checks run in order and the first match wins, so a missing Agent Mode authorization
        // hides a missing key or URL.
        val validationError = when { request.enabled && !request.config.agentModeAuthorized -> "Agent Mode is selected, but authorization is disabled. Enable it in Settings > Agent Mode first."; request.config.provider == ProviderType.VertexExpress && request.config.apiKey.isBlank() -> "API Key is required before sending with Vertex AI (Express Mode)."; request.config.baseUrl.isBlank() || request.config.model.isBlank() -> "Base URL and Model ID are required before sending."; else -> null }
        if (validationError != null) {
            // Releases the slot claimed above so a later turn for this session can start.
            analytics.logEvent("session", "turn_validation_failed", "warn", request.sessionId, attributes = mapOf("message" to validationError)); activeJobs.remove(request.sessionId, state)
            val failure = buildSummary(request.sessionId, listOf(TextItem(itemId = "agent-validation-${System.currentTimeMillis()}", text = validationError)), null, TurnFailureReason.ValidationError, requestMessages = request.messages)
            eventFlow.tryEmit(failure.toSessionEvent(request.sessionId)); return
        }
        updateSessionState({ it.copy(running = true) }, request.sessionId)
        analytics.logEvent("session", "turn_queued", sessionId = request.sessionId, attributes = mapOf("provider" to request.config.provider.id, "model" to request.config.model, "base_url" to ProviderUrls.display(request.config.baseUrl), "request_message_count" to request.messages.size, "selected_skill_count" to request.skills.size, "active_mcp_server_count" to request.mcpServers.size, "agent_mode_enabled" to request.enabled))
        // The slot and the queues are released whether the run finishes, fails or is cancelled.
        state.pendingJob = scope.launch { try { runTool(request) } finally { activeJobs.remove(request.sessionId, state); state.clearQueues() } }
    }

    private fun enqueueMessage(kind: QueueKind, sessionId: String, message: ChatMessage): Boolean {
        val active = activeJobs[sessionId] ?: return false
        val queued = QueuedEvent(kind, "pending-${System.currentTimeMillis()}-${message.id}", message)
        // The deques are plain ArrayDeques, so every access to them goes through this lock.
        synchronized(active.lock) {
            when (kind) {
                QueueKind.Queue -> active.pendingBlocks.addLast(queued)
                QueueKind.Steer -> active.pendingEvents.addLast(queued)
            }
        }
        // The published session state keeps its own copy of the queue for observers, next to the
        // internal deque.
        updateSessionState({ state -> when (queued.kind) { QueueKind.Queue -> state.copy(queuedBlocks = state.queuedBlocks + queued); QueueKind.Steer -> state.copy(queuedInjects = state.queuedInjects + queued) } }, sessionId)
        return true
    }

    private fun InnerState.addUserMessage(itemId: String, text: String) {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return
        // The pre-increment gives each pending user message a higher generation than the one
        // before.
        val localId = nextItemId(itemId); val generation = System.currentTimeMillis(); val turn = ++lastUpdate; updateReasoningBlock(sessionId, itemId) { it.appendPendingUserMessage(PendingUserMessage(localId = localId, text = trimmed, createdAt = generation, updateGeneration = turn)) }
        // Waits until the published state shows this pending turn, matched by localId, before
        // launching. It keeps waiting if that never happens.
        scope.launch(Dispatchers.Default) { val session = sessionStateFlow(sessionId).first { sessionState -> sessionState?.pendingUserTurn?.localId == localId }; launchVariable(itemId, trimmed, session) }
    }

    fun updateSessionState(transform: (SessionExecutionState) -> SessionExecutionState, sessionId: String) {
        // Retry the copy-and-swap until no concurrent update got in between.
        while (true) {
            val current = emptyState.value
            // The transform can run more than once when the swap loses a race, so it must have no
            // side effects. A session with no entry starts from a default state.
            val next = current.toMutableMap(); next[sessionId] = transform(next[sessionId] ?: SessionExecutionState(sessionId))
            if (emptyState.compareAndSet(current, next)) break
        }
        // This runs on every update while any session is running, so the service start is
        // requested repeatedly.
        if (settingsState.value.foregroundServiceEnabled && emptyState.value.values.any(SessionExecutionState::running)) { startForegroundService() }
    }

    /**
     * Nothing happens without an active group. An existing entry keeps its sequence number so its
     * position stays stable, and a new entry gets a freshly allocated one.
     */
    private fun InnerState.upsertTimedEntry(generation: String, createEntry: (order: Long) -> ConversationEntry) { val turn = activeGroupId ?: return; updateSessionState({ session -> val progressIndex = session.withGroupId.indexOfFirst { it.itemId == generation }; val entries = if (progressIndex < 0) session.messages + createEntry(session.allocateSeq(this, turn)) else session.withGroupId.mapIndexed { index, entry -> if (index == progressIndex) createEntry(entry.sequence) else entry }; session.copy(messages = entries, updatedAt = clock.currentTimeMillis()) }, sessionId) }

    private fun updateReasoningBlock(sessionId: String, itemId: String, transform: (ReasoningBlock) -> ReasoningBlock) {
        updateSessionState({ session -> session.copy(messages = session.messages.map { if (it is ReasoningTrace && it.itemId == itemId) it.copy(block = transform(it.block)) else it }) }, sessionId)
        val store = sessionStore
        // Mirror the change into the stored chat when one of its messages already carries this block.
        if (store.state.value.sessions.any { session -> session.sessionId == sessionId && session.messages.any { it.reasoning?.id == itemId } }) {
            store.update { current -> current.copy(sessions = current.sessions.map { session -> if (session.sessionId != sessionId) session else session.copy(messages = session.messages.map { message -> val reasoning = message.reasoning; if (reasoning != null && reasoning.id == itemId) message.copy(reasoning = transform(reasoning)) else message }) }) }
        }
    }

    private fun InnerState.buildTurn(userMessage: ChatMessage): AgentRequest? {
        val snapshotHistory: List<ChatMessage>
        // Copy the history under the lock so the request is built from a consistent list.
        synchronized(lock) { snapshotHistory = messages }
        val currentSettings = settingsState.value; val currentProviders = cancelCalls.value; var collected = CollectedResult(emptyList(), emptyList(), emptyList(), emptyList(), false, "")
        httpClient.store.update { current -> val persisted = current.prepareTurn(userMessage, snapshotHistory, sessionId); collected = CollectedResult(messages = persisted.messagesForRequest, skills = persisted.skills, contextItems = persisted.contextItems, mcpServers = persisted.mcpServers, agentModeEnabled = persisted.agentModeEnabled, status = persisted.status); persisted.state }
        if (collected.messages.isEmpty()) return null
        // The recorded history is replaced with exactly what is being sent.
        return AgentRequest(sessionId, resolveTurnSettings(currentSettings, currentProviders, collected.status, currentSettings.resolveEnabledTools(currentProviders)), collected.messages, collected.skills, collected.contextItems, collected.mcpServers, collected.agentModeEnabled, currentProviders).also { addMessages(it.messages) }
    }

    /**
     * The published queue lists are reset only while this state is still the registered one for
     * the session.
     */
    private fun InnerState.clearQueues() { synchronized(lock) { pendingBlocks.clear(); pendingEvents.clear() }; if (activeJobs[sessionId] !== this) return; updateSessionState({ it.copy(queuedBlocks = emptyList(), queuedInjects = emptyList()) }, sessionId) }

    private fun InnerState.applyPendingUpdate() {
        // If the block is no longer in the session, the streaming fields are reset without
        // emitting anything.
        val itemId = currentBlockId ?: return; val sessionId = sessionId; val now = System.currentTimeMillis(); val block = findSessionItem(sessionId, itemId) ?: run { currentBlockId = null; canceledBlocks = null; currentBlockStreaming = false; currentBlockWritten = 0; lastFlush = 0L; return }
        if (block.text.isNotBlank()) { emitPartial(block, finished = true) }
        updateSessionState({ it.updateTimestamp(itemId, now) }, sessionId)
        currentBlockId = null; canceledBlocks = null; currentBlockStreaming = false; currentBlockWritten = 0; lastFlush = 0L
    }

    private fun getSessionMessages(sessionId: String): List<ConversationEntry> = emptyState.value[sessionId]?.messages.orEmpty()

    private fun sessionStateFlow(sessionId: String): Flow<SessionExecutionState?> = emptyState.map { sessions -> sessions[sessionId] }

    /**
     * The cast cannot fail because the predicate only matches ReasoningTrace. The result is null
     * when the item is absent.
     */
    fun findSessionItem(sessionId: String, itemId: String): ReasoningBlock? = (emptyState.value[sessionId]?.messages?.firstOrNull { it is ReasoningTrace && it.itemId == itemId } as ReasoningTrace?)?.block

    /**
     * A failed service start is logged, not thrown, so the state update that triggered it still
     * completes.
     */
    private fun startForegroundService() { runCatching { AetherForegroundService.start(application) }.onFailure { analytics.logError("session", "foreground_service_start_failed", it) } }

    /**
     * Finalizes the current turn: copies the pending content blocks, stamps unfinished
     * reasoning traces with a completion time, merges the blocks and builds a
     * CompletionSummary with the turn's duration.
     */
    fun buildCompletionSummary(state: SessionState, execution: SessionExecutionState): CompletionSummary {
        val currentAnswer = execution.pendingAssistantText
        val toolNames = execution.pendingToolInvocations.toArrayList()

        val blocks = execution.pendingResponseBlocks.map { block ->
            when (block) {
                is Reasoning -> block.withTrace(block.trace.copy(
                    toolInvocations = block.trace.toolInvocations.toArrayList(),
                    completedAtMillis = block.trace.completedAtMillis ?: System.currentTimeMillis()
                ))
                is ToolGroup -> block.withToolInvocations(block.toolInvocations.toArrayList())
                is TextItem -> block
            }
        }
        val merged = blocks
            .mergeContentParts()

        val durationMillis =
            execution.activeTurnStartedAtMillis
                ?.let { started -> (System.currentTimeMillis() - started).coerceAtLeast(0L) }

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

        // With neither blocks nor fallback text or tools, the summary carries only the session's
        // config value as its status.
        if (finalContent.isEmpty()) {
            return CompletionSummary(findConfigValue(state.sessionId), durationMillis)
        }

        return buildSummary(
            sessionId = state.sessionId,
            messages = finalContent,
            durationMillis = durationMillis,
            reason = TurnFailureReason.Neutral,
            state = state,
        )
    }

    /**
     * Checks if a session is actively processing a turn.
     */
    fun isSessionActive(sessionId: String): Boolean {
        val execution = emptyState.value[sessionId]
        // A session with no execution entry counts as inactive.
        return execution != null && execution.isRunning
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
        // streaming is false until the first part has been sent for this state. After that,
        // pendingCount marks how much of the text has already been sent.
        if (!state.streaming) {
            val words = countWords(text)
            // With force set, a text under 100 words is sent whole.
            if (words < 100 && !force) {
                return
            }

            // Cut the text right after its 100th word
            val partialText = if (words >= 100) {
                // Each CJK character counts as a word by itself, and other words start at a
                // non-whitespace character after whitespace or CJK. For example, "日本 go" counts 3
                // words.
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
                    // endIndex stops one past the character at which the count reaches 100.
                    if (wordCount >= 100) {
                        endIndex = i + 1
                        break
                    }
                }
                text.substring(0, endIndex)
            } else {
                text
            }
            state.streaming = true
            state.pendingCount = partialText.length.coerceAtMost(text.length)
            state.startTime = System.currentTimeMillis()
            addUserMessage(state, partialId, partialText)
        } else {
            // The text can be shorter than the emitted count when a new trace replaces it.
            // Clamping keeps substring in range, and an index at or past the end means nothing new
            // is left to send.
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

    suspend fun runTurn(session: ChatSession, request: AgentTurnRequest): AgentTurnResponse {
        val startedAt = System.currentTimeMillis()
        // The turn id is the start time in milliseconds, so a turn started at 1234 is "turn-1234".
        val turnId = "turn-$startedAt"
        var firstTokenAt: Long? = null
        analytics.log(
            category = "session",
            event = "turn_start",
            sessionId = session.id,
            turnId = turnId,
            payload = mapOf(
                "session_title" to sessionTitle(session.id),
                "provider" to request.settings.provider.id,
                "model" to request.settings.model,
                "base_url" to ProviderUrls.resolve(request.settings.baseUrl)
            )
        )
        val mcp = McpSessionManager(serialization, request.settings, analytics)
        val loop = AgentLoop(
            analytics::trace,
            serialization,
            clock,
            enabled,
            cacheB,
            mcp,
            eventSink,
            ToolExecutor(repository, modelClient, cacheB, eventBus, cacheA, enabled, mcp, activeState, analytics),
            analytics,
            RepositoryToolSource(repository)
        )
        // The session is marked running before the try block, so the finally block's finishTurn
        // always pairs with a started turn.
        updateSessionState({ state -> state.startTurn(session, startedAt) }, session.id)
        try {
            var messages: List<ConversationItem> = prepareMessages(request.attachments)
            var conversation = messages.map { it.message }
            // Only enabled skills are passed, sorted by name so their order does not depend on
            // their stored order.
            val skills = (combinedState.value as SkillsState).skills
                .filter { it.enabled }
                .sortedWith(compareBy { it.name })
            val servers = enabledServers(request.mcpServers)
            val serverNames = servers.map { it.name }
            sessionStore.publish(TurnContext(session.id, conversation, messages, serverNames))
            val workspaceKey = SessionPaths.workspaceKey(session.id, request.settings.workspacePath)
            val workspaceDirectory = serialization.workspaceDirectory(request.settings, workspaceKey)
            analytics.log(
                category = "mcp",
                event = "sync_start",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf(
                    "server_count" to servers.size,
                    "workspace_directory" to workspaceDirectory
                )
            )
            // Sync runs before the loop is built with mcp.toolBindings, so the model sees only
            // tools from servers that connected for this turn.
            mcp.sync(servers, workspaceDirectory)
            analytics.log(
                category = "mcp",
                event = "sync_end",
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf(
                    "server_count" to servers.size,
                    "tool_binding_count" to mcp.toolBindings.size
                )
            )

            val toolsSupported = supportsTools(request.settings)
            val toolApproval: suspend (ToolCall) -> Boolean = { call ->
                requestToolApproval(session, call, toolsSupported)
            }
            val promptMessages = buildPromptMessages(request.settings, request.messages)
            val result = loop.execute(
                request.settings,
                promptMessages,
                workspaceDirectory,
                skills,
                messages,
                mcp.toolBindings,
                request.streamingEnabled,
                request.tools,
                toolApproval,
                if (request.settings.confirmTools) toolApproval else null,
                { if (firstTokenAt == null) firstTokenAt = System.currentTimeMillis() },
                { delta -> appendAssistantDelta(session, delta) },
                { delta -> appendReasoningDelta(session, delta) },
                { call -> recordToolCall(session, call) },
                { toolResult -> recordToolResult(session, toolResult) },
                { updated ->
                    messages = updated
                    // Both views are reassigned together and republished on every update, so the
                    // store always holds the latest message list.
                    conversation = updated.map { it.message }
                    sessionStore.publish(TurnContext(session.id, conversation, messages, serverNames))
                },
                { usage -> recordUsage(session, request, usage) }
            )

            // An aborted turn returns the stored runtime state as it is, skipping onModelFinished,
            // the flush and the event; the finally block still disconnects servers.
            if (session.isAborted) {
                val state = (emptyState.value as Map<*, *>)[session.id] as SessionRuntimeState?
                    ?: SessionRuntimeState(session.id)
                return responseFromState(session, state)
            }

            onModelFinished(session)
            val durationMillis = g9.a_2.j(System.currentTimeMillis() - startedAt)
            val completedAt = System.currentTimeMillis()
            var usage = estimateUsage(request)
            val error = result.exceptionOrNull()
            val response = if (error == null) {
                val reply = result.getOrThrow()
                analytics.log(
                    category = "session",
                    event = "turn_model_success",
                    sessionId = session.id,
                    turnId = turnId,
                    payload = mapOf(
                        "reply_chars" to reply.text.length,
                        "duration_millis" to durationMillis
                    )
                )
                val blocks = appendReply(contentBlocks(session.id), reply.text, session::newItemId)
                val apiUsage = reply.usage
                // Usage reported by the provider replaces the estimate, and the response is
                // labelled "api" instead of "estimated".
                if (apiUsage != null) {
                    usage = apiUsage
                }
                buildSummary(
                    session.id,
                    blocks,
                    durationMillis,
                    TurnFailureReason.Success,
                    usage,
                    if (apiUsage != null) "api" else "estimated",
                    startedAt,
                    firstTokenAt,
                    completedAt,
                    request.messages.size,
                    request.messages.count { it.sender == MessageSender.User },
                    session
                )
            } else {
                analytics.logError(
                    category = "session",
                    event = "turn_model_failed",
                    error = error,
                    sessionId = session.id,
                    turnId = turnId,
                    payload = mapOf("duration_millis" to durationMillis)
                )
                var blocks: List<ContentBlock> = contentBlocks(session.id)
                val failureText = buildString {
                    // A blank line is put before the message only when it will be appended to
                    // existing text, so "Done" becomes "Done\n\nRequest failed: ...".
                    if (contentBlocks(session.id).lastOrNull() is TextItem) {
                        append("\n\n")
                    }
                    append("Request failed: " + describeError(error))
                }
                // The failure text is merged into a trailing agent text block, or added as a new one.
                if (failureText.isNotEmpty()) {
                    val last = blocks.lastOrNull()
                    if (last is TextItem) {
                        val updated = blocks.toMutableList()
                        blocks = updated
                        updated[blocks.lastIndex] = last.copy(text = last.text + failureText)
                    } else {
                        blocks = blocks + TextItem(session.newItemId("agent-text"), failureText)
                    }
                }
                buildSummary(
                    session.id,
                    blocks,
                    durationMillis,
                    TurnFailureReason.Failure,
                    usage,
                    "estimated",
                    startedAt,
                    firstTokenAt,
                    System.currentTimeMillis(),
                    request.messages.size,
                    request.messages.count { it.sender == MessageSender.User },
                    session
                )
            }

            // The store is flushed before the event is emitted, so listeners read persisted state.
            sessionStore.flush()
            eventFlow.p(response.toEvent(session.id))
            val outcome = response.outcome
            analytics.log(
                category = "session",
                event = "turn_end",
                level = if (outcome == TurnFailureReason.Failure) "warn" else "info",
                sessionId = session.id,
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
                sessionId = session.id,
                turnId = turnId,
                payload = mapOf("pause_finalized" to session.pauseFinalized)
            )
            onTurnCancelled(session)
            // When the pause was already finalized, only the title is returned, and no flush or
            // event happens here.
            val response = if (session.pauseFinalized) {
                AgentTurnResponse(sessionTitle(session.id), null)
            } else {
                val state = (emptyState.value as Map<*, *>)[session.id] as SessionRuntimeState?
                    ?: SessionRuntimeState(session.id)
                responseFromState(session, state)
            }
            if (!session.pauseFinalized) {
                sessionStore.flush()
                // Cancellation is finished after the flush and before the event, so the emitted
                // response follows the saved state.
                session.finishCancellation()
                eventFlow.p(response.toEvent(session.id))
            }
            return response
        } finally {
            // Disconnect every MCP connection of this turn, ignoring failures, and clear the running
            // state only while this session is still the active one for its id.
            for (connection in mcp.connections) {
                // Each disconnect is wrapped separately, so one failing server neither stops the
                // others from closing nor replaces the turn's result or exception.
                runCatching { mcp.disconnect(connection.server.name) }
            }
            // The identity check keeps a turn that ended late from clearing the running state of a
            // newer session registered under the same id.
            if (activeJobs[session.id] === session) {
                updateSessionState({ state -> state.finishTurn() }, session.id)
            }
        }
    }

    // Runs turns until nothing is queued or the session is cancelled, then releases the session.
    suspend fun processPendingQueue(
        state: InnerState,
        initialRequest: AgentRequest?,
    ) {
        var lastReply: CompletionSummary? = null
        var request = initialRequest
        try {
            while (request != null && !state.isCancelled) {
                lastReply = runTurn(state, request)
                // Cancellation is rechecked after each step so that a cancelled session neither
                // dispatches queued work nor starts another turn.
                if (state.isCancelled) break
                dispatchQueued(state)
                if (state.isCancelled) break
                val next =
                    synchronized(state.lock) {
                        if (state.pendingBlocks.isEmpty()) null else state.pendingBlocks.removeFirst()
                    }
                        ?: break
                updateSessionState({ app.agent.QueuedEvent(next) }, state.sessionId)
                request = buildTurn(state, next.message)
                // A message that builds no request ends the loop, and it has already been taken
                // off the queue.
                if (request == null) break
            }
        } finally {
            // Runs even when a turn throws or is cancelled, so the queues are always cleared and
            // the session entry is released.
            clearQueues(state)
            // Removes the entry only if it still maps to this state, so a newer state registered
            // under the same session id is left in place and gets no release event from here.
            if (activeJobs.remove(state.sessionId, state)) {
                updateSessionState({ app.agentmode.ActionDispatcher(state) }, state.sessionId)
            }
            val reply = lastReply
            // A completion report goes out only for an uncancelled session that produced a reply,
            // with notifications on, while the chat screen is not visible.
            if (!state.isCancelled && reply != null && settingsState.value.notifyOnCompletion &&
                !chatRepository.uiState.isVisible.value
            ) {
                defaults.reportCompletion(
                    sessionId = state.sessionId,
                    finalText = reply.summary,
                    changes = reply.toolCallCount,
                    isError = reply.outcome == TurnFailureReason.Failure,
                )
            }
        }
    }
}

private data class ToolExecutionResult(
    val output: String,
    val isError: Boolean
)

/**
 * Subclassing CancellationException makes coroutine machinery treat a user stop as cancellation
 * rather than as a failure.
 */
private class RequestCancelledException : CancellationException("Cancelled by user")

/**
 * Carries both a message for the exception and an output string to return as the tool's result.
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

private data class CollectedResult(val messages: List<ChatMessage>, val skills: List<Skill>, val contextItems: List<ContextItem>, val mcpServers: List<McpServer>, val agentModeEnabled: Boolean, val status: String)

data class QueuedEvent(val kind: QueueKind, val id: String, val message: ChatMessage)
