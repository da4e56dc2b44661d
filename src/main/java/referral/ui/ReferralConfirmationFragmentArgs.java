/*
 * Reads and holds the arguments of the referral confirmation screen: a required referral status
 * and an optional refer-more text. fromBundle validates the status and throws when it is absent,
 * null or of an unsupported type, so an instance built there always has a non-null status. equals,
 * hashCode and toString use the status and the text, and data is the same object as the status.
 */
package referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.referral.ReferralAddedStatus;

import app.navigation.NavArgs;
import ui.text.BundleArgsHelper;
import app.util.Intrinsics;

import java.io.Serializable;

public final class ReferralConfirmationFragmentArgs implements NavArgs {
    public final ReferralAddedStatus referralAddedStatus;
    public final String referMore;
    /** The referral-added status under the name the point-of-contact picker reads. */
    public final ReferralAddedStatus data;

    public ReferralConfirmationFragmentArgs(ReferralAddedStatus referralAddedStatus, String referMore) {
        this.referralAddedStatus = referralAddedStatus;
        this.referMore = referMore;
        // Same reference as referralAddedStatus, so leaving it out of equals, hashCode and
        // toString changes none of their results.
        this.data = referralAddedStatus;
    }

    public static final ReferralConfirmationFragmentArgs fromBundle(Bundle bundle) {
        String str;
        ReferralAddedStatus referralAddedStatus;
        if (BundleArgsHelper.hasArgument(bundle, "bundle", ReferralConfirmationFragmentArgs.class, "referral_added_status")) {
            // Both supported branches read the value with bundle.get and a cast; the type check
            // only decides whether UnsupportedOperationException is thrown, as for a type that is
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(ReferralAddedStatus.class)) {
                if (Serializable.class.isAssignableFrom(ReferralAddedStatus.class)) {
                    referralAddedStatus = (ReferralAddedStatus) bundle.get("referral_added_status");
                    if (referralAddedStatus == null) {
                        throw new IllegalArgumentException("Argument \"referral_added_status\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(ReferralAddedStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                referralAddedStatus = (ReferralAddedStatus) bundle.get("referral_added_status");
                if (referralAddedStatus == null) {
                    throw new IllegalArgumentException("Argument \"referral_added_status\" is marked as non-null but was passed a null value.");
                }
            }
            // refer_more is optional and stays null when the key is missing.
            if (bundle.containsKey("refer_more")) {
                str = bundle.getString("refer_more");
            } else {
                str = null;
            }
            return new ReferralConfirmationFragmentArgs(referralAddedStatus, str);
        }
        // Reached only when referral_added_status is absent, the one case that does not return or
        // throw above.
        throw new IllegalArgumentException("Required argument \"referral_added_status\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralConfirmationFragmentArgs)) {
            return false;
        }
        ReferralConfirmationFragmentArgs referralConfirmationFragmentArgs = (ReferralConfirmationFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.referralAddedStatus, referralConfirmationFragmentArgs.referralAddedStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referMore, referralConfirmationFragmentArgs.referMore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as status hash times 31 plus the text's hash, with a null text adding 0: a
        // status hashing to 2 and no text gives 62. Assumes a non-null status, as fromBundle
        // ensures.
        int hashCode = this.referralAddedStatus.hashCode() * 31;
        String str = this.referMore;
        if (str == null) {
            return hashCode;
        }
        return hashCode + str.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReferralConfirmationFragmentArgs");
        sb.append("(");
        sb.append("referralAddedStatus=");
        sb.append(this.referralAddedStatus);
        sb.append(", ");
        sb.append("referMore=");
        sb.append(this.referMore);
        sb.append(")");
        return sb.toString();
    }

    /** The outcome of the referral (referral_added_status). */
    public final ReferralAddedStatus getReferralResponse() {
        return this.referralAddedStatus;
    }

    /** The refer-more button's text (refer_more). */
    public final String getReferMoreText() {
        return this.referMore;
    }
}
