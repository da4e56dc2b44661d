package app.util3;

import com.welrotix.saathi.WelrotixSaathiApplication;

/** The running application, where the analytics client is kept (see SharedUtils.getApplication). */
public final class ApplicationHolder {
    private ApplicationHolder() {
    }

    public static WelrotixSaathiApplication getApplication() {
        return SharedUtils.getApplication();
    }
}
