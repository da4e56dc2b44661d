package backend;

/**
 * Calls for tiers and the leaderboard.
 */
final class TierRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
