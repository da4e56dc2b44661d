package backend;

/**
 * Calls for jobs.
 */
final class JobsRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
