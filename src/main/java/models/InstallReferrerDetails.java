package models;

/**
 * What the store's install referrer gave (the code's name for the referrer details): the store,
 * the referrer string, when the install began and when the referring link was clicked (seconds),
 * and whether the install came through a click.
 */
public final class InstallReferrerDetails {
    public final String appStore;
    public final String referrer;
    public final long installBeginTimestampSeconds;
    public final boolean isClickThrough;
    public final long clickTimestampSeconds;

    public InstallReferrerDetails(String appStore, String referrer, long installBeginTimestampSeconds,
            boolean isClickThrough, long clickTimestampSeconds) {
        this.appStore = appStore;
        this.referrer = referrer;
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.isClickThrough = isClickThrough;
        this.clickTimestampSeconds = clickTimestampSeconds;
    }

    @Override
    public String toString() {
        return "InstallReferrerDetails(appStore=" + appStore + ", referrer=" + referrer
                + ", installBeginTimestampSeconds=" + installBeginTimestampSeconds
                + ", isClickThrough=" + isClickThrough + ", clickTimestampSeconds=" + clickTimestampSeconds + ")";
    }
}
