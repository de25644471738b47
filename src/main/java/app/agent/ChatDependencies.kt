/*
 * Holds the app's one preferences DataStore and the typed keys that settings are read and written
 * by. The settingsDataStore delegate creates the store named aether_settings once per process, and
 * ChatDependencies exposes that same store together with the IO dispatcher. Each key pairs a
 * stored name with a value type, so a value must be read with the same type it was written with.
 * The PREF_ names are aliases of earlier keys, not new entries.
 */
package app.agent

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import j4.d_2

/** The app's settings store: one preferences file for the whole process. */
val Context.settingsDataStore: f4.f_2<Preferences> by preferencesDataStore("aether_settings")

/** The settings store and the names of the preferences kept in it. */
class ChatDependencies(@JvmField val context: Context) {
    // Every ChatDependencies, whatever context it is built on, gets this one cached store; opening
    // a second DataStore on the aether_settings file by other means makes DataStore fail at
    // runtime.
    @JvmField val dataStore = context.settingsDataStore
    /** The dispatcher the stored provider key lists are written on. */
    @JvmField val providerKeys: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    // The string in each key is the stored name: renaming one leaves existing values under the old
    // name, and the new key reads them as absent.
    companion object {
        /**
         * Holds a provider type id; CacheClock.providerTypeOf turns such an id back into a
         * ProviderType.
         */
        @JvmField val PROVIDER_TYPE: d_2<String> = stringPreferencesKey("provider_type")
        @JvmField val API_KEY: d_2<String> = stringPreferencesKey("api_key")
        @JvmField val BASE_URL: d_2<String> = stringPreferencesKey("base_url")
        @JvmField val MODEL: d_2<String> = stringPreferencesKey("model")
        @JvmField val SYSTEM_PROMPT: d_2<String> = stringPreferencesKey("system_prompt")
        @JvmField val INSTRUCTION: d_2<String> = stringPreferencesKey("instruction")
        @JvmField val TAVILY_BASE_URL: d_2<String> = stringPreferencesKey("tavily_base_url")
        @JvmField val TAVILY_MAX_RESULTS: d_2<Int> = d_2("tavily_max_results")
        @JvmField val LOCAL_TOOL_PERMISSION_ENABLED: d_2<Boolean> = booleanPreferencesKey("local_tool_permission_enabled")
        @JvmField val LOCAL_TOOL_APP_LAUNCH_ENABLED: d_2<Boolean> = booleanPreferencesKey("local_tool_app_launch_enabled")
        /**
         * Separate from WORKSPACE_MODE_ENABLED below: a String mode and a Boolean switch kept
         * under two names.
         */
        @JvmField val WORKSPACE_MODE: d_2<String> = stringPreferencesKey("workspace_mode")
        @JvmField val WORKSPACE_MODE_ENABLED: d_2<Boolean> = booleanPreferencesKey("workspace_mode_enabled")
        @JvmField val STREAMING_ENABLED: d_2<Boolean> = booleanPreferencesKey("streaming_enabled")
        @JvmField val MAX_TOOL_ROUNDS: d_2<Int> = d_2("max_tool_rounds")
        @JvmField val TERMUX_SETUP_COMPLETE: d_2<Boolean> = booleanPreferencesKey("termux_setup_complete")
        @JvmField val TERMUX_AUTO_START_ENABLED: d_2<Boolean> = booleanPreferencesKey("termux_auto_start_enabled")
        @JvmField val TERMUX_COMMAND_CONFIRMATION_ENABLED: d_2<Boolean> = booleanPreferencesKey("termux_command_confirmation_enabled")
        @JvmField val TERMUX_ENVIRONMENT_VARIABLES: d_2<String> = stringPreferencesKey("termux_environment_variables")
        @JvmField val ALPINE_SETUP_COMPLETE: d_2<Boolean> = booleanPreferencesKey("alpine_setup_complete")
        @JvmField val ENABLED_RUNTIME_OPTIONS: d_2<String> = stringPreferencesKey("enabled_runtime_options")
        @JvmField val ACTIVE_RUNTIME: d_2<String> = stringPreferencesKey("active_runtime")
        @JvmField val ALPINE_INSTALLED_PROFILES: d_2<String> = stringPreferencesKey("alpine_installed_profiles")
        @JvmField val ALPINE_ENVIRONMENT_VARIABLES: d_2<String> = stringPreferencesKey("alpine_environment_variables")
        @JvmField val AUTO_INSTALL_PROFILE_PACKAGES: d_2<Boolean> = booleanPreferencesKey("auto_install_profile_packages")
        @JvmField val SHELL_BACKEND: d_2<String> = stringPreferencesKey("shell_backend")
        @JvmField val POLICY_PROFILE: d_2<String> = stringPreferencesKey("policy_profile")
        @JvmField val EXECUTION_MODE: d_2<String> = stringPreferencesKey("execution_mode")
        @JvmField val PROFILE_NAME: d_2<String> = stringPreferencesKey("profile_name")
        @JvmField val PROFILE_ROLE: d_2<String> = stringPreferencesKey("profile_role")
        @JvmField val PROFILE_LANGUAGE: d_2<String> = stringPreferencesKey("profile_language")
        @JvmField val PROFILE_NOTES: d_2<String> = stringPreferencesKey("profile_notes")
        @JvmField val PINNED_APP_PACKAGES: d_2<String> = stringPreferencesKey("pinned_app_packages")
        @JvmField val BACKGROUND_EXECUTION_ENABLED: d_2<Boolean> = booleanPreferencesKey("background_execution_enabled")
        @JvmField val CONTEXT_WINDOW_TOKENS: d_2<Int> = d_2("context_window_tokens")
        @JvmField val MAX_OUTPUT_TOKENS: d_2<Int> = d_2("max_output_tokens")
        @JvmField val ONBOARDING_COMPLETE: d_2<Boolean> = booleanPreferencesKey("onboarding_complete")
        /** The release feed the update check asks (a GitHub-style "latest release" JSON); blank when none is set. */
        @JvmField val UPDATE_FEED_URL: d_2<String> = stringPreferencesKey("update_feed_url")
        @JvmField val PRIVACY_POLICY_ACCEPTED: d_2<Boolean> = booleanPreferencesKey("privacy_policy_accepted")
        /**
         * A time in milliseconds, stored as a Long; reading it through an Int key would not match
         * the stored value.
         */
        @JvmField val ALPINE_PACKAGE_AUTO_INSTALL_LAST_ATTEMPT_AT_MILLIS: d_2<Long> = d_2("alpine_package_auto_install_last_attempt_at_millis")
        @JvmField val TAVILY_API_KEY: d_2<String> = stringPreferencesKey("tavily_api_key")
        @JvmField val AUTO_CLEAN_OLD_COMMAND_HISTORY: d_2<Boolean> = booleanPreferencesKey("auto_clean_old_command_history")
        @JvmField val OLD_COMMAND_HISTORY_RETENTION_HOURS: d_2<Int> = d_2("old_command_history_retention_hours")
        @JvmField val LLM_INACTIVITY_RECONNECT_TIMEOUT_SECONDS: d_2<Int> = d_2("llm_inactivity_reconnect_timeout_seconds")
        @JvmField val NOTIFY_ON_TASK_COMPLETION: d_2<Boolean> = booleanPreferencesKey("notify_on_task_completion")
        @JvmField val TERMUX_SETUP_NOTICE_DISMISSED: d_2<Boolean> = booleanPreferencesKey("termux_setup_notice_dismissed")
        /**
         * The stored name keeps an agent_mode prefix that the constant drops; the export's
         * agentModeAuthorizationEnabled fills the same setting in AppDataTransferCodec.
         */
        @JvmField val AUTHORIZATION_ENABLED: d_2<Boolean> = booleanPreferencesKey("agent_mode_authorization_enabled")
        @JvmField val DEFAULT_CHAT_MODEL_KEY: d_2<String> = stringPreferencesKey("default_chat_model_key")
        @JvmField val DEFAULT_TITLE_MODEL_KEY: d_2<String> = stringPreferencesKey("default_title_model_key")
        @JvmField val DEFAULT_NAMING_MODEL_KEY: d_2<String> = stringPreferencesKey("default_naming_model_key")
        @JvmField val DEFAULT_IMAGE_MODEL_KEY: d_2<String> = stringPreferencesKey("default_image_model_key")
        @JvmField val BASIC_FUNCTION_CALLING_COMPATIBILITY_MODE: d_2<Boolean> = booleanPreferencesKey("basic_function_calling_compatibility_mode")
        /**
         * Kept apart from PRIVACY_POLICY_ACCEPTED, so writing the flag does not record a time.
         */
        @JvmField val PRIVACY_POLICY_ACCEPTED_AT_MILLIS: d_2<Long> = d_2("privacy_policy_accepted_at_millis")
        /**
         * The aliases are the same key objects, so both names address one stored value. They must
         * stay below the keys they copy: the companion initializes from top to bottom, and an
         * alias declared first would be null.
         */
        @JvmField val PREF_PROVIDER_TYPE: d_2<String> = PROVIDER_TYPE
        @JvmField val PREF_API_KEY: d_2<String> = API_KEY
        @JvmField val PREF_BASE_URL: d_2<String> = BASE_URL
        /**
         * PREF_MODEL_ID points at the key named model, not at one named model_id.
         */
        @JvmField val PREF_MODEL_ID: d_2<String> = MODEL
        /**
         * models is a different entry from model above; the two names differ by one letter.
         */
        @JvmField val PREF_MODELS: d_2<String> = stringPreferencesKey("models")
        /**
         * Installed skills and prompts are each kept as one string value.
         */
        @JvmField val installedSkillsKey: d_2<String> = stringPreferencesKey("installed_skills")
        @JvmField val promptsKey: d_2<String> = stringPreferencesKey("prompts")
    }
}
