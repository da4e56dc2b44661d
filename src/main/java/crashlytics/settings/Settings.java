package crashlytics.settings;

import crashlytics.features.FeatureFlags;
import crashlytics.session.SessionSettings;

/**
 * Name the code uses for Crashlytics' settings, built the way its default settings are: settings
 * version 3, cached for an hour (3600 s), with the given expiry, limits, flags and on-demand upload
 * rate, backoff base and backoff step.
 */
public class Settings extends com.google.firebase.crashlytics.internal.settings.Settings {
    public static final int SETTINGS_VERSION = 3;
    public static final int CACHE_DURATION_SECONDS = 3600;

    public Settings(long expiresAtMillis, SessionSettings sessionSettings, FeatureFlags featureFlags,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        super(expiresAtMillis, sessionSettings, featureFlags, SETTINGS_VERSION, CACHE_DURATION_SECONDS,
                onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }
}
