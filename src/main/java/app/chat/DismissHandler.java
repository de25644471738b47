package app.chat;

/** What a markdown text hands a dismissal to (MarkdownViews.MarkdownText's onDismiss); no member of it is called. */
public interface DismissHandler {
}
