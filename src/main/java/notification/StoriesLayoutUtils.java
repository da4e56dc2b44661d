package notification;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * The push notification's expanded style: a big picture (NotificationCompat.BigPictureStyle),
 * set from the notification image.
 */
public final class StoriesLayoutUtils extends NotificationCompat.BigPictureStyle {
    private IconData bigPicture;

    public IconData getBigPicture() {
        return bigPicture;
    }

    public void setBigPicture(IconData icon) {
        this.bigPicture = icon;
        Bitmap bitmap = icon != null ? icon.b : null;
        bigPicture(bitmap);
    }
}
