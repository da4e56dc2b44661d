package types;

/**
 * The ad networks a stories widget can show ads from (the ad config's "provider"): the SDK's own
 * ads, Google Ad Manager, AdSense, or ads the host app supplies itself.
 */
public enum AdProvider {
    STORIFYME,
    ADMANAGER,
    ADSENSE,
    CUSTOM;

    /** The provider as the monetize API names it in its requests (e.g. "admanager"). */
    public String getKey() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
