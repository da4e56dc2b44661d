package appcore;

import com.welrotix.saathi.WelrotixSaathiApplication;

/**
 * The app's services under the name the referral confirmation reaches them by: the application,
 * which holds the analytics client (getMixpanel()).
 */
public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static WelrotixSaathiApplication get() {
        return WelrotixSaathiApplication.instance;
    }
}
