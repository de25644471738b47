package app.agent

import org.json.JSONArray
import org.json.JSONObject

/**
 * How [AgentConfig]'s values are kept in the settings store: the limits applied when reading and
 * writing, and the JSON forms of its lists. [AgentSettingsFlow] reads with these, the settings save
 * writes with them, so a saved config reads back equal.
 */
object AgentConfigCodec {
    const val DEFAULT_TAVILY_BASE_URL = "https://api.tavily.com/"
    const val DEFAULT_TAVILY_MAX_RESULTS = 5
    const val DEFAULT_MAX_TOOL_ROUNDS = 20
    const val DEFAULT_RECONNECT_TIMEOUT_SECONDS = 60

    /** Packages whose presence makes Shizuku the default Agent Mode method. */
    @JvmField val SHIZUKU_PACKAGE_NAMES: List<String> = listOf("moe.shizuku.privileged.api", "moe.shizuku.manager")

    /** A trimmed URL ending in one slash; a blank one gives the default. */
    @JvmStatic
    fun normalizeTavilyBaseUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.isBlank()) DEFAULT_TAVILY_BASE_URL else trimmed.trimEnd('/') + "/"
    }

    /** Tavily returns 1 to 20 results; a missing value gives 5. */
    @JvmStatic
    fun clampTavilyMaxResults(value: Int?): Int = (value ?: DEFAULT_TAVILY_MAX_RESULTS).coerceIn(1, 20)

    @JvmStatic
    fun clampMaxToolRounds(value: Int?): Int = (value ?: DEFAULT_MAX_TOOL_ROUNDS).coerceIn(1, 100)

    /** Seconds of stream silence before reconnecting; 0 turns it off, negatives count as 0. */
    @JvmStatic
    fun normalizeReconnectTimeout(value: Int?): Int = (value ?: DEFAULT_RECONNECT_TIMEOUT_SECONDS).coerceIn(0, 3600)

    /** Names are trimmed; entries without a name are dropped and a repeated name keeps its last value. */
    @JvmStatic
    fun normalizeTermuxEnvironment(variables: List<TermuxEnvironmentVariable>): List<TermuxEnvironmentVariable> =
        variables.map { TermuxEnvironmentVariable(it.name.trim(), it.value) }
            .filter { it.name.isNotBlank() }
            .associateBy { it.name }.values.toList()

    @JvmStatic
    fun normalizeAlpineEnvironment(variables: List<AlpineEnvironmentVariable>): List<AlpineEnvironmentVariable> =
        variables.map { AlpineEnvironmentVariable(it.name.trim(), it.value) }
            .filter { it.name.isNotBlank() }
            .associateBy { it.name }.values.toList()

    /**
     * The runtimes offered to the agent: the stored comma-separated ids when present, otherwise the
     * ones whose setup is complete. Never empty: with none, Termux is offered.
     */
    @JvmStatic
    fun resolveEnabledRuntimes(stored: String?, termuxSetupComplete: Boolean, alpineSetupComplete: Boolean): Set<ShellEnvironment> {
        val enabled = LinkedHashSet<ShellEnvironment>()
        if (stored != null) {
            stored.split(',').mapNotNullTo(enabled) { ShellEnvironment.fromStorage(it.trim()) }
        } else {
            if (termuxSetupComplete) enabled.add(ShellEnvironment.Termux)
            if (alpineSetupComplete) enabled.add(ShellEnvironment.Alpine)
        }
        if (enabled.isEmpty()) enabled.add(ShellEnvironment.Termux)
        return enabled
    }

    @JvmStatic
    fun encodeEnabledRuntimes(environments: Set<ShellEnvironment>): String = environments.joinToString(",") { it.value }

    /** The language of the device when the app has it. */
    @JvmStatic
    fun defaultPolicyProfile(): AppLanguage = AppLanguage.fromDevice()

    /** A JSON array of package names; anything else gives an empty list. */
    @JvmStatic
    fun parsePinnedAppPackages(raw: String): List<String> {
        if (raw.isBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            (0 until array.length()).map { array.optString(it).trim() }.filter { it.isNotEmpty() }.distinct()
        }.getOrDefault(emptyList())
    }

    @JvmStatic
    fun encodePinnedAppPackages(packages: List<String>): String = JSONArray(packages).toString()

    @JvmStatic
    fun encodeTermuxEnvironment(variables: List<TermuxEnvironmentVariable>): String =
        JSONArray(variables.map { JSONObject().put("name", it.name).put("value", it.value) }).toString()

    @JvmStatic
    fun encodeAlpineEnvironment(variables: List<AlpineEnvironmentVariable>): String =
        JSONArray(variables.map { JSONObject().put("name", it.name).put("value", it.value) }).toString()

    @JvmStatic
    fun encodeInstalledProfiles(profiles: Map<String, PackageProfileState>): String =
        JSONArray(
            profiles.values.map {
                JSONObject().put("profileId", it.profileId).put("installed", it.installed)
                    .put("installedAtMillis", it.installedAtMillis).put("lastError", it.lastError)
            },
        ).toString()
}
