package app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welrotix.saathi.R;
import com.welrotix.saathi.WelrotixSaathiApplication;

import e6.O_2;

/**
 * Where screens get the analytics handle: the Mixpanel instance the application set up. getMixpanel
 * (also read as mixpanel()) is the application's tracking handle; getTracker is the underlying
 * Mixpanel client itself, for calls such as flush.
 */
public final class AnalyticsProvider {
    private static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    private AnalyticsProvider() {
    }

    public static AnalyticsProvider getInstance() {
        return INSTANCE;
    }

    public static AnalyticsProvider get() {
        return INSTANCE;
    }

    public O_2 getMixpanel() {
        return WelrotixSaathiApplication.getInstance().getMixpanel();
    }

    public O_2 mixpanel() {
        return getMixpanel();
    }

    /**
     * The Mixpanel client behind the handle: MixpanelAPI keeps one instance per token, so this is
     * the instance the application created.
     */
    public MixpanelAPI getTracker() {
        WelrotixSaathiApplication application = WelrotixSaathiApplication.getInstance();
        return MixpanelAPI.getInstance(application, application.getString(R.string.mixpanel_token), false);
    }
}
