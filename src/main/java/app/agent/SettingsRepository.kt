package app.agent

import android.content.Context
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.flow.Flow

/** The app's settings as a flow of [AgentConfig] snapshots, read from the one settings store. */
class SettingsRepository(application: AetherApplication) {
    @JvmField val context: Context = application

    /** A new snapshot each time the store changes. */
    val configFlow: Flow<AgentConfig> = AgentSettingsFlow(ChatDependencies(context)).settings
}
