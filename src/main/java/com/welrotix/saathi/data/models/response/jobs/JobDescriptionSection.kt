/*
 * Decodes one job description section: title, text, icon_url and MachineryDetails images, each
 * defaulting when its key is absent.
 */
package com.welrotix.saathi.data.models.response.jobs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JobDescriptionSection(
    val description: String? = null,
    @SerialName("icon_url")
    val iconUrl: String? = null,
    val images: ArrayList<MachineryDetails> = ArrayList(),
    val title: String? = null
)
