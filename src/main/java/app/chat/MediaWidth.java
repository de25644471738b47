package app.chat;

/** Width of embedded media; a null width in MarkdownMediaLayout means the default. */
public interface MediaWidth {
}
