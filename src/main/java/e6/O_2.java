package e6;

import java.util.Map;

import org.json.JSONObject;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Name the code uses for Mixpanel's {@link MixpanelAPI}, the application's analytics handle. It
 * holds the real instance and passes every call to it: k = hasOptedOutTracking, o = track; the
 * other names the code reads it under (opted out, disabled, trackEvent) are the same calls. It
 * stands for the code's other Mixpanel handle names as well.
 */
public final class O_2 implements MixpanelClient, analytics.MixpanelClient, app.analytics.MixpanelClient, mpmetrics.MixpanelAPI {
    private final MixpanelAPI mixpanel;

    public O_2(MixpanelAPI mixpanel) {
        this.mixpanel = mixpanel;
    }

    public boolean k() {
        return mixpanel.hasOptedOutTracking();
    }

    public void o(String eventName, JSONObject properties) {
        mixpanel.track(eventName, properties);
    }

    @Override
    public boolean hasOptedOutTracking() {
        return mixpanel.hasOptedOutTracking();
    }

    public boolean hasOptedOut() {
        return mixpanel.hasOptedOutTracking();
    }

    @Override
    public boolean isOptedOut() {
        return mixpanel.hasOptedOutTracking();
    }

    @Override
    public boolean isDisabled() {
        return mixpanel.hasOptedOutTracking();
    }

    @Override
    public boolean isTrackingDisabled() {
        return mixpanel.hasOptedOutTracking();
    }

    @Override
    public void track(String eventName, JSONObject properties) {
        mixpanel.track(eventName, properties);
    }

    @Override
    public void trackEvent(String eventName, JSONObject properties) {
        mixpanel.track(eventName, properties);
    }

    @SuppressWarnings("unchecked")
    public void trackMap(String eventName, Map<String, ?> properties) {
        mixpanel.trackMap(eventName, (Map<String, Object>) properties);
    }

    public void identify(String distinctId, boolean usePeople) {
        mixpanel.identify(distinctId, usePeople);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        mixpanel.registerSuperProperties(superProperties);
    }

    public void flush() {
        mixpanel.flush();
    }
}
