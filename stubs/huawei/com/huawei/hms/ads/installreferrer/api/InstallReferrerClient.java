/* Stand-in for Huawei's install referrer SDK (not served by any registry here), called members only. */
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

/**
 * The client of Huawei AppGallery's referrer service. This machine has no Huawei Mobile Services,
 * so a connection always ends as SERVICE_UNAVAILABLE, as it does on a device without them.
 */
public class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected");
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
