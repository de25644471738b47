package app.agent

/** What applyUpdateAfterDelay hands its update to once the delay has passed. */
interface DelayedUpdateHost {
    fun applyDelayedUpdate(first: Int?, second: Int?, mode: Int)
}
