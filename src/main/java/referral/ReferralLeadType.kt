package referral

/**
 * The kind of lead a referral screen was opened for (FragmentInfo.referralLeadType).
 */
enum class ReferralLeadType
