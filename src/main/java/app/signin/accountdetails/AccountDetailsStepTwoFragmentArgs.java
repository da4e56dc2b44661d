/*
 * Wraps the single optional locale argument of the second account details step. fromBundle reads
 * it from a Bundle, and equality and hashing use that one field.
 */
package app.signin.accountdetails;

import android.os.Bundle;

import app.navigation.NavArgs;
import ui.text.BundleArgsHelper;

public final class AccountDetailsStepTwoFragmentArgs implements NavArgs {
    public final String preferredAppLocale;

    public AccountDetailsStepTwoFragmentArgs(String str) {
        this.preferredAppLocale = str;
    }

    public static final AccountDetailsStepTwoFragmentArgs fromBundle(Bundle bundle) {
        // Unlike step three, the helper decides whether the key is present. When the helper
        // reports it absent, the locale is null instead of an error.
        String str = BundleArgsHelper.hasArgument(bundle, "bundle", AccountDetailsStepTwoFragmentArgs.class, "preferred_app_locale")
                ? bundle.getString("preferred_app_locale") : null;
        return new AccountDetailsStepTwoFragmentArgs(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccountDetailsStepTwoFragmentArgs) && util.Checks.areEqual(this.preferredAppLocale, ((AccountDetailsStepTwoFragmentArgs) obj).preferredAppLocale);
    }

    @Override
    public final int hashCode() {
        String str = this.preferredAppLocale;
        // A null locale hashes to 0, so every argument set with no locale shares that hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return "AccountDetailsStepTwoFragmentArgs(preferredAppLocale=" + this.preferredAppLocale + ')';
    }
}
