/*
 * Forwards analytics events to an AppMeasurementSdk and lets each origin register at most one
 * listener. registerListener accepts only the origins "fiam" and "clx". It wraps the caller's
 * DiffCallback in a holder, hooks a matching measurement listener into the SDK, and records the
 * holder in the shared listeners map under the origin. logEvent runs origin, name and parameters
 * through EventValidator before handing the event to the SDK, and drops without notice any event
 * that fails a check.
 */
package analytics.listener;

import connector.ClxHolder;
import connector.ClxListener;
import connector.EventValidator;
import connector.FiamHolder;
import connector.FiamListener;

import app.shared.DiffCallback;
import app.utils.AvlNode;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventLogger implements AnalyticsEventSink {

    public static volatile AnalyticsEventLogger instance;
    public final AppMeasurementSdk sdk;
    /**
     * Maps each registered origin to its FiamHolder or ClxHolder. A non-null entry makes later
     * registrations for that origin return null.
     */
    public final ConcurrentHashMap listeners;

    public AnalyticsEventLogger(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    public final AvlNode registerListener(String origin, DiffCallback listener) {
        boolean isFiam;
        Preconditions.checkNotNull(listener);
        if (!EventValidator.isValidOrigin(origin)) {
            return null;
        }
        // If an empty origin passes validation, it skips this duplicate check and reaches the
        // origin switch below, where it matches neither name and yields null.
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        isFiam = "fiam".equals(origin);
        AppMeasurementSdk sdk = this.sdk;
        Object holder;
        if (isFiam) {
            FiamHolder fiamHolder = new FiamHolder();
            holder = fiamHolder;
            fiamHolder.listener = listener;
            sdk.registerOnMeasurementEventListener(new FiamListener(fiamHolder));
            // Only the fiam holder gets an event-name set, and it starts empty.
            fiamHolder.eventNames = new HashSet<>();
        } else if ("clx".equals(origin)) {
            ClxHolder clxHolder = new ClxHolder();
            holder = clxHolder;
            clxHolder.listener = listener;
            sdk.registerOnMeasurementEventListener(new ClxListener(clxHolder));
        } else {
            holder = null;
        }
        // Any other valid origin leaves holder null, so nothing is registered or stored and the
        // caller gets null.
        if (holder != null) {
            listeners.put(origin, holder);
            return new AvlNode(this, origin, 17);
        }
        return null;
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        // A null bundle is replaced by a fresh empty Bundle, so the validators always see a
        // non-null one. A non-null bundle is used as is, so the "_r" entry below is written into
        // the caller's own bundle.
        Bundle safeParams = new Bundle();
        if (bundle != null) {
            safeParams = bundle;
        }
        if (!EventValidator.isValidOrigin(origin)) {
            return;
        }
        if (!EventValidator.isValidName(name, safeParams)) {
            return;
        }
        if (!EventValidator.isValidParams(origin, name, safeParams)) {
            return;
        }
        // For origin "clx" with event "_ae", "_r" is set to 1 before logging, overwriting any
        // value already there.
        if ("clx".equals(origin)) {
            if ("_ae".equals(name)) {
                safeParams.putLong("_r", 1L);
            }
        }
        sdk.logEvent(origin, name, safeParams);
    }
}
