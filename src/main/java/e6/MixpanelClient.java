package e6;

import org.json.JSONObject;

/** Name the code uses for its Mixpanel handle ({@link O_2} implements it). */
public interface MixpanelClient {
    boolean hasOptedOutTracking();

    boolean isTrackingDisabled();

    void track(String eventName, JSONObject properties);

    void trackEvent(String eventName, JSONObject properties);
}
