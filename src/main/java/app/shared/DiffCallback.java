package app.shared;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Name the code uses for Firebase's AnalyticsConnector.AnalyticsConnectorListener. */
public interface DiffCallback extends AnalyticsConnector.AnalyticsConnectorListener {
}
