package app.jobs

import androidx.datastore.preferences.core.MutablePreferences
import app.agent.ChatDependencies
import kotlin.coroutines.Continuation

/**
 * DataStore edit blocks of the view model; [kind] picks which settings flag is written. The first
 * argument is the block's arity (2: preferences and continuation) and the completion is unused.
 */
class PreferenceEdit(arity: Int, private val kind: Int, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        when (kind) {
            // Alpine setup finished.
            3 -> preferences[ChatDependencies.ALPINE_SETUP_COMPLETE] = true
            // Onboarding closed after the follow-up questions.
            4 -> preferences[ChatDependencies.ONBOARDING_COMPLETE] = true
            // Privacy policy accepted, with the time of acceptance.
            else -> {
                preferences[ChatDependencies.PRIVACY_POLICY_ACCEPTED] = true
                preferences[ChatDependencies.PRIVACY_POLICY_ACCEPTED_AT_MILLIS] = System.currentTimeMillis()
            }
        }
    }
}
