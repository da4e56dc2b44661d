/*
 * Zero-argument action bound to the slider's host activity, with actionType choosing the action. 0
 * fades out the image view, 1 and 2 run script helpers in the story web view to pause the story or
 * to resume it with controls, and any other value finishes the activity. The image view and the
 * web view are late-initialized. Invoking an action that needs one of them before it is set throws
 * an uninitialized-property exception instead of acting.
 */
package app.story;

import android.view.View;
import android.webkit.WebView;

import com.calbedex.android_sdk.ui.slider.HandlerActivity;

import app.navigation3.LambdaBase;

import kotlin.Unit;
import functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.ui.text.ActivityAnimationListener;

public final class SliderScriptAction extends LambdaBase implements Function0 {
    public final int actionType;
    public final HandlerActivity activity;

    public SliderScriptAction(HandlerActivity activity, int actionType) {
        super(0);
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0: {
                // Fades out the image view
                Unit unit = Unit.INSTANCE;
                HandlerActivity hostActivity = activity;
                // A null field at either check throws, so the return that follows each throw is
                // never reached.
                if (hostActivity.imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                    return unit;
                }
                View imageView = hostActivity.imageView;
                if (imageView != null) {
                    // Over 500 ms the view goes from its current alpha to fully transparent. The
                    // listener, built from the activity and the code 12, receives the animation's
                    // callbacks.
                    imageView.animate().setDuration(500L).alpha(0.0f)
                            .setListener(new ActivityAnimationListener(hostActivity, 12));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                return unit;
            }
            case 1: {
                Unit unit = Unit.INSTANCE;
                int i = HandlerActivity.NO_FLAGS;
                WebView webView = activity.webView;
                if (webView != null) {
                    // The script runs asynchronously in the page. Its result goes to a callback of
                    // type 0, which does not use it.
                    webView.evaluateJavascript("window.storifyme.helpers.pauseStory()",
                            new StoryScriptCallback(0));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                return unit;
            }
            case 2: {
                Unit unit = Unit.INSTANCE;
                int i = HandlerActivity.NO_FLAGS;
                WebView webView = activity.webView;
                if (webView != null) {
                    // Same as pausing, but it calls the resume helper and passes callback type 1.
                    webView.evaluateJavascript(
                            "window.storifyme.helpers.resumeStoryAndShowControls()",
                            new StoryScriptCallback(1));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("webView");
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                activity.finish();
                return unit;
            }
        }
    }
}
