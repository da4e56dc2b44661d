/*
 * WebViewClient for a story page. After each page load, it can resume the story through a script
 * call and then always runs the onLoaded callback. Link taps are sent out of the WebView. http and
 * https links open through ACTION_VIEW, mailto through ACTION_SENDTO and tel through ACTION_DIAL,
 * and all three are marked handled even when no app can take them. Any other scheme opens
 * externally only when an activity resolves it; otherwise the WebView's default handling applies.
 */
package app.stories;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.story.StoryScriptCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StoryWebViewClient extends WebViewClient {

    public static final int FLAGS_NONE = 0;
    /** The script callback kind of the page-finished resume (and of any unlisted kind). */
    public static final int DEFAULT_CODE = 0;
    public final Context context;
    public final z8.a_2 onLoaded;

    /**
     * When true, the next onPageFinished calls the page's resume script; the flag itself is not
     * changed here.
     */
    public final AtomicBoolean resumePending = new AtomicBoolean(false);

    public StoryWebViewClient(Context context, z8.a_2 onLoaded) {
        super();
        this.context = context;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        resumePending.get();
        // The resume script runs only when the flag is set and a view exists, but onLoaded is
        // invoked after every finished page either way.
        if (resumePending.get() && view != null) {
            String js = "window.storifyme.helpers.resumeStoryAndShowControls()";
            view.evaluateJavascript(js, new StoryScriptCallback(8));
        }
        onLoaded.invoke();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request != null ? request.getUrl() : null;
        String url = uri != null ? uri.toString() : null;
        String scheme = uri != null ? uri.getScheme() : null;
        Context currentContext = this.context;

        if ((scheme != null && scheme.equals("http")) || (scheme != null && scheme.equals("https"))) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // From API 30, FLAG_ACTIVITY_REQUIRE_DEFAULT makes the start fail instead of showing a
            // chooser when no single default handler exists; that failure lands in the catch
            // below.
            if (Build.VERSION.SDK_INT >= 30) {
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_REQUIRE_DEFAULT);
            }

            // A missing handler is swallowed, so an unopenable web link simply does nothing.
            try {
                currentContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.toString();
            }

            // True keeps the WebView from loading http or https pages itself, even when the
            // external start failed.
            return true;
        } else if (scheme != null && scheme.equals("mailto")) {
            if (url != null) {
                H8.j_2.F0("mailto:", url);
            }

            // Falls through to the final return true after the start attempt, so mailto links
            // never load inside the WebView.
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            try {
                currentContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.toString();
            }
        } else if (scheme != null && scheme.equals("tel")) {
            if (url != null) {
                H8.j_2.F0("tel:", url);
            }

            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                currentContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.toString();
            }
        } else if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setData(uri);
            // Unlike the branches above, this one checks for a handler first. If there is none, it
            // defers to the superclass instead of claiming the URL.
            if (intent.resolveActivity(currentContext.getPackageManager()) != null) {
                currentContext.startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, request);
            }
        } else {
            // A missing request or URL gets the superclass's default answer.
            return super.shouldOverrideUrlLoading(view, request);
        }

        return true;
    }
}
