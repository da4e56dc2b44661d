/*
 * Carries a ReferralLeadType together with the referralEarned Boolean flag.
 */
package com.welrotix.saathi.data.models.others

import referral.ReferralLeadType

data class FragmentInfo(
    val referralLeadType: ReferralLeadType,
    val referralEarned: Boolean
)
