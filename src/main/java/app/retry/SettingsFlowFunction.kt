/*
 * Adapts a flow collector so that each emitted value is converted according to caseId and then
 * passed on to delegate, and invoke is simply emit under another name. Case 0 unwraps an operation
 * result: it forwards the value on success and rethrows the cause on failure. The other cases read
 * keys from one Preferences snapshot and decode stored JSON strings or a flag into typed values.
 * The case is fixed at construction, and a value of the wrong type for that case fails at its
 * cast.
 */
package app.retry

import app.agent.AgentExtensionsState
import app.agent.ChatDependencies
import app.agent.InstalledSkill
import app.agent.SettingsRepository.Companion as McpServerJson
import app.agent.ResponseTasks
import app.agent.SettingsSource
import app.agent.SkillSerialization as SkillJson
import androidx.datastore.preferences.core.Preferences as PreferenceReader
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray

/**
 * caseId never changes after construction, and any value other than 0 to 3 falls through to the
 * MCP server branch.
 */
class SettingsFlowFunction(
    val delegate: FlowCollector<Any?>,
    val caseId: Int,
) : FlowCollector<Any?> {
    /** emit under the name its Java continuation classes call it by. */
    suspend fun invoke(value: Any?) = emit(value)

    /**
     * Anything thrown here, including the rethrown failure cause, propagates to whoever emits into
     * this collector.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // A failed result rethrows its own cause unchanged; closed and pending results throw
            // an IllegalStateException; any other subtype also throws.
            0 ->
                when (val result = value as OperationResult) {
                    is FailedResult -> throw result.cause
                    is RetryOutcome -> delegate.emit(result.value)
                    is ClosedResult, is PendingResult ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw com.google.gson.r_2(0)
                }
            1 -> {
                val prefs = value as PreferenceReader
                // A missing key gives an empty string, so an absent skills entry ends up as an
                // empty list rather than an error.
                val skillsJson = prefs.get(ChatDependencies.installedSkillsKey) as String? ?: ""
                val skills =
                    if (skillsJson.isBlank()) {
                        emptyList()
                    } else {
                        // Any failure while parsing or building entries throws away the whole
                        // list, not only the bad entry; malformed JSON therefore yields an empty
                        // list.
                        runCatching {
                            val array = JSONArray(skillsJson)
                            buildList {
                                for (index in 0 until array.length()) {
                                    // Entries that are not objects are skipped, but the index
                                    // still advances, so in [5, {…}] the object gets the id
                                    // "skill-1".
                                    val item = array.optJSONObject(index) ?: continue
                                    val name = item.optString("name")
                                    val description = item.optString("description")
                                    // A missing isEnabled counts as enabled.
                                    val enabled = item.optBoolean("isEnabled", true)
                                    // Entries without the flag count as trusted
                                    val trusted = if (item.has("isTrusted")) {
                                        // When the key exists but its value is not a boolean or a
                                        // "true"/"false" string, the default false applies.
                                        item.optBoolean("isTrusted", false)
                                    } else {
                                        true
                                    }
                                    val id = item.optString("id").ifBlank {
                                        "skill-$index"
                                    }
                                    // A blank label is derived from the skill's name and
                                    // description.
                                    val actionLabel = item.optString("actionLabel").ifBlank {
                                        SkillJson.defaultActionLabel(name, description)
                                    }
                                    // Blank metadata defaults to an empty JSON object string.
                                    val metadataJson = item.optString("metadataJson").ifBlank {
                                        "{}"
                                    }
                                    // The stored enabled flag is enabled && trusted, so isEnabled
                                    // true with isTrusted false is stored as false. Missing
                                    // timestamps take the current time, so they can differ between
                                    // emissions.
                                    add(
                                        InstalledSkill(
                                            id,
                                            name,
                                            description,
                                            actionLabel,
                                            item.optString("license"),
                                            item.optString("compatibility"),
                                            metadataJson,
                                            SkillJson.stringList(item.optJSONArray("allowedTools")),
                                            item.optString("skillRootPath"),
                                            item.optString("skillMdPath"),
                                            SkillJson.source(item.optJSONObject("source")),
                                            item.optString("checksumSha256"),
                                            enabled && trusted,
                                            item.optLong("installedAtMillis", System.currentTimeMillis()),
                                            item.optLong("updatedAtMillis", System.currentTimeMillis()),
                                            SkillJson.stringList(item.optJSONArray("diagnostics")),
                                            SkillJson.resourceEntries(item.optJSONArray("resourceEntries")),
                                        )
                                    )
                                }
                            }
                        }.getOrDefault(emptyList())
                    }
                val mcpJson = prefs.get(SettingsSource.mcpServersKey) as String? ?: ""
                // The servers are decoded even when skill parsing failed, so both come from the
                // same snapshot.
                val mcpServerIds = McpServerJson.decodeServers(mcpJson)
                // Skills and server ids reach the delegate together as a single state value.
                delegate.emit(AgentExtensionsState(skills, mcpServerIds))
            }
            2 -> {
                // A missing prompts key passes an empty string to the parser.
                val promptsJson = (value as PreferenceReader).get(ChatDependencies.promptsKey) as String? ?: ""
                delegate.emit(ResponseTasks.parseStrings(promptsJson))
            }
            3 -> {
                // A missing flag emits false.
                delegate.emit(((value as PreferenceReader).get(SettingsSource.flagKey) as Boolean?) ?: false)
            }
            else -> {
                // Every caseId outside 0 to 3 lands here.
                val serversJson = (value as PreferenceReader).get(SettingsSource.mcpServersKey) as String? ?: ""
                delegate.emit(McpServerJson.decodeServers(serversJson))
            }
        }
    }
}
