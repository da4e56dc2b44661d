/*
 * Thin static wrappers that each perform a single platform operation on the object passed in. They
 * clear BitmapFactory option fields, clip a canvas, build a camera output configuration, fetch or
 * create the notification channel with the "fcm_fallback_notification_channel" id, register a
 * receiver on an activity, and set job and channel flags. The fetch and create methods share one
 * channel id, so the two literals must stay equal for the lookup to find the created channel.
 */
package app.support3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import app.navigation3.BaseNetworkActivity;

import com.welrotix.smartstaffcommon.receivers.NoInternetReceiver;

public abstract class PlatformApiHelper {
    /**
     * Despite the name, this clears inPreferredColorSpace, the decode preference;
     * clearDecodedColorSpace below is the one that clears outColorSpace.
     */
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearDecodedColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clipCanvasOut(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager notificationManager) {
        // Looks up by the same id that createFallbackNotificationChannel builds with.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void registerNoInternetReceiver(BaseNetworkActivity baseNetworkActivity, NoInternetReceiver noInternetReceiver, IntentFilter intentFilter) {
        // The third argument, 4, is passed as the receiver flags value as it stands.
        baseNetworkActivity.registerReceiver(noInternetReceiver, intentFilter, 4);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean newValue) {
        builder.setRequiresBatteryNotLow(newValue);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean newValue) {
        builder.setRequiresStorageNotLow(newValue);
    }
    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel createFallbackNotificationChannel(String channelName) {
        // The importance value 3 is passed through unchanged, and the channel name comes from the
        // caller.
        return new NotificationChannel("fcm_fallback_notification_channel", channelName, 3);

    }
}
