package app.rootsetup

import android.view.Surface
import app.agent.AgentConfig
import app.agent.SessionManager

/** Hands the screen's Agent Mode preview surface to the manager (SurfaceUpdater kind 0). */
class RootSetupTask(
    private val manager: SessionManager,
    private val surface: Surface,
    private val settings: AgentConfig,
) {
    suspend fun runRootSetup() {
        manager.activeSurface = surface
        manager.logger.log("agent_mode", "preview_surface_attached", payload = mapOf("authorization" to settings.authorizationMethod.toString()))
    }
}
