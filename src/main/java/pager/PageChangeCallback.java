package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.calbedex.android_sdk.ui.slider.SliderActivity;

import stories.feed.StoryWithSeen;

/**
 * A pager's page listener, picked by kind. kind 2 is the story slider's: a page turned to becomes
 * the slider's current page, and its story the one the sound control follows.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public PageChangeCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 2) {
            return;
        }
        SliderActivity activity = (SliderActivity) owner;
        // A selection while the pager stays idle is no page turn: its first page as the list
        // fills, or the loader's jump to the page it has already set, which is kept.
        if (activity.viewPager2.getScrollState() != ViewPager2.SCROLL_STATE_IDLE) activity.getCurrentPage().set(position);
        if (position >= 0 && position < activity.sliderAdapter.items.size()) {
            StoryWithSeen story = (StoryWithSeen) activity.sliderAdapter.items.get(position);
            activity.prepareAudioSession(story.story);
        }
    }
}
