package app.chat;

/** Images of markdown content: an html image (its markup as text here, there is no web view) and a loaded bitmap. */
public final class MarkdownImageViews {
    private MarkdownImageViews() {
    }

    /** An html image laid out between minHeight and maxHeight (layout does nothing here); onClick and onOpenLink may be null. */
    public static void HtmlImage(String html, MarkdownMediaLayout layout, int minHeight, int maxHeight, b1.q_2 modifier, long background,
            d9.a_2 onClick, d9.c_2 onOpenLink, p0.p_2 composer, int changed, int defaults) {
        SettingsViews.text(html, app.theme.AetherColors.current().textPrimary, composer);
    }

    /** A loaded image with its alt text as description, laid out by the media layout (its bounds are the modifier's here). */
    public static void BitmapImage(i1.h_2 bitmap, String altText, MarkdownMediaLayout layout, b1.q_2 modifier, p0.p_2 composer, int changed) {
        image.ImageComposable.image(bitmap, altText, modifier, null, composer, 0);
    }
}
