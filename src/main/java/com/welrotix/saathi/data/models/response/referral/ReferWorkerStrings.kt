/*
 * Holds referral form configuration decoded from JSON with kotlinx.serialization: a string map, an
 * optional list of FieldList entries and an optional flag.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Absent keys decode to an empty map, an empty list and null; only the last two also accept an
 * explicit JSON null.
 */
@Serializable
data class ReferWorkerStrings(
    @SerialName("refer_worker_strings")
    val referWorkerStrings: HashMap<String, String> = hashMapOf(),

    @SerialName("referral_fields")
    val referralFields: List<FieldList>? = arrayListOf(),

    @SerialName("show_aadhar_image_capture")
    val showAadharImageCapture: Boolean? = null
) : java.io.Serializable
