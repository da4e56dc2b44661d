package app.referral.ui;

/**
 * Injector of the tier change screen (the fragment component implements it).
 */
public interface TierChangeFragmentInjector {
}
