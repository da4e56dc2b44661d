/*
 * Holds the More screen's optional navigation argument, a deeplink string, and gives it
 * value-based equality, hashing and text.
 */
package app.more;

import android.os.Bundle;

import app.helpers.ToStringHelper;
import ui.text.BundleArgsHelper;

public final class MoreFragmentArgs
implements O0.h_2 {
    public final String deeplinkData;

    public MoreFragmentArgs(String deeplinkData) {
        this.deeplinkData = deeplinkData;
    }

    /**
     * Reads "deeplink_data" only when the hasArgument check on the bundle passes; otherwise
     * deeplinkData is null.
     */
    public static final MoreFragmentArgs fromBundle(Bundle bundle) {
        String deeplinkData = BundleArgsHelper.hasArgument(bundle, "bundle", MoreFragmentArgs.class, "deeplink_data") ? bundle.getString("deeplink_data") : null;
        return new MoreFragmentArgs(deeplinkData);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoreFragmentArgs)) {
            return false;
        }
        MoreFragmentArgs other = (MoreFragmentArgs) object;
        if (!j4.a_2.e(this.deeplinkData, other.deeplinkData)) return false;
        return true;
    }

    /**
     * A null deeplink hashes to 0; otherwise the hash is the string's own hash.
     */
    @Override
    public final int hashCode() {
        String deeplinkData = this.deeplinkData;
        int hash = deeplinkData == null ? 0 : deeplinkData.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        // The prefix names the field, and appendValue adds the value followed by the closing ')'
        // passed in.
        return ToStringHelper.appendValue(new StringBuilder("MoreFragmentArgs(deeplinkData="), this.deeplinkData, ')');
    }
}
