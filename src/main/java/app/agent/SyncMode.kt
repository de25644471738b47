package app.agent

/**
 * Why the chat state is written: a whole snapshot of the sessions, a change to part of them, or a
 * replacement by imported data (where stored sessions are not kept over the imported ones).
 */
enum class SyncMode {
    SyncSnapshot,
    StructuredMutation,
    ReplaceFromImport,
}
