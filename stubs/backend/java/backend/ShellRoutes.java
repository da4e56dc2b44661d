package backend;

/**
 * Calls for the home shell: settings refresh, screen views, status, nudges, location.
 */
final class ShellRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
