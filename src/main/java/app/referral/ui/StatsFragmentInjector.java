package app.referral.ui;

/**
 * Injector of the tier stats screen (the fragment component implements it).
 */
public interface StatsFragmentInjector {
}
