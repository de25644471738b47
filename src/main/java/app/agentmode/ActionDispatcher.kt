package app.agentmode

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.agent.ErrorResult
import app.agent.InstalledSkill
import app.agent.LlmCustomHeader
import app.agent.LlmProviderConfig
import app.agent.McpServerRef
import app.agent.PendingSessionInput
import app.agent.PersistedChatState
import app.agent.RootSetupState
import app.agent.ServerRef
import app.agent.SessionExecutionState
import app.agent.SessionState
import app.agent.SkillFileType
import app.agent.SkillResourceEntry
import app.agent.SseTransport
import app.agent.StreamingStatus
import app.agent.copy
import app.chat.ChatSession
import app.chat.ImportedAppData
import app.chat.ProviderConfigEditor
import app.database.AppDatabase as Database
import app.settings.SettingsStore
import com.baimoqilin.aether.R
import okhttp3.Call
import org.json.JSONObject
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * One function object whose behaviour is chosen by kind. Payload is the captured value and arg is
 * the call argument. A type that doesn't match the cast throws ClassCastException, and any kind
 * outside 0 to 19 stores a database.
 */
internal class ActionDispatcher(
    private val kind: Int,
    private val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Lowercased label of the resolved activity.
        0 -> {
            val appInfo = arg as ResolveInfo
            val pm = payload as PackageManager
            appInfo.loadLabel(pm).toString().lowercase()
        }
        // Reports the root setup result as stdout.
        1 -> {
            val state = payload as RootSetupState
            val json = arg as JSONObject
            val text = if (state.isReady()) {
                "Root setup completed."
            } else {
                "Root setup did not complete: ${if (state.detail.isBlank()) state.issue.name else state.detail}"
            }
            json.put("stdout", text)
            Unit
        }
        // Reports the saved MCP server as stdout.
        2 -> {
            val server = payload as McpServerRef
            val json = arg as JSONObject
            json.put("stdout", "Saved MCP server '${server.name}'.")
            Unit
        }
        // Reports the error message, or the error code when the message is blank.
        3 -> {
            val result = payload as ErrorResult
            val json = arg as JSONObject
            val text = if (result.message.isBlank()) {
                result.code.name
            } else {
                result.message
            }
            json.put("stdout", text)
            Unit
        }
        // Reports the installed skill as stdout.
        4 -> {
            val installed = payload as InstalledSkill
            val json = arg as JSONObject
            json.put("stdout", "Installed skill '${installed.skillName}'.")
            Unit
        }
        // Classifies a skill file by its forward-slashed path relative to the skill root.
        5 -> {
            val root = payload as File
            val file = arg as File
            // File.relativeTo throws IllegalArgumentException when file and root have different
            // roots.
            val normalized = file.relativeTo(root).invariantSeparatorsPath
            val kind = when {
                // Only SKILL.md is matched ignoring case. The folder prefixes are case-sensitive
                // and need the slash, so the bare folder path itself is classed as Other.
                normalized.equals("SKILL.md", ignoreCase = true) -> SkillFileType.Skill
                normalized.startsWith("scripts/") -> SkillFileType.Script
                normalized.startsWith("references/") -> SkillFileType.Reference
                normalized.startsWith("assets/") -> SkillFileType.Asset
                normalized.startsWith("agents/") -> SkillFileType.AgentMetadata
                else -> SkillFileType.Other
            }
            SkillResourceEntry(normalized, kind)
        }
        // Cancels the task when the failure is a cancellation.
        6 -> {
            val task = payload as Call
            // Other failures and a null argument leave the task running.
            if (arg is CancellationException) {
                task.cancel()
            }
            Unit
        }
        // Removes pending inputs whose id is in the captured id set.
        7 -> {
            val inputIds = payload as Set<*>
            val state = arg as SessionExecutionState
            // An empty id set leaves the pending inputs unchanged.
            val remaining = state.pendingInputs.filter { (it as PendingSessionInput).id !in inputIds }
            state.copy(pendingInputs = remaining)
        }
        // Starts a new turn for the session, clearing the transient execution state.
        8 -> {
            val request = payload as ServerRef
            val state = arg as SessionExecutionState
            val startedAt = System.currentTimeMillis()
            // Cancellation flag and pending inputs carry over. The turn start is the wall-clock
            // time of this call.
            state.copy(
                sessionId = request.name,
                pendingToolInvocations = emptyList(),
                pendingResponseBlocks = emptyList(),
                pendingAssistantText = "",
                pendingStatusText = "",
                pendingStatusDetail = "",
                activeTurnStartedAtMillis = startedAt,
            )
        }
        // Resets the execution state to an empty one for the session.
        9 -> {
            val session = payload as SessionState
            val state = arg as SessionExecutionState
            // The incoming state is ignored, so pending inputs are dropped too.
            state.copy(
                sessionId = session.sessionId,
                isRunning = false,
                pendingResponseBlocks = emptyList(),
                pendingToolInvocations = emptyList(),
                pendingAssistantText = "",
                pendingStatusText = "",
                pendingStatusDetail = "",
                pendingInputs = emptyList(),
                activeTurnStartedAtMillis = null,
            )
        }
        // Projects the latest stream status into execution status fields.
        10 -> {
            val status = payload as StreamingStatus?
            val state = arg as SessionExecutionState
            // A null status clears both fields to "".
            state.copy(
                pendingStatusText = status?.text ?: "",
                pendingStatusDetail = status?.detail ?: "",
            )
        }
        // Queues a message on the transport.
        11 -> {
            val transport = payload as SseTransport
            val message = arg as JSONObject
            transport.pendingMessages.add(message)
            Unit
        }
        // Stores the bytes in the captured reference.
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val cell = payload as Ref.ObjectRef<ByteArray>
            val bytes = arg as ByteArray
            // Each call overwrites the reference, so the last bytes win.
            cell.element = bytes
            Unit
        }
        // Replaces the session with the same id in place, or puts it first when absent.
        13 -> {
            val session = payload as ChatSession
            val state = arg as PersistedChatState
            val sessions = state.sessions.toMutableList()
            // Example: with sessions [a, b, c], replacing b removes index 1 and reinserts at 1,
            // giving [a, b', c]. A new id goes first. The current session id is kept.
            val removalIndex = sessions.indexOfFirst { (it as ChatSession).sessionId == session.sessionId }
            if (removalIndex >= 0) {
                sessions.removeAt(removalIndex)
            }
            val insertionIndex = if (removalIndex >= 0) {
                // After one removal the list still has at least removalIndex entries, so the
                // insert index is always in range.
                removalIndex.coerceAtMost(sessions.size)
            } else {
                0
            }
            sessions.add(insertionIndex, session)
            PersistedChatState.of(state.currentSessionId, sessions)
        }
        // Replaces the persisted state with the imported sessions.
        14 -> {
            val snapshot = payload as ImportedAppData
            val state = arg as PersistedChatState
            // The incoming state is ignored entirely.
            PersistedChatState.of(snapshot.currentSessionId, snapshot.sessions)
        }
        // Localized exit-code text.
        15 -> {
            val context = payload as Context
            val exitCode = arg as Int
            context.getString(R.string.tool_invocation_exit_code, exitCode)
        }
        // Restores a saved editor state; lists of 12 or more entries carry custom headers at index 6,
        // shifting the later entries by one.
        16 -> {
            val focusedPersisted = payload as LlmProviderConfig?
            val persisted = arg as List<*>
            // With headers, a 12-entry list has headers at 6, manual ids at 7, cached ids at 8,
            // then compat mode, manual mode and profile id at 9 to 11. Without headers, each of
            // these sits one index lower.
            val hasPersistedCustomHeaders = persisted.size >= 12
            val customHeaders = if (hasPersistedCustomHeaders) {
                (persisted[6] as List<*>).mapNotNull { entry ->
                    val header = entry as? List<*>
                    header?.let {
                        LlmCustomHeader(
                            it.getOrNull(0) as? String ?: "",
                            it.getOrNull(1) as? String ?: "",
                        )
                    }
                }
            } else {
                focusedPersisted?.customHeaders ?: emptyList<LlmCustomHeader>()
            }
            val offset = if (hasPersistedCustomHeaders) 1 else 0
            @Suppress("UNCHECKED_CAST")
            // The saved list holds provider id, base URL, preset id, API type, model id and display name
            // at 0 to 5; the constructor takes them as provider id, display name, API type, preset id,
            // base URL and model id.
            ProviderConfigEditor(
                focusedPersisted,
                persisted[0] as String,
                persisted[5] as String,
                persisted[3] as String,
                persisted[2] as String,
                persisted[1] as String,
                persisted[4] as String,
                customHeaders,
                persisted[6 + offset] as List<String>,
                persisted[7 + offset] as List<String>,
                persisted.getOrNull(8 + offset) as? Boolean
                    ?: focusedPersisted?.basicFunctionCallingCompatibilityMode
                    ?: false,
                persisted.getOrNull(9 + offset) as? Boolean ?: (focusedPersisted != null),
                persisted.getOrNull(10 + offset) as? String ?: (persisted[0] as String),
            )
        }
        // Runs the captured action and returns its result.
        17 -> {
            @Suppress("UNCHECKED_CAST")
            val action = payload as () -> Any?
            action()
        }
        // Element text for a collection's toString, guarding against self-reference.
        18 -> {
            val owner = payload as AbstractCollection<*>
            // The identity check stops endless recursion when a collection contains itself. A null
            // element prints as "null".
            if (arg === owner) "(this Collection)" else arg.toString()
        }
        // Entry text for a map's toString, guarding against self-reference.
        19 -> {
            val owner = payload as AbstractMap<*, *>
            val entry = arg as Map.Entry<*, *>
            val keyText = if (entry.key === owner) "(this Map)" else entry.key.toString()
            val valueText = if (entry.value === owner) "(this Map)" else entry.value.toString()
            "$keyText=$valueText"
        }
        // Stores the opened database.
        else -> {
            val settings = payload as SettingsStore
            val database = arg as Database
            settings.database = database
            Unit
        }
    }
}
