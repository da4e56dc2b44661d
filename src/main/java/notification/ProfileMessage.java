package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * A notification being put together (NotificationCompat.Builder with its fields set directly):
 * title, text, tap intent, small icon (notification.icon), accent color, flags, sound, large
 * icon and style; build() makes the notification. On Android O and later a notification needs
 * its channel, so build() creates the channel under its id when it does not exist yet.
 */
public class ProfileMessage {
    /** Text longer than this is cut, as NotificationCompat does. */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    /** Holds the small icon (icon) and the flags. */
    public final Notification notification = new Notification();
    public int color = NotificationCompat.COLOR_DEFAULT;
    private Uri sound;
    private Bitmap largeIcon;
    private NotificationCompat.Style style;

    public ProfileMessage(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text as a notification shows it: null stays null, longer text is cut. */
    public static CharSequence prepareText(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    /** Sets or clears a Notification flag (2 = ongoing, 16 = cancelled when tapped). */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public void setSound(Uri sound) {
        this.sound = sound;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setStyle(NotificationCompat.Style style) {
        this.style = style;
    }

    public Notification build() {
        ensureChannel();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSmallIcon(notification.icon)
                .setColor(color)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        if (sound != null) {
            builder.setSound(sound);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (style != null) {
            builder.setStyle(style);
        }
        return builder.build();
    }

    private void ensureChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW));
        }
    }
}
