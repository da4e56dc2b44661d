package payload;

import android.os.Bundle;

import com.google.firebase.messaging.NotificationParams;

/**
 * The notification part of a push message's data bundle (Firebase's NotificationParams):
 * isNotification tells whether the bundle carries one at all.
 */
public final class NotificationPayload extends NotificationParams {
    public NotificationPayload(Bundle data) {
        super(data);
    }

    public static boolean isNotification(Bundle data) {
        return NotificationParams.isNotification(data);
    }
}
