package analytics.listener;

import android.os.Bundle;

import app.shared.DiffCallback;
import app.utils.AvlNode;

/**
 * Name the code uses for Firebase's AnalyticsConnector: other Firebase SDKs log events through it
 * and register listeners for the events of their origin.
 */
public interface AnalyticsEventSink {
    AvlNode registerListener(String origin, DiffCallback listener);

    void logEvent(String origin, String name, Bundle bundle);
}
