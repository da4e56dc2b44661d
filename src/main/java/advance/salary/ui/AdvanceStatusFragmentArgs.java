/*
 * Holds the three navigation arguments of the advance status screen and rebuilds them from a
 * Bundle. fromBundle reads advance_response, bank_details_present and request_type in that order
 * and throws IllegalArgumentException at the first key that is absent, so a caller must put all
 * three in the Bundle. equals, hashCode and toString cover the same three fields, so two instances
 * built from equal values compare equal and hash alike.
 */
package advance.salary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.syraTor.AdvanceResponse;

import java.io.Serializable;

import ui.text.g1_2;

public final class AdvanceStatusFragmentArgs implements O0.h_2 {
    public final AdvanceResponse advanceResponse;

    public final boolean bankDetailsPresent;

    public final String requestType;

    public AdvanceStatusFragmentArgs(AdvanceResponse advanceResponse, boolean bankDetailsPresent, String requestType) {
        this.advanceResponse = advanceResponse;
        this.bankDetailsPresent = bankDetailsPresent;
        this.requestType = requestType;
    }

    public static final AdvanceStatusFragmentArgs fromBundle(Bundle bundle) {
        // When g1_2.w returns false the advance_response argument is treated as absent, and no
        // default value is applied.
        if (!g1_2.w(bundle, "bundle", AdvanceStatusFragmentArgs.class, "advance_response")) {
            throw new IllegalArgumentException("Required argument \"advance_response\" is missing and does not have an android:defaultValue");
        }
        // Both tests look at the class, not at the stored value, so the same branch is taken on
        // every call; a stored null is cast to null and accepted, since nothing checks it.
        if (Parcelable.class.isAssignableFrom(AdvanceResponse.class) || Serializable.class.isAssignableFrom(AdvanceResponse.class)) {
            AdvanceResponse advanceResponse = (AdvanceResponse)bundle.get("advance_response");
            if (!bundle.containsKey("bank_details_present")) {
                throw new IllegalArgumentException("Required argument \"bank_details_present\" is missing and does not have an android:defaultValue");
            }
            else {
                boolean bankDetailsPresent = bundle.getBoolean("bank_details_present");
                if (!bundle.containsKey("request_type")) {
                    throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
                }
                else {
                    // getString returns null when the key holds null, so requestType can be null
                    // even though the key itself is required.
                    String requestType = bundle.getString("request_type");
                    return new AdvanceStatusFragmentArgs(advanceResponse, bankDetailsPresent, requestType);
                }
            }
        } else {
            throw new UnsupportedOperationException(AdvanceResponse.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvanceStatusFragmentArgs)) {
            return false;
        }
        AdvanceStatusFragmentArgs that = (AdvanceStatusFragmentArgs)other;
        if (!(j4.a_2.e(this.advanceResponse, that.advanceResponse))) {
            return false;
        }
        if (this.bankDetailsPresent != that.bankDetailsPresent) {
            return false;
        }
        if (!(j4.a_2.e(this.requestType, that.requestType))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls add 0 and the boolean adds 1231 or 1237, the values Boolean.hashCode uses. For
        // example, a null response, true and a null type give (0 + 1231) * 31 + 0 = 38161.
        return (
            ((31 * ((this.advanceResponse == null) ? 0 : this.advanceResponse.hashCode())) 
            + (this.bankDetailsPresent ? 1231 : 1237)) 
            * 31) 
            + ((this.requestType == null) ? 0 : this.requestType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdvanceStatusFragmentArgs(advanceResponse=");
        sb.append(this.advanceResponse);
        sb.append(", bankDetailsPresent=");
        sb.append(this.bankDetailsPresent);
        sb.append(", requestType=");
        return A.f_2.v(sb, this.requestType, ')');
    }
}
