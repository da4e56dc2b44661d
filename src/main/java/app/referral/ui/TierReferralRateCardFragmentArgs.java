/*
 * Holds the rate-card screen's navigation arguments, read from a Bundle. "referral_rate_card_data"
 * is required and must be non-null. "kyc_info" and "refer_now_text" are optional and become null
 * when absent. fromBundle checks that the data and KycInfo classes can travel in a Bundle, and
 * throws UnsupportedOperationException if they can't. equals compares all three fields
 * null-safely, hashCode combines them with 31, and getRateCard exposes the rate card.
 */
package app.referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.referral.KycInfo;
import com.welrotix.saathi.data.models.response.referral.ReferralTutorialData;

import java.io.Serializable;

import ui.text.BundleArgsHelper;

import app.navigation.NavArgs;

import strings.ToStringHelper;

public final class TierReferralRateCardFragmentArgs implements NavArgs {
    public final KycInfo kycInfo;
    public final String referNowText;
    public final ReferralTutorialData referralRateCardData;

    /**
     * The parameter order differs from the field order: the rate card comes first, then kycInfo,
     * then the button text.
     */
    public TierReferralRateCardFragmentArgs(ReferralTutorialData referralTutorialData, KycInfo kycInfo, String referNowText) {
        this.referralRateCardData = referralTutorialData;
        this.kycInfo = kycInfo;
        this.referNowText = referNowText;
    }

    public static final TierReferralRateCardFragmentArgs fromBundle(Bundle bundle) {
        ReferralTutorialData referralTutorialData;
        KycInfo kycInfo;
        // A missing key and a null value are rejected with distinct IllegalArgumentException
        // messages.
        if (!BundleArgsHelper.containsKey(bundle, "bundle", TierReferralRateCardFragmentArgs.class, "referral_rate_card_data")) {
            throw new IllegalArgumentException("Required argument \"referral_rate_card_data\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the ReferralTutorialData class, so the outcome is the same for every
        // bundle.
        if (!Parcelable.class.isAssignableFrom(ReferralTutorialData.class) && !Serializable.class.isAssignableFrom(ReferralTutorialData.class)) {
            throw new UnsupportedOperationException(ReferralTutorialData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        referralTutorialData = (ReferralTutorialData) bundle.get("referral_rate_card_data");
        if (referralTutorialData == null) {
            throw new IllegalArgumentException("Argument \"referral_rate_card_data\" is marked as non-null but was passed a null value.");
        }
        // The KycInfo type check runs only when the key is present. An absent key skips it and
        // gives null.
        if (bundle.containsKey("kyc_info")) {
            if (!Parcelable.class.isAssignableFrom(KycInfo.class) && !Serializable.class.isAssignableFrom(KycInfo.class)) {
                throw new UnsupportedOperationException(KycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike the rate card, a null kyc_info value is accepted and stored.
            kycInfo = (KycInfo) bundle.get("kyc_info");
        } else {
            kycInfo = null;
        }
        // refer_now_text defaults to null when absent; a present key holding a null string also
        // yields null.
        return new TierReferralRateCardFragmentArgs(referralTutorialData, kycInfo, bundle.containsKey("refer_now_text") ? bundle.getString("refer_now_text") : null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TierReferralRateCardFragmentArgs tierReferralRateCardFragmentArgs = (TierReferralRateCardFragmentArgs) obj;
            ReferralTutorialData referralTutorialData = this.referralRateCardData;
            ReferralTutorialData otherRateCardData = tierReferralRateCardFragmentArgs.referralRateCardData;
            if (referralTutorialData == null ? otherRateCardData == null : referralTutorialData.equals(otherRateCardData)) {
                KycInfo kycInfo = this.kycInfo;
                KycInfo otherKycInfo = tierReferralRateCardFragmentArgs.kycInfo;
                if (kycInfo == null ? otherKycInfo == null : kycInfo.equals(otherKycInfo)) {
                    String referNowText = this.referNowText;
                    String otherReferNowText = tierReferralRateCardFragmentArgs.referNowText;
                    if (referNowText == null ? otherReferNowText == null : referNowText.equals(otherReferNowText)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int kycHash;
        int textHash;
        // Dereferenced without a null check, so this relies on fromBundle having rejected a null
        // rate card.
        int hashCode = this.referralRateCardData.hashCode();
        KycInfo kycInfo = this.kycInfo;
        if (kycInfo != null) {
            kycHash = kycInfo.hashCode();
        } else {
            kycHash = 0;
        }
        // Each null optional field adds 0. For example, a rate-card hash of 5 with both optionals
        // null gives 5*31 + 0 = 155, then 155*31 + 0 = 4805.
        int partial = (hashCode * 31) + kycHash;
        String referNowText = this.referNowText;
        if (referNowText != null) {
            textHash = referNowText.hashCode();
        } else {
            textHash = 0;
        }
        // int overflow wraps silently, which hashCode allows; the result only needs to agree with
        // equals.
        return (partial * 31) + textHash;
    }

    public String toString() {
        return ToStringHelper.finish(new StringBuilder("TierReferralRateCardFragmentArgs(referralRateCardData=").append(this.referralRateCardData)
                .append(", kycInfo=").append(this.kycInfo).append(", referNowText="), this.referNowText, ')');
    }

    /** The rate card the screen shows. */
    public final ReferralTutorialData getRateCard() {
        return referralRateCardData;
    }
}
