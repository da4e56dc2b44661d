package routing;

/**
 * An entry of the version registry (version.registry.RouteRegistry): a registered library
 * version, identified by its library name and version.
 */
public interface ReferralListEntryPoint {
    String getLibraryName();

    String getVersion();
}
