package app.chat

import app.actions.ActionRunner
import kotlinx.coroutines.delay

internal class DelayedActionLambda(private val action: ActionRunner) {
    suspend operator fun invoke() {
        // Waits 250 ms, then runs the action with a null argument.
        delay(250L)
        action.run(null)
    }
}
