package app.referral.ui;

/**
 * Injector of the tier screen (the fragment component implements it).
 */
public interface TierFragmentInjector {
}
