package analytics;

import org.json.JSONObject;

/**
 * The analytics accessor under the name the job details screen uses; see
 * app.analytics.AnalyticsProvider. Its handle is the application's Mixpanel handle under the
 * tracking.MixpanelClient name (hasOptedOut = hasOptedOutTracking).
 */
public final class AnalyticsHolder {
    private static final AnalyticsHolder INSTANCE = new AnalyticsHolder();

    private AnalyticsHolder() {
    }

    public static AnalyticsHolder get() {
        return INSTANCE;
    }

    public tracking.MixpanelClient getMixpanel() {
        final MixpanelClient handle = app.analytics.AnalyticsProvider.get().getMixpanel();
        return new tracking.MixpanelClient() {
            @Override
            public boolean hasOptedOut() {
                return handle.hasOptedOutTracking();
            }

            @Override
            public boolean hasOptedOutTracking() {
                return handle.hasOptedOutTracking();
            }

            @Override
            public boolean isOptedOut() {
                return handle.isOptedOut();
            }

            @Override
            public boolean isDisabled() {
                return handle.isDisabled();
            }

            @Override
            public void track(String eventName, JSONObject properties) {
                handle.track(eventName, properties);
            }
        };
    }
}
