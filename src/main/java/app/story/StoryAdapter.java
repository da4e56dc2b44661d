/*
 * Pager adapter that builds one story slider fragment for each entry in items, so the page count
 * equals the list size. Callers fill items and the shared fields (ad config, dynamic data, label
 * and audio control) before pages are created. createFragment copies those fields into each new
 * fragment, together with the weak activity reference.
 */
package app.story;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.audio.AudioControl;
import app.model.AdsConfigEntity;
import app.model.DynamicField;
import app.pager.ActivityPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StoryAdapter extends ActivityPagerAdapter {

    public AdsConfigEntity currentStory;
    public final WeakReference activityRef;
    /**
     * Each entry must be a StoryWithSeen, because createFragment casts it to that type.
     */
    public final ArrayList<Object> items;
    public StoryAdapter(Activity activity, WeakReference activityReference) {
        super(activity);
        this.activityRef = activityReference;
        this.items = new ArrayList<Object>();
    }
    public DynamicField[] stories;
    public String label;
    public AudioControl _audioControl;

    public final AudioControl getAudioControl() {
        AudioControl audioControl = this._audioControl;
        if (audioControl != null) {
            return audioControl;
        }
        // Throws if setAudioControl was never called, so that call must come before the first page
        // is created.
        Intrinsics.throwUninitializedPropertyAccessException("_audioControl");
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setAudioControl(AudioControl audioControl) {
        this._audioControl = audioControl;
    }

    /**
     * The page for a story: its fragment gets the story, its position, the slider's sound control,
     * the ad config, the dynamic data and (as arguments) the story pages' query and its position.
     */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        StorySliderFragment fragment = new StorySliderFragment();
        // position indexes items directly, so a position past the end of the list throws.
        fragment.storyHolder = (stories.feed.StoryWithSeen) this.items.get(position);
        fragment.pageIndex = position;
        fragment.audioControl = getAudioControl();
        fragment.adsConfig = this.currentStory;
        fragment.dynamicData = this.stories;
        fragment.activityRef = this.activityRef;
        android.os.Bundle arguments = new android.os.Bundle();
        // The fragment receives the label as its query_params argument, next to the page position.
        arguments.putString("query_params", this.label);
        arguments.putInt("position", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
