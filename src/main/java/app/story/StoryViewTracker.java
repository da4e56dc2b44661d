/*
 * Result receiver for a story web view script that sends a saathi_story_view analytics event for
 * the fragment's current story when it is called. A view event carries the story's page index and
 * seen state. A close event instead carries story_closed set to true and leaves those two out.
 * Both paths need the fragment's story holder and the SDK config's navigation helper, and they
 * cast that helper to a fail tracker whose source screen is added to the event. Without either
 * one, nothing is sent.
 */
package app.story;

import android.webkit.ValueCallback;

import com.welrotix.saathi.WelrotixSaathiApplication;

import java.util.HashMap;

import org.json.JSONObject;

import app.analytics.MixpanelClient;
import app.navigation3.StoryFailTracker;
import app.config.NavigationHelper;
import app.config.SdkConfig;
import app.model.StoryEntity;
import app.util3.Logger2;
import app.util3.MapBuilder;
import app.util3.SharedUtils;
import stories.feed.StoryWithSeen;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// Tracks a story view (type 0) or a story close (other types)
public final class StoryViewTracker implements ValueCallback {
    /**
     * Decides the event's shape. Only 0 gives a view, and every other value counts as a close.
     */
    public final int eventType;
    public final StorySliderFragment owner;

    public StoryViewTracker(StorySliderFragment owner, int eventType) {
        this.eventType = eventType;
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // The script's result plays no part in the event.
        String value = (String) result;
        int i = StorySliderFragment.INITIAL_PAGE;
        switch (eventType) {
            case 0: {
                StorySliderFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set by the adapter when the page is created. If it is null, no event is sent.
                StoryWithSeen storyWithSeen = fragment.storyHolder;
                if (storyWithSeen != null) {
                    SdkConfig config = SdkConfig.instance;
                    // SdkConfig.instance is late-initialized. Calling this before the SDK is set
                    // up throws instead of skipping the event.
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        return;
                    }
                    NavigationHelper helper = config.navigationHelper;
                    // With no navigation helper configured, the event is skipped without any log.
                    if (helper != null) {
                        int pageIndex =
                                fragment.pageIndex;
                        // The cast assumes the configured helper is a StoryFailTracker. Any other
                        // implementation makes it throw ClassCastException.
                        StoryFailTracker tracker = (StoryFailTracker) helper;
                        StoryEntity story = storyWithSeen.story;
                        // variant selects between two branches that build and send the same event,
                        // so its value does not change the result.
                        int kind = tracker.variant;
                        String sourceScreen = tracker.sourceScreen;
                        switch (kind) {
                            default: {
                                // Example: for a seen story on page 2, the properties are
                                // screen_name story_page, the story's handle, id and name,
                                // story_index 2, story_seen true and the tracker's source screen.
                                HashMap<String, Object> map =
                                        MapBuilder.of(
                                                new Pair("screen_name", "story_page"),
                                                new Pair("story_handle", story.handle),
                                                new Pair("story_id", story.id),
                                                new Pair("story_name", story.name),
                                                new Pair("story_index", pageIndex),
                                                new Pair("story_seen",
                                                        storyWithSeen.isSeenAfterLastUpdate()),
                                                new Pair("source_screen", sourceScreen));
                                WelrotixSaathiApplication application =
                                        WelrotixSaathiApplication.INSTANCE;
                                MixpanelClient client = SharedUtils.getApplication().getMixpanel();
                                // A disabled client gets no event.
                                if (!client.isDisabled()) {
                                    try {
                                        // The map is converted to JSON here. A null key makes that
                                        // conversion throw NullPointerException, which is caught
                                        // below.
                                        client.track("saathi_story_view",
                                                new JSONObject(map));
                                        return;
                                    } catch (NullPointerException e) {
                                        // The failure is logged under the Mixpanel tag and the
                                        // event is dropped. The fragment is not told.
                                        Logger2.log("MixpanelAPI.API", "Can't have null keys in "
                                                + "the properties of trackMap!");
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                            case 0: {
                                // Same properties and event name as the other branch of the
                                // variant switch.
                                HashMap<String, Object> map =
                                        MapBuilder.of(new Pair("screen_name",
                                                        "story_page"),
                                                new Pair("story_handle", story.handle),
                                                new Pair("story_id", story.id),
                                                new Pair("story_name", story.name),
                                                new Pair("story_index", pageIndex),
                                                new Pair("story_seen",
                                                        storyWithSeen.isSeenAfterLastUpdate()),
                                                new Pair("source_screen", sourceScreen));
                                WelrotixSaathiApplication application =
                                        WelrotixSaathiApplication.INSTANCE;
                                MixpanelClient client = SharedUtils.getApplication().getMixpanel();
                                if (!client.isDisabled()) {
                                    try {
                                        client.track("saathi_story_view",
                                                new JSONObject(map));
                                        return;
                                    } catch (NullPointerException e) {
                                        Logger2.log("MixpanelAPI.API", "Can't have null keys in "
                                                + "the properties of trackMap!");
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when the story holder or the navigation helper is missing.
                return;
            }
            default: {
                StorySliderFragment fragment = owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The close path runs the same guards as the view path, in the same order, with
                // the same outcome when one fails.
                StoryWithSeen storyWithSeen = fragment.storyHolder;
                if (storyWithSeen != null) {
                    SdkConfig config = SdkConfig.instance;
                    if (config == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        return;
                    }
                    NavigationHelper helper = config.navigationHelper;
                    if (helper != null) {
                        // The same cast assumption applies: a helper that is not a
                        // StoryFailTracker throws here.
                        StoryFailTracker tracker = (StoryFailTracker) helper;
                        StoryEntity story = storyWithSeen.story;
                        int kind = tracker.variant;
                        String sourceScreen = tracker.sourceScreen;
                        switch (kind) {
                            default: {
                                // The event name stays saathi_story_view. A close is told apart
                                // only by story_closed true, and story_index and story_seen are
                                // left out. Example: closing a story sends screen_name story_page,
                                // its handle, id and name, story_closed true and the source
                                // screen.
                                HashMap<String, Object> map =
                                        MapBuilder.of(
                                                new Pair("screen_name", "story_page"),
                                                new Pair("story_handle", story.handle),
                                                new Pair("story_id", story.id),
                                                new Pair("story_name", story.name),
                                                new Pair("story_closed", Boolean.TRUE),
                                                new Pair("source_screen", sourceScreen));
                                WelrotixSaathiApplication application =
                                        WelrotixSaathiApplication.INSTANCE;
                                MixpanelClient client = SharedUtils.getApplication().getMixpanel();
                                if (!client.isDisabled()) {
                                    try {
                                        // A null key in the map makes this conversion throw, which
                                        // is caught and logged just as on the view path.
                                        client.track("saathi_story_view",
                                                new JSONObject(map));
                                        return;
                                    } catch (NullPointerException e) {
                                        Logger2.log("MixpanelAPI.API", "Can't have null keys in "
                                                + "the properties of trackMap!");
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                            case 0: {
                                // Identical to the other close branch, so variant makes no
                                // difference here either.
                                HashMap<String, Object> map =
                                        MapBuilder.of(new Pair("screen_name",
                                                        "story_page"),
                                                new Pair("story_handle", story.handle),
                                                new Pair("story_id", story.id),
                                                new Pair("story_name", story.name),
                                                new Pair("story_closed", Boolean.TRUE),
                                                new Pair("source_screen", sourceScreen));
                                WelrotixSaathiApplication application =
                                        WelrotixSaathiApplication.INSTANCE;
                                MixpanelClient client = SharedUtils.getApplication().getMixpanel();
                                // A disabled client gets no close event.
                                if (!client.isDisabled()) {
                                    try {
                                        client.track("saathi_story_view",
                                                new JSONObject(map));
                                        return;
                                    } catch (NullPointerException e) {
                                        Logger2.log("MixpanelAPI.API", "Can't have null keys in "
                                                + "the properties of trackMap!");
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when the story holder or the navigation helper is missing.
                return;
            }
        }
    }
}
