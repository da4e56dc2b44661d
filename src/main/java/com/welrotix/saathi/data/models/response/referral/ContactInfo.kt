package com.welrotix.saathi.data.models.response.referral

import android.net.Uri

/**
 * All fields are mutable and nullable except isSelected, which defaults to false.
 */
data class ContactInfo(
    var id: String?,
    var name: String?,
    var number: String?,
    var photoURI: Uri?,
    var contactType: String?,
    var isSelected: Boolean = false
)
