package version.registry;

/**
 * Firebase's LibraryVersionComponent.VersionExtractor under the code's name: what reads one
 * value (a version, a device form, the installer) from the app's context for the user agent.
 */
public interface ChooserEntryPoint {
}
