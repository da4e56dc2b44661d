/*
 * Typed holder for the confirmation screen's navigation arguments. fromBundle reads each key from
 * a Bundle and decides which ones are required. The two amounts, bank_details and request_type
 * must be present, and bank_details must also be non-null. is_otp_flow_enabled falls back to false
 * and translations_wrapper to null. equals, hashCode and toString each cover all six fields, so
 * args built from the same bundle values compare equal.
 */
package app.withdrawal.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.common.Checks;
import ui.text.BundleArgsHelper;

import com.welrotix.saathi.data.models.others.HashMapWrapper;
import com.welrotix.saathi.data.models.response.syraTor.BankDetails;

import java.io.Serializable;

public final class WithdrawalConfirmationFragmentArgs implements NavArgs {
    public final BankDetails bankDetails;
    public final boolean isOtpFlowEnabled;
    public final float monniesInPennies;
    public final float monniesToShow;
    public final String requestType;
    public final HashMapWrapper translationsWrapper;

    /**
     * @param monniesInPennies Argument key `monnies_in_pennies`
     * @param bankDetails Argument key `bank_details`
     * @param monniesToShow Argument key `monnies_to_show`
     * @param requestType Argument key `request_type`
     * @param isOtpFlowEnabled Argument key `is_otp_flow_enabled`
     * @param translationsWrapper Argument key `translations_wrapper`
     */
    public WithdrawalConfirmationFragmentArgs(float monniesInPennies, BankDetails bankDetails, float monniesToShow, String requestType, boolean isOtpFlowEnabled, HashMapWrapper translationsWrapper) {
        // No checks here: values, including a null bankDetails, are stored as given; only
        // fromBundle validates.
        this.monniesInPennies = monniesInPennies;
        this.bankDetails = bankDetails;
        this.monniesToShow = monniesToShow;
        this.requestType = requestType;
        this.isOtpFlowEnabled = isOtpFlowEnabled;
        this.translationsWrapper = translationsWrapper;
    }

    public static final WithdrawalConfirmationFragmentArgs fromBundle(Bundle bundle) {
        float monniesInPennies;
        BankDetails bankDetails;
        float monniesToShow;
        String requestType;
        boolean isOtpFlowEnabled;
        HashMapWrapper translationsWrapper;
        // The amount's presence is checked through BundleArgsHelper.hasArgument; the later keys
        // use containsKey directly.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", WithdrawalConfirmationFragmentArgs.class, "monnies_in_pennies")) {
            monniesInPennies = bundle.getFloat("monnies_in_pennies");
        } else {
            throw new IllegalArgumentException("Required argument \"monnies_in_pennies\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("bank_details")) {
            throw new IllegalArgumentException("Required argument \"bank_details\" is missing and does not have an android:defaultValue");
        }
        // Both tests look at the class, not the stored value, so for a given build they always
        // give the same answer. When they pass, the stored object is cast, which throws
        // ClassCastException for a wrong type, and it is rejected if null.
        if (Parcelable.class.isAssignableFrom(BankDetails.class) || Serializable.class.isAssignableFrom(BankDetails.class)) {
            bankDetails = (BankDetails) bundle.get("bank_details");
            if (bankDetails == null) {
                throw new IllegalArgumentException("Argument \"bank_details\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(BankDetails.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        if (bundle.containsKey("monnies_to_show")) {
            monniesToShow = bundle.getFloat("monnies_to_show");
        } else {
            throw new IllegalArgumentException("Required argument \"monnies_to_show\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("request_type")) {
            // Only the key must exist: a stored null string passes and leaves requestType null.
            requestType = bundle.getString("request_type");
        } else {
            throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
        }
        // An absent key means false.
        if (bundle.containsKey("is_otp_flow_enabled")) {
            isOtpFlowEnabled = bundle.getBoolean("is_otp_flow_enabled");
        } else {
            isOtpFlowEnabled = false;
        }
        if (bundle.containsKey("translations_wrapper")) {
            // An absent key and a stored null both leave translationsWrapper null.
            if (Parcelable.class.isAssignableFrom(HashMapWrapper.class) || Serializable.class.isAssignableFrom(HashMapWrapper.class)) {
                translationsWrapper = (HashMapWrapper) bundle.get("translations_wrapper");
            } else {
                throw new UnsupportedOperationException(HashMapWrapper.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            translationsWrapper = null;
        }
        return new WithdrawalConfirmationFragmentArgs(monniesInPennies, bankDetails, monniesToShow, requestType, isOtpFlowEnabled, translationsWrapper);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawalConfirmationFragmentArgs)) {
            return false;
        }
        WithdrawalConfirmationFragmentArgs withdrawalConfirmationFragmentArgs = (WithdrawalConfirmationFragmentArgs) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with the floatToIntBits values used in hashCode.
        if (Float.compare(this.monniesInPennies, withdrawalConfirmationFragmentArgs.monniesInPennies) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.bankDetails, withdrawalConfirmationFragmentArgs.bankDetails)) {
            return false;
        }
        if (Float.compare(this.monniesToShow, withdrawalConfirmationFragmentArgs.monniesToShow) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.requestType, withdrawalConfirmationFragmentArgs.requestType)) {
            return false;
        }
        if (this.isOtpFlowEnabled != withdrawalConfirmationFragmentArgs.isOtpFlowEnabled) {
            return false;
        }
        return Checks.areEqual(this.translationsWrapper, withdrawalConfirmationFragmentArgs.translationsWrapper);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order; a monniesInPennies of 0.0 has bits 0, so
        // the first step gives 0. bankDetails is hashed without a null check and relies on the
        // non-null value fromBundle enforces. The boolean adds 1231 for true or 1237 for false,
        // the same values Boolean.hashCode uses.
        int result = Float.floatToIntBits(this.monniesInPennies) * 31;
        result = (this.bankDetails.hashCode() + result) * 31;
        result = (Float.floatToIntBits(this.monniesToShow) + result) * 31;
        String requestType = this.requestType;
        result = ((result + (requestType == null ? 0 : requestType.hashCode())) * 31 + (this.isOtpFlowEnabled ? 1231 : 1237)) * 31;
        HashMapWrapper hashMapWrapper = this.translationsWrapper;
        return result + (hashMapWrapper != null ? hashMapWrapper.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WithdrawalConfirmationFragmentArgs(monniesInPennies=" + this.monniesInPennies + ", bankDetails=" + this.bankDetails + ", monniesToShow=" + this.monniesToShow + ", requestType=" + this.requestType + ", isOtpFlowEnabled=" + this.isOtpFlowEnabled + ", translationsWrapper=" + this.translationsWrapper + ')';
    }
}
