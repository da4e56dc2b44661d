/*
 * Holds the tier screen's two optional navigation arguments, read from a Bundle. "deeplink_data"
 * defaults to null and "source_screen" defaults to "more" when its key is absent. equals compares
 * both strings null-safely, and hashCode combines them with the multiplier 31. getUserId and
 * getSource expose them under the names the screen uses.
 */
package app.referral.ui;

import android.os.Bundle;

import ui.text.BundleArgsHelper;

import app.navigation.NavArgs;

import strings.ToStringHelper;

public final class TierFragmentArgs implements NavArgs {
    public final String deeplinkData;
    /**
     * Can still be null despite the "more" default, if the key is present with a null value.
     */
    public final String sourceScreen;

    public TierFragmentArgs(String deeplinkData, String sourceScreen) {
        this.deeplinkData = deeplinkData;
        this.sourceScreen = sourceScreen;
    }

    public static final TierFragmentArgs fromBundle(Bundle bundle) {
        String sourceScreen;
        String deeplinkData;
        // Goes through BundleArgsHelper.containsKey with the class and key, and only
        // "source_screen" uses Bundle.containsKey directly. Both are optional, so neither path
        // throws.
        if (BundleArgsHelper.containsKey(bundle, "bundle", TierFragmentArgs.class, "deeplink_data")) {
            deeplinkData = bundle.getString("deeplink_data");
        } else {
            deeplinkData = null;
        }
        if (bundle.containsKey("source_screen")) {
            sourceScreen = bundle.getString("source_screen");
        } else {
            // The default applies only to a missing key. A caller that passes the key explicitly,
            // even with null, overrides it.
            sourceScreen = "more";
        }
        return new TierFragmentArgs(deeplinkData, sourceScreen);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TierFragmentArgs tierFragmentArgs = (TierFragmentArgs) obj;
            String deeplinkData = this.deeplinkData;
            String otherDeeplinkData = tierFragmentArgs.deeplinkData;
            if (deeplinkData == null ? otherDeeplinkData == null : deeplinkData.equals(otherDeeplinkData)) {
                String sourceScreen = this.sourceScreen;
                String otherSourceScreen = tierFragmentArgs.sourceScreen;
                if (sourceScreen == null ? otherSourceScreen == null : sourceScreen.equals(otherSourceScreen)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int deeplinkHash;
        String deeplinkData = this.deeplinkData;
        int sourceHash = 0;
        if (deeplinkData != null) {
            deeplinkHash = deeplinkData.hashCode();
        } else {
            deeplinkHash = 0;
        }
        // A null deeplinkData contributes 0, so the result is just the hash of sourceScreen; with
        // both null, the hash is 0.
        int partial = deeplinkHash * 31;
        String sourceScreen = this.sourceScreen;
        if (sourceScreen != null) {
            sourceHash = sourceScreen.hashCode();
        }
        // Unlike the other argument classes, neither field is dereferenced without a null check,
        // so this never throws.
        return partial + sourceHash;
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("TierFragmentArgs(deeplinkData=").append(this.deeplinkData).append(", sourceScreen="), this.sourceScreen, ')');
    }

    /** The deep-link data the screen was opened with, which page-view events carry. */
    public final String getUserId() {
        return deeplinkData;
    }

    /** The screen the tier screen was opened from. */
    public final String getSource() {
        return sourceScreen;
    }
}
