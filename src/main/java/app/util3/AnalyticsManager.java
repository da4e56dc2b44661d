package app.util3;

import com.welrotix.saathi.WelrotixSaathiApplication;

/**
 * Name the sign-in screens use for the application's analytics: getInstance() is the
 * application, whose mixpanel (getMixpanel()) is its Mixpanel client.
 */
public final class AnalyticsManager {
    private AnalyticsManager() {
    }

    public static WelrotixSaathiApplication getInstance() {
        return WelrotixSaathiApplication.instance;
    }
}
