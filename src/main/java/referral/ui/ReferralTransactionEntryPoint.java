package referral.ui;

/**
 * Injector of one of the screens (the fragment component implements it).
 */
public interface ReferralTransactionEntryPoint {
}
