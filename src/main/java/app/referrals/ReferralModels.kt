package app.referrals

/*
 * The referral models under the names the request blocks of this package use; the models
 * themselves are with the referral calls (app.api).
 */

import com.welrotix.saathi.data.models.response.referral.IssueOptions

/** A reason a referral issue can be reported for; the report screen lists them. */
typealias ReferralType = IssueOptions

typealias ShareReferralResponse = app.api.ShareReferralResponse

typealias ReferralSetting = app.api.ReferralSetting

typealias ReferralStatus = app.api.ReferralStatus

typealias ServerContact = app.api.ServerContact
