/*
 * Four steps each set one server's enabled flag in a different store. The stores are the
 * repository's server list, the model-settings DataStore, the settings object and the repository's
 * tool settings.
 */
package app.chat

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.agent.ModelSettingsSync
import app.agent.ProviderKeyResolver
import app.agent.ToggleEnabledMapper

internal suspend fun ChatViewModel.serverOpStep0(
    service: String,
    base: Boolean
) {
    repository.updateServers(ToggleEnabledMapper(3, service, base))
    // Disabling a server also drops its entry from cacheStore.
    if (!base) {
        cacheStore.remove(service)
    }
}

internal suspend fun ChatViewModel.serverOpStep1(
    service: String,
    base: Boolean
) {
    ProviderKeyResolver.dataStore(dependencies.context).edit(ModelSettingsSync(base, service, null) as suspend (MutablePreferences) -> Unit)
}

internal suspend fun ChatViewModel.serverOpStep2(
    service: String,
    base: Boolean
) {
    settings.setServerEnabled(service, base)
}

internal suspend fun ChatViewModel.serverOpStep3(
    service: String,
    base: Boolean
) {
    repository.updateToolSettings(ToggleEnabledMapper(2, service, base))
}
