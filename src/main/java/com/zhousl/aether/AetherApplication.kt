package com.zhousl.aether

import android.app.Application
import app.agent.AgentSession
import app.agent.AnalyticsLogger
import app.agent.ChatSessionRepository
import app.agent.ChatStateStore
import app.agent.CrashReportHandler
import app.agent.SessionManager
import app.agent.SettingsRepository
import app.agent.SkillCatalog
import app.agent.ToolRegistry
import app.agent.settingsDataStore
import app.agent.ChatDependencies
import app.alpine.AlpineRuntime
import app.alpine.TermuxAlpineHost
import app.commands.CommandBridge
import app.mcp.McpSessionManager
import app.runtime.AppScope
import app.scheduler.ScheduledTaskHub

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
    /** The bundled Alpine rootfs runtime; its shells get the Alpine page's environment variables. */
    val alpineRuntime by lazy { AlpineRuntime(this) { agentSession.settingsState.value.alpineEnvironmentVariables } }
    /** Shell runs through Termux's command service; each gets the Termux page's environment variables. */
    val termuxAlpineHost by lazy { TermuxAlpineHost(CommandBridge { agentSession.settingsState.value.termuxEnvironmentVariables }) }
    /** The agent's tools: files and shell through Termux or the Alpine runtime. */
    val toolRegistry by lazy { ToolRegistry(termuxAlpineHost, alpineRuntime, agentModeManager) }
    /** The installed agent skills. */
    val skillCatalog by lazy { SkillCatalog(this) }
    /** Runs the scheduled tasks (started in onCreate). */
    val scheduledTaskHub by lazy { ScheduledTaskHub(this) }
    /** Agent mode: the Shizuku or root service and its virtual displays. */
    val agentModeManager by lazy { SessionManager(this, analyticsLogger) }
    /** The sessions held in memory, written to the chat database in the background. */
    val chatStateStore by lazy { ChatStateStore(appScope, chatSessionRepository) }
    /** Runs the agent's turns for every session. */
    val agentSession: AgentSession by lazy {
        AgentSession(this, t9.e_2(appScope.coroutineContext), dependencies, chatStateStore, chatSessionRepository,
            toolRegistry, analyticsLogger)
    }

    private val actions = ArrayDeque<String>()

    override fun onCreate() {
        super.onCreate()
        // The crash report is written first; the handler that was there still runs after it.
        Thread.setDefaultUncaughtExceptionHandler(CrashReportHandler(analyticsLogger, Thread.getDefaultUncaughtExceptionHandler()))
        scheduledTaskHub.start(appScope)
    }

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
