package backend;

/**
 * Calls for KYC: Aadhaar, PAN, UPI and bank account.
 */
final class KycRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
