package backend;

/**
 * Calls for image uploads.
 */
final class ImageUploadRoutes implements SaathiBackend.Routes {
    @Override
    public void register(SaathiBackend backend) {
    }
}
