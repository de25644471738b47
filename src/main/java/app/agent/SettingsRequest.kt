package app.agent

import androidx.datastore.preferences.core.stringPreferencesKey
import j4.d_2

/** Names of the extension settings (scheduled tasks, response tasks, installed skills) in the settings store. */
object SettingsRequest {
    @JvmField val SCHEDULED_TASKS_KEY: d_2<String> = stringPreferencesKey("scheduled_tasks")
    @JvmField val RESPONSE_TASKS: d_2<String> = stringPreferencesKey("response_tasks")
    @JvmField val TASK_KEY: d_2<String> = stringPreferencesKey("response_task")
    @JvmField val skillsKey: d_2<String> = ChatDependencies.installedSkillsKey
    @JvmField val skillListKey: d_2<String> = ChatDependencies.installedSkillsKey
}
