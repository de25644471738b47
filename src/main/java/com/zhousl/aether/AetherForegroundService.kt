package com.zhousl.aether

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.chat.action.BackgroundTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Keeps the app in the foreground while agent tasks run. Each change of the sessions, their
 * execution states or the settings runs BackgroundTaskLambda case 1, which refreshes the
 * notification or stops the service when nothing runs.
 */
class AetherForegroundService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val app = application as AetherApplication
        val hub = app.scheduledTaskHub
        val session = app.agentSession
        showForegroundNotification(hub.buildNotification(emptyList<Any>(), session.executionStates.value))
        scope.launch {
            combine(session.sessionStore.state, session.executionStates, session.settingsState) { state, states, settings ->
                o8.m_2(state.sessions, states, settings)
            }.collectLatest(BackgroundTaskLambda(this@AetherForegroundService, hub, null, 1) as suspend (o8.m_2) -> Unit)
        }
    }

    fun showForegroundNotification(notification: Notification) {
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
    }
}
