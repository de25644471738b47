package app.retry

/**
 * Suspending block run against a [RetryPolicy] for a given retry flag.
 *  - mode 1 runs [RetryPolicy.attemptAll] and wraps its result in a [RetryOutcome].
 *  - any other mode runs [RetryPolicy.attempt]; a thrown error becomes a [FailedResult].
 * The code paired with the result is [fallbackCode] when the flag is off, else the policy's delay value.
 */
internal class RetryCoroutine(
    private val mode: Int,
    private val policy: RetryPolicy,
    private val fallbackCode: Int,
) : suspend (Boolean) -> Any {
    /**
     * Mode 1 hands back any error thrown by attemptAll to the caller. Every other mode catches it
     * and returns it as a value.
     */
    override suspend fun invoke(retryOnError: Boolean): Any = when (mode) {
        1 -> {
            val result = policy.attemptAll()
            // The delay provider is consulted only when retrying is on. With it off, fallbackCode
            // is used and the provider is never called.
            val started: Int =
                if (!retryOnError) fallbackCode
                else policy.delayProvider().delay()
            RetryOutcome(result.hashCode(), started, result)
        }

        // Returns the attempt's result (or the failure) paired with the retry flag.
        else -> {
            // Any Throwable from the attempt is turned into a FailedResult rather than rethrown,
            // so this branch always returns a Pair.
            val payload = try {
                RetryPolicy.attempt(policy, retryOnError)
            } catch (err: Throwable) {
                val outcome: Int = if (!retryOnError) fallbackCode
                else policy.delayProvider().delay()
                FailedResult(err, outcome)
            }
            Pair(payload, retryOnError)
        }
    }
}
