/*
 * Builds, from a Context, the WebView that shows rendered markdown. It enables JavaScript, DOM
 * storage, image loading, file and content access, and wide-viewport overview mode. Page script
 * reaches the app through a named JavaScript interface wired to an ActionFunction over
 * contentHeight and loadState, to onTap and to onOpenLink. Touches go to a
 * ScrollParentTouchListener holding a GestureDetector whose TapListener calls onTap, clicks call
 * onTap too, and page navigation passes through LinkInterceptClient with onOpenLink.
 */
package app.chat;

import android.content.Context;
import android.view.GestureDetector;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.agent.ActionFunction;
import app.gesture.TapListener;
import app.view.ClickCallback;

import java.lang.reflect.Field;

public final class MarkdownWebViewFactory implements d9.c_2 {
    public final d9.a_2 onTap;
    public final long backgroundColor;
    public final MarkdownMediaLayout layout;
    public final d9.c_2 onOpenLink;
    public final p0.z0_2 contentHeight;
    public final p0.v0_2 loadState;

    public MarkdownWebViewFactory(d9.a_2 onTap, long backgroundColor, MarkdownMediaLayout layout, d9.c_2 onOpenLink,
            p0.z0_2 contentHeight, p0.v0_2 loadState) {
        this.onTap = onTap;
        this.backgroundColor = backgroundColor;
        this.layout = layout;
        this.onOpenLink = onOpenLink;
        this.contentHeight = contentHeight;
        this.loadState = loadState;
    }

    @Override
    public final Object j(Object contextArg) {
        Context context = (Context) contextArg;
        e9.k.e("context", context);
        d9.a_2 onTap = this.onTap;
        GestureDetector detector = new GestureDetector(context, new TapListener(1, onTap));
        WebView view = new WebView(context);
        view.setBackgroundColor(i1.s_2.x(backgroundColor));
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setLoadsImagesAutomatically(true);
        view.getSettings().setAllowFileAccess(true);
        view.getSettings().setAllowContentAccess(true);
        view.getSettings().setUseWideViewPort(true);
        view.getSettings().setLoadWithOverviewMode(true);
        MarkdownMediaLayout layout = this.layout;
        boolean scroll = layout.scroll;
        boolean showAll = layout.showAll;
        // Example: scroll true and showAll false enable both bars; showAll true disables them
        // whatever scroll is.
        view.setVerticalScrollBarEnabled(scroll && !showAll);
        view.setHorizontalScrollBarEnabled(scroll && !showAll);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        boolean nestedScrolling = scroll && !showAll;
        Field viewCompatField = u3.n0_2.a;
        // nestedScrolling repeats the scroll-bar condition and is handed to u3.c0_2.t for this
        // view.
        u3.c0_2.t(view, nestedScrolling);
        view.setWebChromeClient(new WebChromeClient());
        d9.c_2 onOpenLink = this.onOpenLink;
        view.addJavascriptInterface(new WebViewBridge(new ActionFunction(contentHeight, 19, loadState), onTap, onOpenLink),
                "AetherMarkdownHtmlBridge");
        // The listener gets both the layout flags and the detector built above, so taps reach
        // onTap through TapListener.
        view.setOnTouchListener(new ScrollParentTouchListener(layout, detector));
        view.setOnClickListener(new ClickCallback(3, onTap));
        view.setWebViewClient(new LinkInterceptClient(onOpenLink));
        return view;
    }
}
