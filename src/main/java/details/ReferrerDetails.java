package details;

import android.os.Bundle;

/**
 * Name the code uses for the install referrer's
 * {@link com.android.installreferrer.api.ReferrerDetails}, whose bundle the code reads as the
 * field bundle. {@link #of} rebuilds it from a real one, under the library's keys.
 */
public class ReferrerDetails extends com.android.installreferrer.api.ReferrerDetails {
    public final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        super(bundle);
        this.bundle = bundle;
    }

    public static ReferrerDetails of(com.android.installreferrer.api.ReferrerDetails details) {
        if (details == null || details instanceof ReferrerDetails) {
            return (ReferrerDetails) details;
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        bundle.putBoolean("google_play_instant", details.getGooglePlayInstantParam());
        bundle.putLong("referrer_click_timestamp_server_seconds", details.getReferrerClickTimestampServerSeconds());
        bundle.putLong("install_begin_timestamp_server_seconds", details.getInstallBeginTimestampServerSeconds());
        bundle.putString("install_version", details.getInstallVersion());
        return new ReferrerDetails(bundle);
    }
}
