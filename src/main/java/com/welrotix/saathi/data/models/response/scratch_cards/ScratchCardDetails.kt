/*
 * Pairs a scratch card's image with its dialog content and a translations map.
 */
package com.welrotix.saathi.data.models.response.scratch_cards

import java.util.HashMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When translations is absent it defaults to an empty HashMap, and individual map values may be
 * null.
 */
@Serializable
data class ScratchCardDetails(
    @SerialName("image_url") val imageUrl : String? = null,
    @SerialName("dialog_data") val dialogData: DialogData? = null,
    val translations: HashMap<String, String?>? = HashMap()
)
