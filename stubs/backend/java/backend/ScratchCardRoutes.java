package backend;

/**
 * Calls for scratch cards.
 */
final class ScratchCardRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
