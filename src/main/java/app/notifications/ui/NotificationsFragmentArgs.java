/*
 * Parses the notification list screen's navigation arguments from a Bundle. Both values are
 * optional: sourceScreen defaults to a fixed navigation-bar marker when absent, and deeplinkData
 * defaults to null. equals, hashCode and toString compare and print both values, and either one
 * may be null.
 */
package app.notifications.ui;

import android.os.Bundle;

import app.navigation.NavArgs;
import runtime.Intrinsics;
import ui.text.BundleArgsHelper;

public final class NotificationsFragmentArgs
 implements NavArgs {

    public final String sourceScreen;

    public final String deeplinkData;

    public NotificationsFragmentArgs(String sourceScreen, String deeplinkData) {
        this.sourceScreen = sourceScreen;
        this.deeplinkData = deeplinkData;
    }

    public static final NotificationsFragmentArgs fromBundle(Bundle bundle) {
        String sourceScreen = "app_navigation_bar_CTA";
        // The default survives only a missing key. A key mapped to null replaces the default with
        // null.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", NotificationsFragmentArgs.class, "source_screen")) {
            sourceScreen = bundle.getString("source_screen");
        }
        String deeplinkData;
        // Unlike source_screen, this key is checked with containsKey directly rather than through
        // BundleArgsHelper.
        if (bundle.containsKey("deeplink_data")) {
            deeplinkData = bundle.getString("deeplink_data");
        } else {
            deeplinkData = null;
        }
        return new NotificationsFragmentArgs(sourceScreen, deeplinkData);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationsFragmentArgs)) {
            return false;
        }
        NotificationsFragmentArgs other = (NotificationsFragmentArgs) object;
        if (!Intrinsics.areEqual(this.sourceScreen, other.sourceScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplinkData, other.deeplinkData)) {
            return false;
        }
        return true;
    }

    /**
     * Null values hash as 0, so two nulls give 0 times 31 plus 0, which is 0. Otherwise the result
     * is the sourceScreen hash times 31 plus the deeplinkData hash.
     */
    public final int hashCode() {
        String sourceScreen = this.sourceScreen;
        int hashCode = 0;
        if (sourceScreen == null) {
            hashCode = 0;
        } else {
            hashCode = sourceScreen.hashCode();
        }
        int result = hashCode * 31;
        int deeplinkHash = 0;
        String deeplinkData = this.deeplinkData;
        if (deeplinkData != null) {
            deeplinkHash = deeplinkData.hashCode();
        }
        return result + deeplinkHash;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NotificationsFragmentArgs(sourceScreen=");
        stringBuilder.append(this.sourceScreen);
        stringBuilder.append(", deeplinkData=");
        stringBuilder.append(this.deeplinkData);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
