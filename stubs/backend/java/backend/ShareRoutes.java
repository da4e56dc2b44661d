package backend;

/**
 * Calls for sharing the referral link.
 */
final class ShareRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
