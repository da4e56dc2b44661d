package app.referral.ui;

/**
 * Injector of the tier rate card screen (the fragment component implements it).
 */
public interface TierReferralRateCardFragmentInjector {
}
