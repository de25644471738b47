package app.retry

import app.agent.ClientProvider
import app.agent.ScheduledTask
import app.agent.TaskCreator as TaskOrigin
import app.chat.ChatViewModel
import app.chat.StringResource
import com.baimoqilin.aether.R
import app.retry.c_2
import app.retry.d0_2
import h4.k
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Creates, validates, and persists user-authored [ScheduledTask] objects.
 *
 * Responsibilities:
 * - trim and normalize all user-supplied fields
 * - reuse an existing entry when an id is provided (edit semantics)
 * - reject blank prompts before persisting
 */
class ScheduledTaskCreator(
    private val taskId: String?,
    private val taskName: String,
    private val taskPrompt: String,
    private val taskSchedule: ClientProvider,
    private val taskEnabled: Boolean,
    private val taskOwner: ChatViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any {

    /** Launched by the view model's saveScheduledTask. */
    override suspend fun invoke(scope: CoroutineScope): Any {
        createTask(taskId, taskName, taskPrompt, taskSchedule, taskEnabled, taskOwner)
        return Unit
    }

    /**
     * Increments the version, writes the value through [updater], and optionally
     * publishes a new [c_2] holding the value.
     *
     * @param updater   receives the value to write.
     * @param counter   receives the new version.
     * @param holder    the data store.
     * @param value     the value to write.
     * @param notify    if `true`, the new [c_2] is published.
     */
    suspend fun updateCounter(updater: k, counter: Ref.IntRef, holder: d0_2, value: Any?, notify: Boolean) {
        // The version is bumped before the write, so counter holds the new number even if
        // updater.b throws.
        counter.element = (holder.d().b.J as AtomicInteger).incrementAndGet()
        updater.b(value)
        if (notify) {
            // Null values hash to 0, matching the check in writeAndVerify.
            holder.O.d(c_2(value?.hashCode() ?: 0, counter.element, value))
        }
    }

    /**
     * Validates and persists a scheduled task, or posts a message if the prompt is blank.
     *
     * @param id existing task id to edit, or `null` / blank to create a new task.
     * @param name     user-supplied human-readable task name.
     * @param prompt   user-supplied prompt text.
     * @param schedule schedule of the task.
     * @param enabled  enabled state.
     * @param owner    chat view model used to look up, save and report.
     */
    suspend fun createTask(id: String?, name: String, prompt: String, schedule: ClientProvider, enabled: Boolean, owner: ChatViewModel) {
        // A blank id is treated like null and creates a new task.
        val existing: ScheduledTask? = if (id != null && !id.isBlank()) {
            owner.settings.source.find(id)
        } else null

        val trimmedName = name.trim()
        val taskName = if (trimmedName.isBlank()) "Scheduled task" else trimmedName
        val base = existing ?: ScheduledTask(
            taskName,
            prompt.trim(),
            schedule,
            true,
            "",
            TaskOrigin.User,
            48,
        )
        // When editing, these four fields are overwritten. Every other field of the existing task
        // is kept.
        val updated = ScheduledTask.copy(
            base,
            taskName,
            prompt.trim(),
            schedule,
            enabled,
            "", 0L, null, null,
            32 or 256 or 512 or 1024,
        )

        // The prompt is checked after trimming, so a whitespace-only prompt saves nothing and only
        // shows the message.
        if (!updated.prompt.isBlank()) {
            owner.settings.saveTask(updated)
        } else {
            // The message takes no format arguments.
            val os = arrayOfNulls<Any>(0)
            owner.showMessage(StringResource(R.string.message_scheduled_task_prompt_required, os.toList()))
        }
    }
}
