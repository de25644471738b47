package app.chat;

import android.webkit.WebView;

/** Embedded content of a reply (a diagram or an HTML block): the page built for it and the web view that shows it. */
public final class EmbeddedContent {
    private EmbeddedContent() {
    }

    /** The page: the source (escaped) in a block of class diagramType, then the script code that renders it, if any. */
    public static String buildDocument(String source, MarkdownMediaLayout layout, String code, String diagramType) {
        String escaped = source.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String overflow = layout.scroll && !layout.showAll ? "auto" : "hidden";
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>"
                + "<body style=\"margin:0;overflow:" + overflow + "\"><pre class=\"" + (diagramType == null ? "" : diagramType) + "\">" + escaped
                + "</pre>" + (code == null || code.isEmpty() ? "" : "<script>" + code + "</script>") + "</body></html>";
    }

    /** The page in a web view of minHeight to maxHeight dp on background; a tap runs onTap. */
    public static void ContentView(String document, MarkdownMediaLayout layout, int minHeight, int maxHeight, b1.q_2 modifier, long background,
            d9.a_2 onTap, d9.c_2 onOpenLink, p0.p_2 composer, int changed, int defaults) {
        MarkdownWebViewFactory factory = new MarkdownWebViewFactory(onTap, background, layout, onOpenLink, new p0.z0_2(minHeight),
                new p0.v0_2(Boolean.FALSE, p0.p0_2.N));
        androidx.compose.ui.viewinterop.a_2.a(factory, modifier, (d9.c_2) view -> {
            ((WebView) view).loadDataWithBaseURL(null, document, "text/html", "utf-8", null);
            return o8.o_2.a;
        }, composer, 0);
    }
}
