package app.net.params;

/**
 * The query of a stories server request, in the two parts the client joins with '&': the filter
 * (e.g. the widget's tags) and the client's own parameters (e.g. platform=android).
 */
public final class QueryParams {
    private final String primary;
    private final String secondary;

    public QueryParams(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String primaryQuery() {
        return primary;
    }

    public String secondaryQuery() {
        return secondary;
    }

    @Override
    public String toString() {
        return primary + "&" + secondary;
    }
}
