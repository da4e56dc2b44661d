package U6

/* The referral landing's list adapters under the names its screen imports them by. */

typealias ReferralRateCardAdapter = app.referral.ReferralRateCardAdapter
typealias RateCardAdapter = app.referral.RateCardAdapter
