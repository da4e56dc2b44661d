/*
 * Holds a dialog's image, display text, button label and redirect target, each optional when
 * decoded.
 */
package com.welrotix.saathi.data.models.response.scratch_cards

import com.welrotix.saathi.data.models.others.RedirectData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The redirect_url key decodes into a nested RedirectData object rather than a plain URL string.
 */
@Serializable
data class DialogData(
    @SerialName("image_url") val imageUrl : String? = null,
    @SerialName("display_text") val displayText : String? = null,
    @SerialName("button_text") val buttonText : String? = null,
    @SerialName("redirect_url") val redirectData: RedirectData? = null,
)
