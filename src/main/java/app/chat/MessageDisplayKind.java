package app.chat;

/**
 * How a message is shown: Standard; HiddenContext, a compacted summary that is sent to the model
 * but not shown, and from which the prompt history starts; CompactStatus, the visible note of a
 * compaction, which is never sent.
 */
public enum MessageDisplayKind {
    Standard,
    HiddenContext,
    CompactStatus
}
