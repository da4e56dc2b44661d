/*
 * Holds the two navigation arguments for the third account details step and rebuilds them from a
 * Bundle. fromBundle requires a non-null RenderInfo under "render_info" and treats
 * "preferred_app_locale" as optional, so a null locale is a valid state. equals, hashCode and
 * toString all work over exactly these two fields.
 */
package app.signin.accountdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.welrotix.saathi.data.models.response.signIn.RenderInfo;

import java.io.Serializable;

import app.navigation.NavArgs;
import ui.text.BundleArgsHelper;

public final class AccountDetailsStepThreeFragmentArgs implements NavArgs {
    public final String preferredAppLocale;
    public final RenderInfo renderInfo;

    public AccountDetailsStepThreeFragmentArgs(RenderInfo renderInfo, String preferredAppLocale) {
        this.renderInfo = renderInfo;
        this.preferredAppLocale = preferredAppLocale;
    }

    public static final AccountDetailsStepThreeFragmentArgs fromBundle(Bundle bundle) {
        // A missing "render_info" key is an error because no default value exists. This helper
        // call is the only presence check made for the key before it is read.
        if (!BundleArgsHelper.hasArgument(bundle, "bundle", AccountDetailsStepThreeFragmentArgs.class, "render_info")) {
            throw new IllegalArgumentException("Required argument \"render_info\" is missing and does not have an android:defaultValue");
        }
        // This checks the RenderInfo class, not the value. The class must be Parcelable or
        // Serializable for bundle.get to carry it; otherwise the method stops here before any
        // value is read.
        if (!Parcelable.class.isAssignableFrom(RenderInfo.class)
                && !Serializable.class.isAssignableFrom(RenderInfo.class)) {
            throw new UnsupportedOperationException(RenderInfo.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        RenderInfo renderInfo = (RenderInfo) bundle.get("render_info");
        // A present key that holds null still fails, so callers must put a real RenderInfo in the
        // Bundle.
        if (renderInfo == null) {
            throw new IllegalArgumentException("Argument \"render_info\" is marked as non-null but was passed a null value.");
        }
        // Here presence is tested with containsKey, not with the helper, and a missing locale
        // becomes null rather than an error.
        String str = bundle.containsKey("preferred_app_locale") ? bundle.getString("preferred_app_locale") : null;
        return new AccountDetailsStepThreeFragmentArgs(renderInfo, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailsStepThreeFragmentArgs)) {
            return false;
        }
        AccountDetailsStepThreeFragmentArgs accountDetailsStepThreeFragmentArgs = (AccountDetailsStepThreeFragmentArgs) obj;
        RenderInfo renderInfo = accountDetailsStepThreeFragmentArgs.renderInfo;
        if (!util.Checks.areEqual(this.renderInfo, renderInfo)) {
            return false;
        }
        return util.Checks.areEqual(this.preferredAppLocale, accountDetailsStepThreeFragmentArgs.preferredAppLocale);
    }

    @Override
    public final int hashCode() {
        // renderInfo.hashCode() is called directly, so this relies on the non-null renderInfo that
        // fromBundle ensures. Example: a renderInfo hash of 2 with a null locale gives 2 * 31 + 0
        // = 62.
        int result = this.renderInfo.hashCode() * 31;
        String str = this.preferredAppLocale;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountDetailsStepThreeFragmentArgs(renderInfo=" + this.renderInfo + ", preferredAppLocale=" + this.preferredAppLocale + ')';
    }
}
