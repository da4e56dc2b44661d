/* Stand-in for Huawei's install referrer SDK (not served by any registry here), called members only. */
package com.huawei.hms.ads.installreferrer.api;

/** The answer to InstallReferrerClient.startConnection. */
public interface InstallReferrerStateListener {
    default void onInstallReferrerSetupFinished(int responseCode) {
    }

    default void onInstallReferrerServiceDisconnected() {
    }
}
