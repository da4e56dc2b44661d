package story;

import com.calbedex.android_sdk.ui.view.StorifymeWebView;

import types.AudioState;

/**
 * A story page of the slider as the slider drives it: its position, whether it plays (1) or was
 * paused (2), its web view, pausing and resuming, sound, and the accessibility controls.
 */
public interface SliderInterface {
    int getPageIndex();

    int getPlaybackState();

    StorifymeWebView getWebView();

    void pauseStory();

    void resumeStory();

    void playStorySound(AudioState state, int page);

    void setControlsVisible(boolean visible);
}
