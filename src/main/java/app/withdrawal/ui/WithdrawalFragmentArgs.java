/*
 * Carries the withdrawal screen's navigation arguments and rebuilds them from an Android Bundle.
 * WithdrawalResponseHandler later reads them from the fragment for its analytics event and for the
 * request_type it passes to the next screen. Equality, hashing and the string form cover all five
 * fields.
 */
package app.withdrawal.ui;

import android.os.Bundle;

import A.ToStringHelper;

import ui.text.BundleArgsHelper;

public final class WithdrawalFragmentArgs implements O0.h_2 {
    public final float holdAmount;
    public final boolean panCardAvailable;
    public final String requestType;
    public final String sourceScreen;
    public final float tdsAmount;

    public WithdrawalFragmentArgs(String requestType, boolean panCardAvailable, float holdAmount, float tdsAmount, String sourceScreen) {
        this.requestType = requestType;
        this.panCardAvailable = panCardAvailable;
        this.holdAmount = holdAmount;
        this.tdsAmount = tdsAmount;
        this.sourceScreen = sourceScreen;
    }

    /**
     * Only request_type is required. It must be reported present by the helper and must also be
     * non-null, or an IllegalArgumentException is thrown. A bundle holding only request_type gives
     * panCardAvailable false, both amounts -1 and sourceScreen null.
     */
    public static final WithdrawalFragmentArgs fromBundle(Bundle bundle) {
        float holdAmount;
        float tdsAmount;
        String sourceScreen;
        boolean hasRequestType = BundleArgsHelper.hasRequiredArg(bundle, "bundle", WithdrawalFragmentArgs.class, "request_type");
        if (!hasRequestType) {
            throw new IllegalArgumentException("Required argument \"request_type\" is missing and does not have an android:defaultValue");
        }
        String requestType = bundle.getString("request_type");
        if (requestType == null) {
            throw new IllegalArgumentException("Argument \"request_type\" is marked as non-null but was passed a null value.");
        }
        boolean panCardAvailable = bundle.containsKey("pan_card_available") ? bundle.getBoolean("pan_card_available") : false;
        if (bundle.containsKey("hold_amount")) {
            holdAmount = bundle.getFloat("hold_amount");
        } else {
            // -1 is the marker for an absent amount. WithdrawalResponseHandler turns it back into
            // null before logging.
            holdAmount = -1.0f;
        }
        if (bundle.containsKey("tds_amount")) {
            tdsAmount = bundle.getFloat("tds_amount");
        } else {
            tdsAmount = -1.0f;
        }
        if (bundle.containsKey("source_screen")) {
            // A key that is present but holds null also yields null here.
            sourceScreen = bundle.getString("source_screen");
        } else {
            sourceScreen = null;
        }
        return new WithdrawalFragmentArgs(requestType, panCardAvailable, holdAmount, tdsAmount, sourceScreen);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalFragmentArgs)) {
            return false;
        }
        WithdrawalFragmentArgs withdrawalFragmentArgs = (WithdrawalFragmentArgs) obj;
        if (!j4.a_2.e(this.requestType, withdrawalFragmentArgs.requestType)) {
            return false;
        }
        if (this.panCardAvailable != withdrawalFragmentArgs.panCardAvailable) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // This matches the floatToIntBits values used in hashCode, so equal objects hash alike.
        if (Float.compare(this.holdAmount, withdrawalFragmentArgs.holdAmount) != 0) {
            return false;
        }
        if (Float.compare(this.tdsAmount, withdrawalFragmentArgs.tdsAmount) != 0) {
            return false;
        }
        return j4.a_2.e(this.sourceScreen, withdrawalFragmentArgs.sourceScreen);
    }

    @Override
    public int hashCode() {
        // Folds in requestType, panCardAvailable (1231 for true, 1237 for false), the holdAmount
        // bits and the tdsAmount bits, multiplying by 31 between steps. requestType must be
        // non-null here, which fromBundle enforces.
        int hash = (Float.floatToIntBits(this.tdsAmount) + ((Float.floatToIntBits(this.holdAmount) + (((this.requestType.hashCode() * 31) + (this.panCardAvailable ? 1231 : 1237)) * 31)) * 31)) * 31;
        String sourceScreen = this.sourceScreen;
        // A null sourceScreen adds 0 to the final step.
        return hash + (sourceScreen == null ? 0 : sourceScreen.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WithdrawalFragmentArgs(requestType=");
        sb.append(this.requestType);
        sb.append(", panCardAvailable=");
        sb.append(this.panCardAvailable);
        sb.append(", holdAmount=");
        sb.append(this.holdAmount);
        sb.append(", tdsAmount=");
        sb.append(this.tdsAmount);
        sb.append(", sourceScreen=");
        return ToStringHelper.finish(sb, this.sourceScreen, ')');
    }
}
