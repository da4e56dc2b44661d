/*
 * Turns the Play install-referrer client's callbacks into a completed DeferredResult. After a
 * successful setup it reads the referrer text and two timestamps into InstallReferrerDetails,
 * completes with that or with null, then ends the connection. A service disconnect completes with
 * null only when nothing has completed the result yet.
 */
package app.attribution;

import coroutines.DeferredResult;
import coroutines.ReferrerCallback;

import common.InstallReferrerClient;

import android.os.Bundle;

import details.ReferrerDetails;

import installreferrer.ReferrerStateListener;

import models.InstallReferrerDetails;

import helpers.HiltHelper;

public final class PlayReferrerListener implements ReferrerStateListener {
    public final ReferrerCallback resultCallback;
    public final InstallReferrerClient referrerClient;

    public PlayReferrerListener(DeferredResult deferredResult, InstallReferrerClient installReferrerClient) {
        this.resultCallback = deferredResult;
        this.referrerClient = installReferrerClient;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        HiltHelper.log("Caught getGooglePlayStoreReferrerDetails onInstallReferrerSetupFinished response code: " + responseCode);
        InstallReferrerDetails installReferrerDetails = null;
        InstallReferrerClient installReferrerClient = this.referrerClient;
        ReferrerCallback referrerCallback = this.resultCallback;
        // 0 is the client's OK code; any other code completes with null without reading any
        // details.
        if (responseCode == 0) {
            try {
                ReferrerDetails referrerDetails = installReferrerClient.getInstallReferrer();
                // The timestamps are in seconds and come from the details bundle; getLong gives 0
                // for a missing key.
                long installBeginSeconds = ((Bundle) referrerDetails.bundle).getLong("install_begin_timestamp_seconds");
                String string = ((Bundle) referrerDetails.bundle).getString("install_referrer");
                long clickSeconds = ((Bundle) referrerDetails.bundle).getLong("referrer_click_timestamp_seconds");
                installReferrerDetails = new InstallReferrerDetails("PlayStore", string, installBeginSeconds, true, clickSeconds);
            } catch (Exception e) {
                HiltHelper.log("Caught getGooglePlayStoreReferrerDetails installReferrer exception: " + e);
            }
            ((DeferredResult) referrerCallback).complete(installReferrerDetails);
        } else {
            ((DeferredResult) referrerCallback).complete(null);
        }
        // The connection is closed on both paths, after the result has been set.
        installReferrerClient.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Only complete the result if nothing has completed it yet
        if (!((DeferredResult) this.resultCallback).isCompleted()) {
            ((DeferredResult) this.resultCallback).complete(null);
        }
    }
}
