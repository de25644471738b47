package app.agent;

/** A tool call handed to ToolRegistry.execute, as SnapshotContinuation keeps it; no file reads its members. */
public final class ToolCallRequest {
}
