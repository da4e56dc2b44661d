package app.core;

import com.welrotix.saathi.WelrotixSaathiApplication;

/**
 * The application instance under the name this package uses (its analytics: getMixpanel()).
 */
public final class AppProvider {
    private AppProvider() {
    }

    public static WelrotixSaathiApplication getInstance() {
        return WelrotixSaathiApplication.getInstance();
    }
}
