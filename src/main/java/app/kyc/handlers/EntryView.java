package app.kyc.handlers;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface EntryView {
}
