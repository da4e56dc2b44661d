package message;

import payload.NotificationPayload;

/**
 * The notification of a push message as the push service shows it (Firebase's
 * RemoteMessage.Notification): title, body and the image URL, read from the message's
 * notification keys.
 */
public final class IntentChooserBinding {
    public final String title;
    public final String body;
    public final String imageUrl;

    public IntentChooserBinding(NotificationPayload payload) {
        this.title = payload.getString("gcm.n.title");
        this.body = payload.getString("gcm.n.body");
        this.imageUrl = payload.getString("gcm.n.image");
    }

}
