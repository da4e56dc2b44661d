package V6

/* The referral landing's helpers under the names its screen imports them by. */

typealias ReferralResultHandler = referral.ui.ReferralResultHandler
typealias ReferralFragmentBase = referral.ui.ReferralFragmentBase
typealias ReferralFragmentArgs = referral.ui.ReferralFragmentArgs
typealias ReferralClickListener2 = referral.ui.ReferralClickListener2
