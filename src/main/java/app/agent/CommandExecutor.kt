package app.agent

import androidx.datastore.preferences.core.stringPreferencesKey
import j4.d_2

/** Settings-store keys of the command runs: the recently used key ids, the provider list and the last command. */
object CommandExecutor {
    @JvmField val RECENT_KEY_IDS: d_2<String> = stringPreferencesKey("recent_key_ids")
    @JvmField val PROVIDERS: d_2<String> = ChatDependencies.PREF_MODELS
    @JvmField val COMMAND: d_2<String> = stringPreferencesKey("command")
}
