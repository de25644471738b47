package app.chat;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkInterceptClient extends WebViewClient {
    public final d9.c_2 onLinkClick;

    public LinkInterceptClient(d9.c_2 function1) {
        this.onLinkClick = function1;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // A null WebView skips the script. The guard inside the script means pages without
        // reportAetherHeight do nothing.
        if (webView != null) {
            // Lets the page report its content height once loading is done.
            webView.evaluateJavascript("window.reportAetherHeight && window.reportAetherHeight();", null);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // A null request or URL becomes an empty string, which still goes through the m9.i_2.u0
        // check.
        String uri = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        if (uri == null) {
            uri = "";
        }
        if (m9.i_2.u0(uri)) {
            // Returning false lets the WebView load this URL itself.
            return false;
        }
        // Any other link is handed to the callback instead of being loaded in the WebView.
        d9.c_2 function1 = this.onLinkClick;
        // With no callback the link is still blocked, since true is returned either way.
        if (function1 != null) {
            function1.j(uri);
        }
        return true;
    }
}
