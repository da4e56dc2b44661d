package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Registers a broadcast receiver that other apps may send to (the system chooser reports the
 * chosen app through it): ContextCompat.registerReceiver with RECEIVER_EXPORTED.
 */
public final class ContextCompatRegistrar {
    private ContextCompatRegistrar() {
    }

    public static Intent registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
