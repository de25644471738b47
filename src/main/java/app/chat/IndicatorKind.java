package app.chat;

/** What the in-progress reply shows under its blocks: nothing, the thinking indicator, or the status line. */
public enum IndicatorKind {
    None,
    Thinking,
    Status
}
