package app.chat

/** A suspend block with no arguments; the export and save continuations run their work through it. */
interface ContinuationTask {
    suspend operator fun invoke(): Any
}
