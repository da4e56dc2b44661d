/*
 * Holds the four navigation arguments of the bank details screen and rebuilds them from a Bundle.
 * fromBundle reads monnies_in_pennies, bank_details, monnies_to_show and request_type in that
 * order and throws IllegalArgumentException at the first missing key. bank_details must also be
 * non-null, while request_type may be null. equals and hashCode use the same four fields, and the
 * float is compared by its bit pattern.
 */
package advance.salary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.syraTor.BankDetails;

import java.io.Serializable;

import ui.text.g1_2;

public final class BankDetailsFragmentArgs implements O0.h_2 {
    /**
     * Never null when built by fromBundle, and hashCode dereferences it, so direct constructor
     * callers must pass a non-null value.
     */
    public final BankDetails bankDetails;

    public final int monniesInPennies;

    /**
     * Read from its own key, not computed from monniesInPennies.
     */
    public final float monniesToShow;

    public final String requestType;

    public BankDetailsFragmentArgs(int monniesInPennies, BankDetails bankDetails, float monniesToShow, String requestType) {
        this.monniesInPennies = monniesInPennies;
        this.bankDetails = bankDetails;
        this.monniesToShow = monniesToShow;
        this.requestType = requestType;
    }

    public static final BankDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A false result from g1_2.w is reported as a missing monnies_in_pennies argument.
        if (!g1_2.w(bundle, "bundle", BankDetailsFragmentArgs.class, "monnies_in_pennies")) {
            throw new IllegalArgumentException("Required argument \"monnies_in_pennies\" is missing and does not have an android:defaultValue");
        }

        int monniesInPennies = bundle.getInt("monnies_in_pennies");

        if (!bundle.containsKey("bank_details")) {
            throw new IllegalArgumentException("Required argument \"bank_details\" is missing and does not have an android:defaultValue");
        }
        // The check is on the class, so it gives the same answer on every call; a value of another
        // type under bank_details would fail the cast with ClassCastException.
        if (Parcelable.class.isAssignableFrom(BankDetails.class) || Serializable.class.isAssignableFrom(BankDetails.class)) {
            BankDetails bankDetails = (BankDetails)bundle.get("bank_details");
            // A key that is present but holds null is rejected here, while a null request_type
            // later on is accepted.
            if (bankDetails == null) {
                throw new IllegalArgumentException("Argument \"bank_details\" is marked as non-null but was passed a null value.");
            } else {
                if (!bundle.containsKey("monnies_to_show")) {
                    throw new IllegalArgumentException("Required argument \"monnies_to_show\" is missing and does not have an android:defaultValue");
                }
                float monniesToShow = bundle.getFloat("monnies_to_show");
                if (!bundle.containsKey("request_type")) {
                    throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
                }
                String requestType = bundle.getString("request_type");
                return new BankDetailsFragmentArgs(monniesInPennies, bankDetails, monniesToShow, requestType);
            }
        } else {
            throw new UnsupportedOperationException(BankDetails.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankDetailsFragmentArgs)) {
            return false;
        }
        BankDetailsFragmentArgs that = (BankDetailsFragmentArgs)other;
        if (this.monniesInPennies != that.monniesInPennies) {
            return false;
        }
        if (!(j4.a_2.e(this.bankDetails, that.bankDetails))) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits used in hashCode.
        if (Float.compare(this.monniesToShow, that.monniesToShow) != 0) {
            return false;
        }
        if (!(j4.a_2.e(this.requestType, that.requestType))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, 1 penny, a bankDetails hash of 0, 0.0f (bits 0) and a null type give ((31 *
        // 1 + 0) * 31 + 0) * 31 + 0 = 29791.
        return 
            (
                (
                    (
                        (
                            31 * this.monniesInPennies
                        ) + this.bankDetails.hashCode()
                    ) * 31
                ) + Float.floatToIntBits(this.monniesToShow)
            ) * 31 + ((this.requestType == null) ? 0 : this.requestType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BankDetailsFragmentArgs(monniesInPennies=");
        sb.append(this.monniesInPennies);
        sb.append(", bankDetails=");
        sb.append(this.bankDetails);
        sb.append(", monniesToShow=");
        sb.append(this.monniesToShow);
        sb.append(", requestType=");
        return A.f_2.v(sb, this.requestType, ')');
    }
}
