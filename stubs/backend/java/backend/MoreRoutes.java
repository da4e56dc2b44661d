package backend;

/**
 * Calls for profile, call back and logout.
 */
final class MoreRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
