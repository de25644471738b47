package com.zhousl.aether

import android.app.Application
import app.agent.AgentSession
import app.agent.AnalyticsLogger
import app.agent.ChatSessionRepository
import app.agent.SettingsRepository
import app.agent.settingsDataStore
import app.agent.ChatDependencies
import app.alpine.AlpineRuntime
import app.alpine.TermuxAlpineHost
import app.commands.CommandBridge
import app.mcp.McpSessionManager
import app.runtime.AppScope

/** Creates the app's long-lived objects once, on first use, and hands them to the activity and the view model. */
class AetherApplication : Application() {
    @JvmField val appScope = AppScope()
    /** The settings store (app.agent.settingsDataStore). */
    val dataStore get() = settingsDataStore
    val analyticsLogger by lazy { AnalyticsLogger(this) }
    val dependencies by lazy { ChatDependencies(this) }
    val settingsRepository by lazy { SettingsRepository(this) }
    val chatSessionRepository by lazy { ChatSessionRepository(this) }
    /** The MCP manager: one connected client per enabled server. */
    val mcpManager by lazy { McpSessionManager(null, null, analyticsLogger) }
    /** The bundled Alpine rootfs runtime. */
    val alpineRuntime by lazy { AlpineRuntime(this) }
    /** Shell runs through Termux's command service. */
    val termuxAlpineHost by lazy { TermuxAlpineHost(CommandBridge()) }

    /** Built by the agent area from the objects above (its constructor takes the app's stores and registries). */
    lateinit var agentSession: AgentSession

    private val actions = ArrayDeque<String>()

    /** Keeps the last user actions for the diagnostic log. */
    fun recordAction(action: String) {
        synchronized(actions) {
            if (actions.size == MAX_ACTIONS) actions.removeFirst()
            actions.addLast(action)
        }
    }

    fun recentActions(): List<String> = synchronized(actions) { actions.toList() }

    companion object {
        @JvmField val STATE = 0
        private const val MAX_ACTIONS = 50
    }
}
