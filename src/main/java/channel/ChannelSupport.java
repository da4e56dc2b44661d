package channel;

import android.os.Build;

/**
 * The push service's check before it sets up its notification channel: channels exist from
 * Android O on, and setting one up on an older release is a programming error.
 */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void prepareChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need Android O or later");
        }
    }
}
