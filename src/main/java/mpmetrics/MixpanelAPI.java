package mpmetrics;

import org.json.JSONObject;

/** Name the code uses for its Mixpanel handle ({@link e6.O_2} implements it). */
public interface MixpanelAPI {
    boolean hasOptedOutTracking();

    void track(String eventName, JSONObject properties);

    /** Mixpanel's hasOptedOutTracking under the name the code calls it by. */
    default boolean k() {
        return hasOptedOutTracking();
    }
}
