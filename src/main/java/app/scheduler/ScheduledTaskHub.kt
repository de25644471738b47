package app.scheduler

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.agent.DeadlineTransform
import app.agent.ResponseTasks
import app.agent.ScheduledTask
import app.agent.ScheduledTaskStoreKt
import app.agent.SessionExecutionState
import app.agent.SettingsRequest
import app.agent.TaskSyncContinuation
import app.agent.TurnFailureReason
import app.chat.ChatMessage
import app.chat.ChatSession
import app.chat.action.BackgroundTaskLambda
import com.baimoqilin.aether.R
import com.zhousl.aether.AetherApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The scheduled tasks and the app's notifications: keeps the task list in its own store, runs
 * each due task as an agent turn in its session, and builds the running-tasks and finished-task
 * notifications. The hub is its own notification queue.
 */
class ScheduledTaskHub(@JvmField val application: AetherApplication) {
    @JvmField val queue: ScheduledTaskHub = this
    @Suppress("UNCHECKED_CAST")
    private val dataStore = ScheduledTaskStoreKt.getScheduledTaskDataStore(application) as f4.f_2<Preferences>
    private var runner: Job? = null

    val tasks: Flow<List<ScheduledTask>> =
        dataStore.data.map { ResponseTasks.parse(it[SettingsRequest.SCHEDULED_TASKS_KEY] ?: "") }

    suspend fun list(): List<ScheduledTask> = tasks.first()

    suspend fun find(id: String): ScheduledTask? = list().firstOrNull { it.id == id }

    /** The store the view model's task editor reads existing tasks from. */
    val source: ScheduledTaskHub get() = this

    /** Switches one task on or off; saveTask gives it a fresh update time and next run. */
    suspend fun setServerEnabled(id: String, enabled: Boolean) {
        val task = find(id) ?: return
        saveTask(ScheduledTask.copy(task, null, null, null, enabled, null, 0L, null, null, 0xFFFF and 16.inv()))
    }

    /** Adds or replaces the task (by id) with a fresh update time and next run. */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveTask(task: ScheduledTask): ScheduledTask {
        val ref = e9.v_2(0)
        dataStore.edit(BackgroundTaskLambda(ref, task, null, 3) as suspend (MutablePreferences) -> Unit)
        return ref.I as ScheduledTask
    }

    suspend fun removeTask(id: String) {
        dataStore.edit { it[SettingsRequest.SCHEDULED_TASKS_KEY] = ResponseTasks.toJson(ResponseTasks.parse(it[SettingsRequest.SCHEDULED_TASKS_KEY] ?: "").filterNot { task -> task.id == id }) }
    }

    /** Recomputes every next run; with keepDue set, enabled tasks that are already due stay due. */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncNextRuns(nowMillis: Long, keepDue: Boolean): List<ScheduledTask> {
        val ref = e9.v_2(0)
        dataStore.edit(TaskSyncContinuation(ref, nowMillis, keepDue, null) as suspend (MutablePreferences) -> Unit)
        return ref.I as List<ScheduledTask>
    }

    /**
     * Starts every enabled task whose next run has come: the task is marked as started now with
     * its following run, then its prompt is sent as a turn in its session.
     */
    suspend fun runDueTasks(nowMillis: Long): List<ScheduledTask> {
        val due = list().filter { it.isEnabled && it.prompt.isNotBlank() && (it.nextRunAtMillis ?: Long.MAX_VALUE) <= nowMillis }
        if (due.isEmpty()) return due
        val started = DeadlineTransform(nowMillis)
        val ids = due.map { it.id }.toSet()
        dataStore.edit { prefs ->
            val all = ResponseTasks.parse(prefs[SettingsRequest.SCHEDULED_TASKS_KEY] ?: "")
            prefs[SettingsRequest.SCHEDULED_TASKS_KEY] = ResponseTasks.toJson(all.map { if (it.id in ids) started.invoke(it) as ScheduledTask else it })
        }
        for (task in due) {
            // Subscribed before the turn starts, so its end event is not missed.
            application.appScope.launch(start = CoroutineStart.UNDISPATCHED) { reportWhenDone(task.sessionId.ifBlank { "scheduled-${task.id}" }) }
            application.agentSession.submitTurn(task)
        }
        return due
    }

    /** Posts the finish notification when the task's turn ends, if the settings ask for it. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun reportWhenDone(sessionId: String) {
        val agent = application.agentSession
        val event = agent.events.first { it.sessionId == sessionId }
        if (!agent.settingsState.value.notifyOnTaskCompletion) return
        val reply = (agent.sessionStore.state.value.sessions as List<ChatSession>).firstOrNull { it.sessionId == sessionId }?.messages?.lastOrNull() as ChatMessage?
        reportCompletion(sessionId, reply?.text.orEmpty(), event.toolCallCount, event.outcome == TurnFailureReason.Failure || event.outcome == TurnFailureReason.ValidationError)
    }

    /** Runs due tasks in the scope until it ends, waking at the next run (at most a minute apart). */
    fun start(scope: CoroutineScope) {
        if (runner?.isActive == true) return
        runner = scope.launch {
            // Runs missed while the app was not running are skipped: each next run moves past now.
            syncNextRuns(System.currentTimeMillis(), false)
            while (isActive) {
                val now = System.currentTimeMillis()
                runDueTasks(now)
                val next = list().mapNotNull { if (it.isEnabled) it.nextRunAtMillis else null }.minOrNull()
                delay(((next ?: Long.MAX_VALUE) - now).coerceIn(1_000L, 60_000L))
            }
        }
    }

    /** The ongoing notification of the foreground service while sessions run. */
    fun buildNotification(sessions: List<*>, executionStates: Map<*, *>): Notification {
        val running = executionStates.values.filterIsInstance<SessionExecutionState>().filter { it.isRunning }
        val titles = running.map { state -> sessions.filterIsInstance<ChatSession>().firstOrNull { it.sessionId == state.sessionId }?.title?.ifBlank { null } ?: "New chat" }
        val title = if (running.size == 1) "Running a task" else "Running ${running.size} tasks"
        return builder(RUNNING_CHANNEL, "Running tasks", NotificationManager.IMPORTANCE_LOW)
            .setContentTitle(title)
            .setContentText(titles.joinToString(", "))
            .setOngoing(true)
            .build()
    }

    /** Posts the notification that a turn finished (the caller checks the setting). */
    fun reportCompletion(sessionId: String, finalText: String, changes: Int, isError: Boolean) {
        val title = if (isError) "Task failed" else "Task finished"
        val detail = if (changes > 0) "$changes tool calls" else ""
        val text = finalText.ifBlank { detail }
        val notification = builder(FINISHED_CHANNEL, "Finished tasks", NotificationManager.IMPORTANCE_DEFAULT)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(Notification.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .build()
        notificationManager().notify(sessionId.hashCode(), notification)
    }

    private fun notificationManager() = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun builder(channelId: String, channelName: String, importance: Int): Notification.Builder {
        notificationManager().createNotificationChannel(NotificationChannel(channelId, channelName, importance))
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: Intent()
        val open = PendingIntent.getActivity(application, 0, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        return Notification.Builder(application, channelId).setSmallIcon(R.drawable.aether_mark).setContentIntent(open)
    }

    companion object {
        const val RUNNING_CHANNEL = "aether_running_tasks"
        const val FINISHED_CHANNEL = "aether_finished_tasks"
    }
}
