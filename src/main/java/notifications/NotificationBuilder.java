package notifications;

import android.content.Context;

import notification.ProfileMessage;

/**
 * Another name the code uses for the notification builder ({@link ProfileMessage});
 * limitCharSequenceLength is its prepareText.
 */
public final class NotificationBuilder extends ProfileMessage {
    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitCharSequenceLength(CharSequence text) {
        return prepareText(text);
    }
}
