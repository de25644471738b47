package app.agent

/** A one-shot piece of background work run by calling it. */
abstract class BaseJob {
    abstract suspend fun invoke(): Any?
}
