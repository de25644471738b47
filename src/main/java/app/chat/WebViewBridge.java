/*
 * Exposes three @JavascriptInterface methods, each of which drops input it cannot use and forwards
 * the rest to one stored callback.
 */
package app.chat;

import android.webkit.JavascriptInterface;
import app.agent.ActionFunction;

// Receives height, link and tap reports from JavaScript running in the WebView.
public final class WebViewBridge {
    public final ActionFunction onHeight;
    public final d9.a_2 onTap;
    public final d9.c_2 onLink;

    public WebViewBridge(ActionFunction onHeight, d9.a_2 onTap, d9.c_2 onLink) {
        this.onHeight = onHeight;
        this.onTap = onTap;
        this.onLink = onLink;
    }

    @JavascriptInterface
    public final void reportHeight(String str) {
        Integer intOrNull;
        // A null or non-numeric string is ignored. "42" is forwarded as 42, while "42.5" fails to
        // parse and is dropped.
        if (str == null || (intOrNull = kotlin.text.StringsKt.toIntOrNull(str)) == null) {
            return;
        }
        this.onHeight.j(Integer.valueOf(intOrNull.intValue()));
    }

    @JavascriptInterface
    public final void reportLink(String str) {
        if (str == null) {
            return;
        }
        // A link for which m9.i_2.u0 returns true is dropped, just as a null one is.
        String link = m9.i_2.u0(str) ? null : str;
        if (link == null) {
            return;
        }
        d9.c_2 callback = this.onLink;
        // onLink may be null, and in that case the link is discarded; reportTap handles a null
        // onTap the same way.
        if (callback != null) {
            callback.j(link);
        }
    }

    @JavascriptInterface
    public final void reportTap() {
        d9.a_2 callback = this.onTap;
        if (callback != null) {
            callback.a();
        }
    }
}
