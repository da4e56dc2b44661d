package broadcast;

import android.content.Context;

/**
 * Name the code uses for androidx's LocalBroadcastManager (a final class); getInstance gives the
 * real one.
 */
public final class LocalBroadcastManager {
    private LocalBroadcastManager() {
    }

    public static androidx.localbroadcastmanager.content.LocalBroadcastManager getInstance(Context context) {
        return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }
}
