package app.support2;

/**
 * Injector of SupportActivity.
 */
public interface SupportEntryPoint {
}
