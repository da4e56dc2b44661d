/*
 * Decodes a referral-creation response with kotlinx.serialization, mapping snake_case JSON keys
 * such as audio_data and phone_no onto Kotlin properties.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Every field defaults to null, so JSON that leaves out any key still decodes, with that field
 * left as null.
 */
@Serializable
data class ReferralCreationData(
    val tag:String? = null,
    @SerialName("audio_data")
    val audioData: AudioData? = null,
    val name:TextHintInfo? = null,
    @SerialName("phone_no")
    val phoneNo:TextHintInfo? = null,
    @SerialName("aadhaar_no")
    val aadhaarNo:TextHintInfo? = null,
    val translations: HashMap<String,String?>? = null
)
