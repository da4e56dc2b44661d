/*
 * Describes a named job benefit with an optional icon URL, decodable from JSON and passable
 * through an Android Parcel or Java serialization.
 */
package com.welrotix.saathi.data.models.others

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobBenefit(
    @SerialName("icon_url")
    val iconUrl: String?,
    val name: String
) : Parcelable, java.io.Serializable {

    /**
     * Writes iconUrl then name; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobBenefit> = object : Parcelable.Creator<JobBenefit> {
            override fun createFromParcel(source: Parcel): JobBenefit {
                // A null name in the parcel makes the !! assertion throw.
                return JobBenefit(source.readString(), source.readString()!!)

            }

            override fun newArray(size: Int): Array<JobBenefit?> {
                return arrayOfNulls(size)
            }

        }
    }
}
