package app.chat;

/** What a markdown text hands a selection to (MarkdownViews.MarkdownText's onSelect); no member of it is called. */
public interface SelectHandler {
}
