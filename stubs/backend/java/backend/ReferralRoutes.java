package backend;

/**
 * Calls for referrals.
 */
final class ReferralRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
