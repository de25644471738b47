package app.retry

/** A store read's state: a value, a failure, a closed store, or nothing read yet. */
sealed class OperationResult

/** The value read, its hash and the version it was read at. */
class RetryOutcome(val hash: Int, val version: Int, val value: Any?) : OperationResult()

/** The read failed with [cause] at [version]. */
class FailedResult(val cause: Throwable, val version: Int) : OperationResult()

/** The store is closed for good. */
class ClosedResult(val cause: Throwable) : OperationResult()

/** Nothing has been read yet. */
object PendingResult : OperationResult()
