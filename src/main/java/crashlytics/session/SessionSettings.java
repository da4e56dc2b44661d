package crashlytics.session;

import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * Name the code uses for Crashlytics' session limits in its settings: the most custom exception
 * events per session and the most complete sessions kept.
 */
public class SessionSettings extends Settings.SessionData {
    public SessionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        super(maxCustomExceptionEvents, maxCompleteSessionsCount);
    }
}
