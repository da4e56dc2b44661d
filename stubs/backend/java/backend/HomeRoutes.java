package backend;

/**
 * Calls for the home feed and the profile picture.
 */
final class HomeRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
