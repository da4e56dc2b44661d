/*
 * Required id and name; @Parcelize generates the Parcelable code alongside both serialization
 * forms.
 */
package com.welrotix.saathi.data.models.others

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Business(
    val id: Int,
    val name: String
) : Parcelable, java.io.Serializable
