package crashlytics.features;

import com.google.firebase.crashlytics.internal.settings.Settings;

/**
 * Name the code uses for Crashlytics' feature flags in its settings: whether reports, ANRs and
 * build ids are collected.
 */
public class FeatureFlags extends Settings.FeatureFlagData {
    public FeatureFlags(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        super(collectReports, collectAnrs, collectBuildIds);
    }
}
