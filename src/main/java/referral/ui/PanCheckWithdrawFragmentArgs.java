/*
 * Holds the four arguments of a PAN-check withdrawal screen and rebuilds them from a Bundle.
 * fromBundle requires fill_pan_nudge_data to be present and non-null, and it fills the other three
 * from defaults when their keys are absent. equals, hashCode and toString then treat an instance
 * as a plain value over those four fields.
 */
package referral.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.referral.FillPanNudgeData;
import java.io.Serializable;
import ui.text.BundleArgsHelper;

public final class PanCheckWithdrawFragmentArgs implements O0.h_2 {
    public final FillPanNudgeData fillPanNudgeData;
    public final boolean panCardAvailable;
    /**
     * Both amounts default to -1.0f when their key is missing, which keeps a missing value apart
     * from an explicit 0.
     */
    public final float holdAmount;
    public final float tdsAmount;

    public PanCheckWithdrawFragmentArgs(FillPanNudgeData fillPanNudgeData, boolean panCardAvailable, float holdAmount, float tdsAmount) {
        this.fillPanNudgeData = fillPanNudgeData;
        this.panCardAvailable = panCardAvailable;
        this.holdAmount = holdAmount;
        this.tdsAmount = tdsAmount;
    }

    /**
     * Throws IllegalArgumentException when the nudge-data key is missing or maps to null. Example:
     * a bundle holding only the nudge data yields (data, false, -1.0, -1.0).
     */
    public static final PanCheckWithdrawFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgsHelper.checkRequiredArgument(bundle, "bundle", PanCheckWithdrawFragmentArgs.class, "fill_pan_nudge_data")) {
            throw new IllegalArgumentException("Required argument \"fill_pan_nudge_data\" is missing and does not have an android:defaultValue");
        }
        // Guard on the declared type: if FillPanNudgeData were neither Parcelable nor Serializable
        // it could not travel in a Bundle, and the method throws UnsupportedOperationException
        // instead of reading it.
        if (Parcelable.class.isAssignableFrom(FillPanNudgeData.class) || Serializable.class.isAssignableFrom(FillPanNudgeData.class)) {
            FillPanNudgeData fillPanNudgeData = (FillPanNudgeData) bundle.get("fill_pan_nudge_data");
            if (fillPanNudgeData == null) {
                throw new IllegalArgumentException("Argument \"fill_pan_nudge_data\" is marked as non-null but was passed a null value.");
            }
            return new PanCheckWithdrawFragmentArgs(fillPanNudgeData, bundle.containsKey("pan_card_available") ? bundle.getBoolean("pan_card_available") : false, bundle.containsKey("hold_amount") ? bundle.getFloat("hold_amount") : -1.0f, bundle.containsKey("tds_amount") ? bundle.getFloat("tds_amount") : -1.0f);
        } else {
            throw new UnsupportedOperationException(FillPanNudgeData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanCheckWithdrawFragmentArgs)) {
            return false;
        }
        PanCheckWithdrawFragmentArgs panCheckWithdrawFragmentArgs = (PanCheckWithdrawFragmentArgs) obj;
        // Float.compare is used instead of ==, so two NaN amounts count as equal and 0.0f differs
        // from -0.0f, which matches the floatToIntBits values used in hashCode.
        if (!j4.a_2.e(this.fillPanNudgeData, panCheckWithdrawFragmentArgs.fillPanNudgeData) || this.panCardAvailable != panCheckWithdrawFragmentArgs.panCardAvailable || Float.compare(this.holdAmount, panCheckWithdrawFragmentArgs.holdAmount) != 0 || Float.compare(this.tdsAmount, panCheckWithdrawFragmentArgs.tdsAmount) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on fillPanNudgeData being non-null, as fromBundle ensures. 1231 and 1237 are the
        // values Boolean.hashCode gives for true and false.
        int hashCode = this.fillPanNudgeData.hashCode();
        return (((((hashCode * 31) + (this.panCardAvailable ? 1231 : 1237)) * 31) + Float.floatToIntBits(this.holdAmount)) * 31) + Float.floatToIntBits(this.tdsAmount);
    }

    @Override
    public final String toString() {
        return "PanCheckWithdrawFragmentArgs(fillPanNudgeData=" + this.fillPanNudgeData + ", panCardAvailable=" + this.panCardAvailable + ", holdAmount=" + this.holdAmount + ", tdsAmount=" + this.tdsAmount + ')';
    }
}
