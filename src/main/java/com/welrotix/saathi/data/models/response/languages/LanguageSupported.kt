/*
 * Describes one language entry that kotlinx.serialization decodes from JSON, with display_name
 * mapped to displayName, and lets it be passed between Android components through
 * java.io.Serializable or Parcelable. The Creator rebuilds an instance by reading the parcel
 * fields in the order writeToParcel writes them, and isSelected is mutable with a default of
 * false.
 */
package com.welrotix.saathi.data.models.response.languages

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LanguageSupported(
        val key: String,
        @SerialName("display_name")
        val displayName: String? = null,
        val header: String? = null,
        val locale: String,
        var isSelected: Boolean = false) : java.io.Serializable,
        Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageSupported> = Creator()
    }

    class Creator : Parcelable.Creator<LanguageSupported> {
        override fun createFromParcel(parcel: Parcel): LanguageSupported {
            // The reads must keep writeToParcel's order; key and locale use non-null assertions,
            // so a null in either slot throws here.
            return LanguageSupported(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LanguageSupported?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(displayName)
        parcel.writeString(header)
        parcel.writeString(locale)
        // The boolean is written as 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
