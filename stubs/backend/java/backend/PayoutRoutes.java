package backend;

/**
 * Calls for payouts, settlement and transactions.
 */
final class PayoutRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
