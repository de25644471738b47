package app.chat;

/** Images of markdown content, drawn from loaded bitmaps. */
public final class MarkdownViews {
    private MarkdownViews() {
    }

    // A loaded image with its alt text as description.
    public static void remoteImage(i1.h_2 bitmap, String altText, b1.q_2 modifier, p0.p_2 composer, int changed) {
        image.ImageComposable.image(bitmap, altText, modifier, null, composer, 0);
    }

    // A loaded image laid out by the media layout (its bounds are the modifier's here).
    public static void bitmapImage(i1.h_2 bitmap, String contentDescription, MarkdownMediaLayout layout, b1.q_2 modifier, p0.p_2 composer, int changed) {
        image.ImageComposable.image(bitmap, contentDescription, modifier, null, composer, 0);
    }

    // Media laid out by the layout (its size is the renderer's): runs the content.
    public static void MediaBlock(MarkdownMediaLayout layout, x0.a_2 content, p0.p_2 composer, int changed) {
        content.g(composer, 0);
    }

    // A markdown text in its style and colour; links go to onLinkClick (the select and dismiss handlers get no events here).
    public static void MarkdownText(MarkdownSourceText text, j2.i0 style, long color, d9.c_2 onLinkClick, SelectHandler onSelect,
            DismissHandler onDismiss, b1.q_2 modifier, p0.p_2 composer, int changed, int defaults) {
        ColumnLayoutKt.renderMarkdownSource(text, color, onLinkClick, null, composer, 0);
    }

    // A block of markdown source, shown as a code block.
    public static void SourceBlock(MarkdownSourceText source, MarkdownFadeSpan fadeSpan, p0.p_2 composer, int changed) {
        ColumnLayoutKt.CodeBlock(source, fadeSpan, composer, changed);
    }
}
