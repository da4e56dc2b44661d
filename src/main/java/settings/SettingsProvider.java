package settings;

import crashlytics.settings.Settings;

/**
 * Name the code uses for Crashlytics' SettingsProvider, where the crash report code reads its
 * current settings (getSettings).
 */
public interface SettingsProvider {
    Settings getSettings();
}
