package registry;

import java.util.ArrayList;

import com.calbedex.android_sdk.ui.view.StoriesView;

/** The StoriesViews on screen (attached to a window), so a story seen in the slider updates them. */
public final class ActiveViews {
    public static final ArrayList<StoriesView> views = new ArrayList<>();

    private ActiveViews() {
    }
}
