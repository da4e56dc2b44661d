/*
 * Parses the notification detail screen's navigation arguments from a Bundle into an immutable
 * value. notificationId is mandatory and must be non-null. source_screen falls back to a fixed
 * default when its key is absent, and deeplink_data falls back to null. equals, hashCode and
 * toString cover all three values, so two argument sets compare by content.
 */
package app.notifications.ui;

import android.os.Bundle;

import app.navigation.NavArgs;
import runtime.Intrinsics;
import ui.text.BundleArgsHelper;

public final class NotificationViewFragmentArgs
 implements NavArgs {

    public final String notificationId;

    public final String sourceScreen;

    public final String deeplinkData;

    /**
     * No checks are done here. hashCode dereferences notificationId, so callers must pass it
     * non-null, as fromBundle always does.
     */
    public NotificationViewFragmentArgs(String notificationId, String sourceScreen, String deeplinkData) {
        this.notificationId = notificationId;
        this.sourceScreen = sourceScreen;
        this.deeplinkData = deeplinkData;
    }

    public static final NotificationViewFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a key mapped to null are separate failures, each with its own
        // IllegalArgumentException message.
        if (BundleArgsHelper.hasArgument(bundle, "bundle", NotificationViewFragmentArgs.class, "notificationId")) {
            String notificationId = bundle.getString("notificationId");
            if (notificationId != null) {
                String sourceScreen = "notification_tray";
                // The default applies only when the key is missing. A key mapped to null yields a
                // null sourceScreen, which is why hashCode guards it.
                if (bundle.containsKey("source_screen")) {
                    sourceScreen = bundle.getString("source_screen");
                }
                String deeplinkData;
                // Read with containsKey directly, unlike notificationId, which goes through
                // BundleArgsHelper. An absent key leaves deeplinkData null.
                if (bundle.containsKey("deeplink_data")) {
                    deeplinkData = bundle.getString("deeplink_data");
                } else {
                    deeplinkData = null;
                }
                NotificationViewFragmentArgs notificationViewFragmentArgs = new NotificationViewFragmentArgs(notificationId, sourceScreen, deeplinkData);
                return notificationViewFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationViewFragmentArgs)) {
            return false;
        }
        NotificationViewFragmentArgs other = (NotificationViewFragmentArgs) object;
        if (!Intrinsics.areEqual(this.notificationId, other.notificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceScreen, other.sourceScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deeplinkData, other.deeplinkData)) {
            return false;
        }
        return true;
    }

    /**
     * Works out to notificationId hash times 961, plus the sourceScreen hash times 31, plus the
     * deeplinkData hash. Each null optional value contributes 0.
     */
    public final int hashCode() {
        int result = this.notificationId.hashCode() * 31;
        String sourceScreen = this.sourceScreen;
        result = (result + (sourceScreen == null ? 0 : sourceScreen.hashCode())) * 31;
        String deeplinkData = this.deeplinkData;
        return result + (deeplinkData != null ? deeplinkData.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NotificationViewFragmentArgs(notificationId=");
        stringBuilder.append(this.notificationId);
        stringBuilder.append(", sourceScreen=");
        stringBuilder.append(this.sourceScreen);
        stringBuilder.append(", deeplinkData=");
        stringBuilder.append(this.deeplinkData);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
