package settings;

import androidx.work.Configuration;

/**
 * Name the code uses for WorkManager's {@link Configuration}, a final class: holds the real one.
 */
public final class WorkConfiguration {
    public final Configuration configuration;

    public WorkConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
