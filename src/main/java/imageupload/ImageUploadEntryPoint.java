package imageupload;

/**
 * Injector of ImageUploadActivity.
 */
public interface ImageUploadEntryPoint {
}
