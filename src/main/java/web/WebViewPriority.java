package web;

import android.webkit.WebView;

/**
 * From API 26: keeps a story page's renderer important while the page is off screen (the
 * priority the older render-priority setting gave), so swiping back to it does not reload it.
 */
public final class WebViewPriority {
    private WebViewPriority() {
    }

    public static void configure(WebView webView) {
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
    }
}
