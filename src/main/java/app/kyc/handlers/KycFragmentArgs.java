/*
 * Holds the KYC screen's navigation arguments (a step number, the source screen and optional
 * deeplink data) and rebuilds them from a Bundle, filling defaults for missing keys. Equality,
 * hashing and the text form all cover the same three fields.
 */
package app.kyc.handlers;

import android.os.Bundle;

import app.common.ToStringHelper;
import app.navigation.NavArgs;
import app.runtime.Intrinsics;

import ui.text.BundleArgsHelper;

public final class KycFragmentArgs implements NavArgs {
    public final int step;
    public final String sourceScreen;
    public final String deeplinkData;

    public KycFragmentArgs(int i, String str, String str2) {
        this.step = i;
        this.sourceScreen = str;
        this.deeplinkData = str2;
    }

    /**
     * A missing key falls back to step -1, source screen "more" and null deeplink data. A key that
     * is present with a null string value still yields null.
     */
    public static final KycFragmentArgs fromBundle(Bundle bundle) {
        int i;
        String str;
        String str2 = null;
        if (BundleArgsHelper.hasArgument(bundle, "bundle", KycFragmentArgs.class, "step")) {
            i = bundle.getInt("step");
        } else {
            i = -1;
        }
        if (bundle.containsKey("source_screen")) {
            str = bundle.getString("source_screen");
        } else {
            str = "more";
        }
        if (bundle.containsKey("deeplink_data")) {
            str2 = bundle.getString("deeplink_data");
        }
        return new KycFragmentArgs(i, str, str2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KycFragmentArgs)) {
            return false;
        }
        KycFragmentArgs kycFragmentArgs = (KycFragmentArgs) other;
        // Strings are compared through Intrinsics.areEqual, so two null values count as equal.
        return this.step == kycFragmentArgs.step && Intrinsics.areEqual(this.sourceScreen, kycFragmentArgs.sourceScreen) && Intrinsics.areEqual(this.deeplinkData, kycFragmentArgs.deeplinkData);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 and uses 0 for a null string; step 2 with both
        // strings null gives (2*31+0)*31+0 = 1922.
        int i = this.step * 31;
        String str = this.sourceScreen;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.deeplinkData;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds the text up to "deeplinkData=" and hands the last value and the closing
        // parenthesis to ToStringHelper.finishString.
        return ToStringHelper.finishString(new StringBuilder("KycFragmentArgs(step=").append(this.step).append(", sourceScreen=").append(this.sourceScreen)
                .append(", deeplinkData="), this.deeplinkData, ')');
    }
}
