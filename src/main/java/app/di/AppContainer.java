package app.di;

import com.welrotix.saathi.WelrotixSaathiApplication;

/**
 * The application instance under the name this package uses (its analytics: getMixpanel()).
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static WelrotixSaathiApplication getInstance() {
        return WelrotixSaathiApplication.getInstance();
    }
}
