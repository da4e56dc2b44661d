package connector;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/**
 * Passes every measured event on to Crashlytics as message kind 3: its name, time and
 * parameters.
 */
public final class ClxListener implements AppMeasurementSdk.OnEventListener {
    private final ClxHolder holder;

    public ClxListener(ClxHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (holder.listener == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putLong("timestampInMillis", timestampInMillis);
        bundle.putBundle("params", params);
        holder.listener.onMessageTriggered(3, bundle);
    }
}
