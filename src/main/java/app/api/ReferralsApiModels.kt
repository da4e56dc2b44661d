package app.api

/*
 * The models of the referral calls that have no screen model of their own: a shared referral, the
 * referral settings, a referral stage with its count, and a contact kept by the server. The
 * referral blocks name them from app.referrals.
 */

import com.welrotix.saathi.data.models.response.referral.ContactInfo
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One referral with the text the worker can share about it. */
@Serializable
data class ShareReferralResponse(
    val referral: ReferralRateCardData? = null,
    @SerialName("share_text")
    val shareText: String? = null,
) : java.io.Serializable

/** How referrals work for this worker. */
@Serializable
data class ReferralSetting(
    @SerialName("location_referrals_enabled")
    val locationReferralsEnabled: Boolean? = null,
    @SerialName("aadhaar_mandatory")
    val aadhaarMandatory: Boolean? = null,
    @SerialName("phone_number_length")
    val phoneNumberLength: Int? = null,
    @SerialName("aadhaar_number_length")
    val aadhaarNumberLength: Int? = null,
    @SerialName("contacts_page_size")
    val contactsPageSize: Int? = null,
) : java.io.Serializable

/** A referral stage (the filter key) with the number of the worker's referrals in it. */
@Serializable
data class ReferralStatus(
    val key: String,
    val value: String? = null,
    val count: Int = 0,
) : java.io.Serializable

/** A contact from the worker's contact book on the server. */
@Serializable
data class ServerContact(
    val id: String? = null,
    val name: String? = null,
    @SerialName("phone_no")
    val number: String? = null,
    @SerialName("contact_type")
    val contactType: String? = null,
) {
    /** The contact as the picker shows it. */
    fun toContactInfo() = ContactInfo(id, name, number, null, contactType)
}
