/*
 * Holds the optional deeplink_data string passed to the home fragment. fromBundle reads it out of
 * a Bundle, and equality, hashing and text all rest on that single field.
 */
package app.home2;

import android.os.Bundle;

import helpers.ToStringHelper;

import ui.text.BundleArgsHelper;

public final class HomeFragmentArgs implements O0.h_2 {
    public final String deeplinkData;

    public HomeFragmentArgs(String str) {
        this.deeplinkData = str;
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // A bundle without the key yields args whose deeplinkData is null rather than an error.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", HomeFragmentArgs.class, "deeplink_data")) {
            str = bundle.getString("deeplink_data");
        } else {
            str = null;
        }
        return new HomeFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other type are unequal before deeplinkData is looked at.
        if (!(obj instanceof HomeFragmentArgs)) {
            return false;
        }
        if (j4.a_2.e(this.deeplinkData, ((HomeFragmentArgs) obj).deeplinkData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.deeplinkData;
        // Null deeplinkData hashes to 0; otherwise the string's own hash is used.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("HomeFragmentArgs(deeplinkData="), this.deeplinkData, ')');
    }
}
