package backend;

/**
 * Calls for support chat.
 */
final class SupportRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
