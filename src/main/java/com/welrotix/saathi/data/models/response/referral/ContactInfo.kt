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
) {
    /**
     * The constructor with the default-argument mask the Java code calls, with the photo as URI
     * text: bit 32 set means isSelected was left out and defaults to false.
     */
    constructor(
        id: String?,
        name: String?,
        number: String?,
        photoUriText: String?,
        contactType: String?,
        isSelected: Boolean,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(id, name, number, photoUriText?.let { Uri.parse(it) }, contactType, if (defaultsMask and 32 != 0) false else isSelected)
}
