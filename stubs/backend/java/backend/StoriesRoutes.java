package backend;

/**
 * Calls for the stories and ads SDK.
 */
final class StoriesRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
