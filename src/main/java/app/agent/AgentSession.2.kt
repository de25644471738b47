package app.agent

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException

class AgentSession internal constructor(
    val repository: ChatDependencies,
    val client: SettingsSource,
    val sessionStore: ChatStateStore,
    val eventBus: CacheStore,
    val clock: ToolRegistry,
    val cacheB: AppSettings,
    val cancelCalls: ConfigStore,
    val combinedState: ConfigStore,
    val emptyState: ConfigStore,
    val eventFlow: EventChannel,
    val activeJobs: ConcurrentHashMap<String, Any>,
    val httpClient: ObjectWrapper
) {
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
         * Any parse failure yields null, including text that is valid JSON but not an object, such
         * as an array. Callers treat null as "no arguments" and fall back to generic labels.
         */
        fun parseJsonOrNull(raw: String): JSONObject? {
            return try {
                JSONObject(raw)
            } catch (_: Exception) {
                null
            }
        }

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
        fun errorMessage(error: Throwable): String {
            return error.message?.trim().orEmpty().ifBlank { error.javaClass.simpleName }.ifBlank { "Unknown error" }
        }

        /**
         * Classification is by Unicode block only. Characters in other blocks, such as CJK
         * punctuation or Hangul Jamo, return false.
         */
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
