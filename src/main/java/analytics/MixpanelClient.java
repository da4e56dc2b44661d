package analytics;

import org.json.JSONObject;

/** Name the code uses for its Mixpanel handle ({@link e6.O_2} implements it). */
public interface MixpanelClient {
    boolean hasOptedOutTracking();

    boolean isOptedOut();

    boolean isDisabled();

    void track(String eventName, JSONObject properties);
}
