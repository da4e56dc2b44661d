package connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Passes measured events on to in-app messaging: an event whose name is registered triggers
 * message kind 2 with the event name under "events".
 */
public final class FiamListener implements AppMeasurementSdk.OnEventListener {
    private final FiamHolder holder;

    public FiamListener(FiamHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (holder.eventNames == null || holder.listener == null || !holder.eventNames.contains(name)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("events", name);
        holder.listener.onMessageTriggered(2, bundle);
    }
}
