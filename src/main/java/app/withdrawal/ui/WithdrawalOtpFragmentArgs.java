/*
 * Holds the OTP screen's navigation arguments and rebuilds them from a Bundle. money_in_cents,
 * bank_details_present and request_type are required, and request_type must also be non-null.
 * support_available and translations_wrapper fall back to null. The constructor points
 * localization and wrapper at the same HashMapWrapper as translationsWrapper, and otpRequestData
 * at requestType. equals, hashCode and toString look only at the five constructor parameters.
 */
package app.withdrawal.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.others.HashMapWrapper;

import java.io.Serializable;

import A.ToStringHelper;

import ui.text.BundleArgsHelper;

public final class WithdrawalOtpFragmentArgs implements O0.h_2 {
    public final boolean bankDetailsPresent;
    public final float moneyInCents;
    public final String requestType;
    public final String supportAvailable;
    public final HashMapWrapper translationsWrapper;
    /** The screen's texts (translations_wrapper), under the name the OTP sheet reads. */
    public final HashMapWrapper localization;
    /** What the OTP is asked for: the request type. */
    public final String otpRequestData;
    /** The screen's texts, under the name the resend countdown reads. */
    public final HashMapWrapper wrapper;

    public WithdrawalOtpFragmentArgs(float moneyInCents, boolean bankDetailsPresent, String requestType, String supportAvailable, HashMapWrapper translationsWrapper) {
        this.moneyInCents = moneyInCents;
        this.bankDetailsPresent = bankDetailsPresent;
        this.requestType = requestType;
        this.supportAvailable = supportAvailable;
        this.translationsWrapper = translationsWrapper;
        this.localization = translationsWrapper;
        this.otpRequestData = requestType;
        this.wrapper = translationsWrapper;
    }

    public static final WithdrawalOtpFragmentArgs fromBundle(Bundle bundle) {
        // money_in_cents is checked through the helper, while the next two keys are checked with
        // containsKey alone. Either way a missing key throws before any value is read.
        if (!BundleArgsHelper.hasRequiredArg(bundle, "bundle", WithdrawalOtpFragmentArgs.class, "money_in_cents")) {
            throw new IllegalArgumentException("Required argument \"money_in_cents\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("bank_details_present")) {
            throw new IllegalArgumentException("Required argument \"bank_details_present\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("request_type")) {
            throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
        }
        // A request_type key that is present but holds null is rejected as well.
        String requestType = bundle.getString("request_type");
        if (requestType == null) {
            throw new IllegalArgumentException("Argument \"request_type\" is marked as non-null but was passed a null value.");
        }
        String supportAvailable = bundle.containsKey("support_available") ? bundle.getString("support_available") : null;
        HashMapWrapper hashMapWrapper;
        if (bundle.containsKey("translations_wrapper")) {
            // The test is on the HashMapWrapper class, not on the stored value, so its outcome is
            // the same on every call. When it passes, the value is cast directly, and a stored
            // object of another type would raise ClassCastException.
            if (Parcelable.class.isAssignableFrom(HashMapWrapper.class) || Serializable.class.isAssignableFrom(HashMapWrapper.class)) {
                hashMapWrapper = (HashMapWrapper) bundle.get("translations_wrapper");
            } else {
                throw new UnsupportedOperationException(HashMapWrapper.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            hashMapWrapper = null;
        }
        // getFloat and getBoolean would quietly return 0 and false for missing keys; the presence
        // checks above ensure real values are read.
        return new WithdrawalOtpFragmentArgs(bundle.getFloat("money_in_cents"), bundle.getBoolean("bank_details_present"), requestType, supportAvailable, hashMapWrapper);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalOtpFragmentArgs)) {
            return false;
        }
        WithdrawalOtpFragmentArgs withdrawalOtpFragmentArgs = (WithdrawalOtpFragmentArgs) obj;
        // Float.compare keeps equality consistent with the floatToIntBits hashing below. Null
        // strings and a null wrapper compare equal to null.
        if (Float.compare(this.moneyInCents, withdrawalOtpFragmentArgs.moneyInCents) != 0 || this.bankDetailsPresent != withdrawalOtpFragmentArgs.bankDetailsPresent || !j4.a_2.e(this.requestType, withdrawalOtpFragmentArgs.requestType) || !j4.a_2.e(this.supportAvailable, withdrawalOtpFragmentArgs.supportAvailable) || !j4.a_2.e(this.translationsWrapper, withdrawalOtpFragmentArgs.translationsWrapper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the moneyInCents bits times 31 plus the boolean hash (1231 true, 1237
        // false), multiplies by 31, then folds in requestType through ToStringHelper.hashStep.
        int hash = ToStringHelper.hashStep(this.requestType, ((Float.floatToIntBits(this.moneyInCents) * 31) + (this.bankDetailsPresent ? 1231 : 1237)) * 31, 31);
        String supportAvailable = this.supportAvailable;
        // Nullable fields contribute 0 when null, so the hash never dereferences a missing value.
        int hashCode = (hash + (supportAvailable == null ? 0 : supportAvailable.hashCode())) * 31;
        HashMapWrapper hashMapWrapper = this.translationsWrapper;
        return hashCode + (hashMapWrapper != null ? hashMapWrapper.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WithdrawalOtpFragmentArgs(moneyInCents=" + this.moneyInCents + ", bankDetailsPresent=" + this.bankDetailsPresent + ", requestType=" + this.requestType + ", supportAvailable=" + this.supportAvailable + ", translationsWrapper=" + this.translationsWrapper + ")";
    }
}
