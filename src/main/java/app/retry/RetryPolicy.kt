package app.retry

import java.util.concurrent.atomic.AtomicInteger

/** A store's read step: [read] gives the current value; each result carries the read's version. */
class RetryPolicy(private val read: suspend () -> Any?) {
    private val versions = Versions()

    fun delay(): Versions = versions

    fun delayProvider(): Versions = versions

    suspend fun attemptAll(): Any? = read()

    /** Reads the value as a [RetryOutcome] at the next version; a failure is thrown. */
    suspend fun execute(retryOnError: Boolean): Any {
        val value = read()
        return RetryOutcome(value.hashCode(), versions.nextAttempt(), value)
    }

    /** The read versions: [delay] the current one, [nextAttempt] moves on to the next. */
    class Versions {
        private val counter = AtomicInteger()

        fun delay(): Int = counter.get()

        fun nextAttempt(): Int = counter.incrementAndGet()
    }

    companion object {
        @JvmStatic
        suspend fun attempt(policy: RetryPolicy, retryOnError: Boolean): Any = policy.execute(retryOnError)
    }
}
