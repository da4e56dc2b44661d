package backend;

/**
 * Calls for notifications.
 */
final class NotificationRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
