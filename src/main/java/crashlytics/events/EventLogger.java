package crashlytics.events;

import android.os.Bundle;

/**
 * Name the code uses for Crashlytics' analytics event logger: logs a Crashlytics event (its
 * parameters) to Firebase Analytics.
 */
public interface EventLogger {
    void logEvent(Bundle bundle);
}
