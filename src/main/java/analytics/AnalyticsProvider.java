package analytics;

/** The analytics accessor under the name this package uses; see app.analytics.AnalyticsProvider. */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static app.analytics.AnalyticsProvider get() {
        return app.analytics.AnalyticsProvider.get();
    }

    public static app.analytics.AnalyticsProvider getInstance() {
        return app.analytics.AnalyticsProvider.getInstance();
    }
}
