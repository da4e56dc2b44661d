package installreferrer;

import com.android.installreferrer.api.InstallReferrerStateListener;

/** Name the code uses for the Install Referrer library's {@link InstallReferrerStateListener}. */
public interface ReferrerStateListener extends InstallReferrerStateListener {
}
