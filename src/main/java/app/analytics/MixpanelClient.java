package app.analytics;

/**
 * Another name the code uses for its Mixpanel handle ({@link analytics.MixpanelClient});
 * hasOptedOut is hasOptedOutTracking. The application's handle ({@link e6.O_2}) implements it.
 */
public interface MixpanelClient extends analytics.MixpanelClient {
    boolean hasOptedOut();
}
