package backend;

/**
 * Calls for sign-in with phone and OTP, onboarding and languages.
 */
final class SignInRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
