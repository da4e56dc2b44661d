/*
 * An activity that shows one story in a web view. onCreate sets up the views, the web view client
 * and the JavaScript bridge, then loads the story named by the intent's "handle" extra;
 * onNewIntent loads the story of a new intent in the same view. onPause and onResume call the
 * page's pause and resume helpers through JavaScript and set the client's resumePending flag to
 * match. After the enter transition, StoryOpenAnimator animates the web view. onDestroy removes
 * the bridge and destroys the web view.
 */
package com.calbedex.android_sdk.ui.slider;

import base.BaseActivity;

import sdk.SdkConfig;

import app.story.SliderScriptAction;
import app.story.StoryActionHandler;
import app.story.StoryScriptCallback;

import unnamed.StoryOpenAnimator;

import app.stories.StoryWebViewClient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.calbedex.android_sdk.ui.view.StorifymeWebView;

public final class HandlerActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;
    
    public ImageView imageView;
    public StorifymeWebView webView;
    public StoryWebViewClient customWebViewClient;
    
    public final StoryActionHandler storifymeJavaScriptInterface = new StoryActionHandler(this, 0);
    
    // Loads the story whose handle is passed in the intent extras.
    public final void loadStoryFromIntent(Intent intent) {
        // A missing intent, extras or handle leaves the current page as it is. Example: account
        // key k and handle h load the base URL followed by stories/k/h?platform=android.
        if (intent != null) {
            Bundle arg = intent.getExtras();
            if (arg != null) {
                String storyHandle = arg.getString("handle");
                if (storyHandle != null) {
                    String storyUrl = SdkConfig.instance.getAccountKey() + "/" + storyHandle;
                    String loadUrl = SdkConfig.instance.getBaseUrl() + "stories/" + storyUrl + "?platform=android";
                    webView.loadUrl(loadUrl);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window and the web view both take the same SdkConfig background color.
        getWindow().getDecorView().setBackgroundColor(SdkConfig.instance.backgroundColor);
        
        super.onCreate(savedInstanceState);

        setContentView(2131558428);
        
        imageView = (ImageView) findViewById(2131362625);

        this.customWebViewClient = new StoryWebViewClient(
                this,
                new SliderScriptAction(this, 0)
        );
        
        webView = (StorifymeWebView) findViewById(2131363513);
        webView.setBackgroundColor(SdkConfig.instance.backgroundColor);
        webView.setWebViewClient(customWebViewClient);
        // The bridge is registered under the web view's own interface name, and onDestroy removes
        // it under that same name.
        webView.addJavascriptInterface(
                storifymeJavaScriptInterface,
                webView.javascriptInterfaceName
        );
        
        // Loading comes last, after the client and the bridge are attached, so the first page load
        // goes through customWebViewClient and can reach the bridge.
        loadStoryFromIntent(getIntent());
    }

    @Override
    public final void onDestroy() {
        // The bridge and child views are removed before destroy, and super.onDestroy runs only
        // after the web view is torn down.
        webView.removeJavascriptInterface(webView.javascriptInterfaceName);
        webView.removeAllViews();
        webView.destroy();
        
        super.onDestroy();
    }
    
    @Override
    public final void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        final StoryOpenAnimator animator = new StoryOpenAnimator();

        // Width and height are read once the enter transition has finished.
        animator.animate(
                webView,
                NO_FLAGS,
                (float) webView.getWidth(),
                (float) webView.getHeight(),
                null,
                new SliderScriptAction(this, 1),
                new SliderScriptAction(this, 2),
                new SliderScriptAction(this, 3)
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadStoryFromIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // resumePending is cleared before the pause script runs, so the flag and the page both say
        // paused.
        this.customWebViewClient.resumePending.set(false);
        webView.evaluateJavascript("window.storifyme.helpers.pauseStory()", new StoryScriptCallback(0));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Set before the resume script is sent, the reverse of onPause.
        this.customWebViewClient.resumePending.set(true);
        webView.evaluateJavascript(
            "window.storifyme.helpers.resumeStoryAndShowControls()",
            new StoryScriptCallback(1)
        );
    }
}
