package backend;

/**
 * Calls for withdrawal and advance salary.
 */
final class WithdrawalRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
