/*
 * Carries the optional deep-link string for the payout screen, read from a Bundle under
 * "deeplink_data", with equality, hash and text form based on that one field.
 */
package referral.ui;

import android.os.Bundle;

import app.navigation.NavArgs;
import ui.text.BundleArgsHelper;
import app.util.Intrinsics;

public final class PayoutFragmentArgs implements NavArgs {
    public final String deeplinkData;

    public PayoutFragmentArgs(String deeplinkData) {
        this.deeplinkData = deeplinkData;
    }

    /**
     * An absent key gives null rather than an error, so the screen can open without a deep link.
     */
    public static final PayoutFragmentArgs fromBundle(Bundle bundle) {
        String str;
        if (BundleArgsHelper.hasArgument(bundle, "bundle", PayoutFragmentArgs.class, "deeplink_data")) {
            str = bundle.getString("deeplink_data");
        } else {
            str = null;
        }
        return new PayoutFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayoutFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplinkData, ((PayoutFragmentArgs) obj).deeplinkData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.deeplinkData;
        // Null hashes to 0, so args built without a deep link share one hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, PayoutFragmentArgs(deeplinkData=null) when no link was passed.
        StringBuilder sb = new StringBuilder();
        sb.append("PayoutFragmentArgs");
        sb.append("(");
        sb.append("deeplinkData=");
        sb.append(this.deeplinkData);
        sb.append(")");
        return sb.toString();
    }
}
