/*
 * Result receiver for scripts run in story web views. callbackType tags the call site: 0 and 1
 * come from the slider script actions' pause and resume calls. No case reads the result string.
 * Cases 2 and 3 leave the switch with break and the others with return, and both paths end the
 * call the same way without side effects.
 */
package app.story;

import android.webkit.ValueCallback;

import com.calbedex.android_sdk.ui.slider.HandlerActivity;

import app.stories.StoryWebViewClient;

// Script results are ignored
public final class StoryScriptCallback implements ValueCallback<String> {
    public final int callbackType;

    public StoryScriptCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final void onReceiveValue(String result) {
        // The cast only checks that the result is a string or null. The value is never used
        // afterwards.
        String value = (String) result;
        switch (callbackType) {
            case 0: {
                int i = HandlerActivity.NO_FLAGS;
                return;
            }
            case 1: {
                int i = HandlerActivity.NO_FLAGS;
                return;
            }
            case 2:
                break;
            case 3: {
                int i = StorySliderFragment.INITIAL_PAGE;
                break;
            }
            case 4: {
                int i = StorySliderFragment.INITIAL_PAGE;
                return;
            }
            case 5: {
                int i = StorySliderFragment.INITIAL_PAGE;
                return;
            }
            case 6: {
                int i = StorySliderFragment.INITIAL_PAGE;
                return;
            }
            case 7: {
                int i = StorySliderFragment.INITIAL_PAGE;
                return;
            }
            default: {
                int i = StoryWebViewClient.DEFAULT_CODE;
                return;
            }
        }
    }
}
