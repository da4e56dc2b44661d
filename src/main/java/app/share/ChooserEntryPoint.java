package app.share;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface ChooserEntryPoint {
}
