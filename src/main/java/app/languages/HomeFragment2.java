package app.languages;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface HomeFragment2 {
}
