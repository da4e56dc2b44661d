package app.ui.view;

import android.view.View;

import com.calbedex.android_sdk.ui.view.StoryItem;

/**
 * A delayed action on a view, picked by kind. kind 1 clears the pressed highlight of a story item
 * (the color filter its touch put on the image).
 */
public final class ViewActionRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewActionRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && view instanceof StoryItem && ((StoryItem) view).getCircleImageView() != null) {
            ((StoryItem) view).resetImageFilter();
        }
    }
}
