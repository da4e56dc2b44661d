package core;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welrotix.saathi.R;
import com.welrotix.saathi.WelrotixSaathiApplication;

/** The application's services as the More screen reaches them: analytics() is its Mixpanel. */
public final class AppServices {
    private final Context context;

    private AppServices(Context context) {
        this.context = context;
    }

    public static AppServices current() {
        return new AppServices(WelrotixSaathiApplication.getInstance());
    }

    /** The application's Mixpanel (the instance for the app's token). */
    public MixpanelAPI analytics() {
        return MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false);
    }
}
