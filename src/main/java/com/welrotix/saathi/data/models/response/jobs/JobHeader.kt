/*
 * Holds a job header's optional text, icon and audio, decoded from JSON where the audio comes
 * under the "audio" key.
 */
package com.welrotix.saathi.data.models.response.jobs

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that leaves out any key still decodes.
 */
@Serializable
data class JobHeader(
   val text : String? = null,
   val icon : String? = null,
   @SerialName("audio")
   val audioData: AudioData? = null,
): java.io.Serializable
