/*
 * Carries the rate card data, KYC info and refer-now text for one navigation from the tier screen,
 * exposing a fixed action id and a Bundle of these values through I_2. equals and hashCode compare
 * all three fields, so two actions holding equal values are equal.
 */
package app.referral.ui

import O0.I_2
import android.os.Bundle
import android.os.Parcelable
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.referral.KycInfo
import com.welrotix.saathi.data.models.response.referral.ReferralTutorialData
import java.io.Serializable

class TierToReferralRateCardAction(
    val referralRateCardData: ReferralTutorialData,
    val kycInfo: KycInfo?,
    val referNowText: String?,
) : I_2 {

    override val actionId: Int = R.id.action_tierFragment_to_tierReferralRateCardFragment

    /**
     * A new Bundle is built by a() on each read.
     */
    override val arguments: Bundle
        get() = a()

    fun a(): Bundle {
        val result = Bundle()
        // The runtime type check tries Parcelable first, then Serializable; rate card data that is
        // neither makes a() throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ReferralTutorialData::class.java)) {
            result.putParcelable("referral_rate_card_data", this.referralRateCardData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReferralTutorialData::class.java)) {
            result.putSerializable("referral_rate_card_data", this.referralRateCardData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReferralTutorialData::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // KycInfo gets the same check, but a type that is neither is skipped without an error, and
        // a null kycInfo is stored as null.
        if (Parcelable::class.java.isAssignableFrom(KycInfo::class.java)) {
            result.putParcelable("kyc_info", this.kycInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(KycInfo::class.java)) {
            result.putSerializable("kyc_info", this.kycInfo as Serializable?)
        }
        // A reader gets each value back only under these same keys.
        result.putString("refer_now_text", this.referNowText)
        return result
    }

    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TierToReferralRateCardAction) return false
        val o = other
        if (referralRateCardData != o.referralRateCardData) return false
        if (kycInfo == null) {
            if (o.kycInfo != null) return false
        } else if (kycInfo != o.kycInfo) return false
        if (referNowText == null) {
            if (o.referNowText != null) return false
        } else if (referNowText != o.referNowText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = referralRateCardData.hashCode()
        // A null field adds 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (kycInfo?.hashCode() ?: 0)
        result = 31 * result + (referNowText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionTierFragmentToTierReferralRateCardFragment(" +
                "referralRateCardData=$referralRateCardData, " +
                "kycInfo=$kycInfo, " +
                "referNowText=$referNowText)"
    }
}
