package referral.ui

/**
 * What a referral card's buttons call (call the referred worker, report an issue): a listener of
 * the card's item (callbacks.ItemListener).
 */
interface ReferralCardAction : callbacks.ItemListener
