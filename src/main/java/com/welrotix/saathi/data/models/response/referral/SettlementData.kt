/*
 * Carries settlement earnings data decoded by kotlinx.serialization: title texts, audio, a breakup
 * list of TitleValueData, an empty-state TextImage, button data and three Float amounts for money
 * earned, held and TDS.
 */
package com.welrotix.saathi.data.models.response.referral

import com.welrotix.saathi.data.models.others.AudioData
import com.welrotix.saathi.data.models.others.ButtonData
import com.welrotix.saathi.data.models.others.TextImage
import com.welrotix.saathi.data.models.others.TitleValueData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults: an empty list for breakUp and null for every other field, so an
 * absent amount is null rather than zero.
 */
@Serializable
data class SettlementData(
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    @SerialName("breakup")
    val breakUp: List<TitleValueData>? = arrayListOf(),
    @SerialName("no_earnings")
    val noEarnings: TextImage? = null,
    @SerialName("button_data")
    val buttonData: ButtonData? = null,

    @SerialName("money_earned")
    val moneyEarned: Float? = null,
    @SerialName("hold_amount")
    val holdAmount: Float? = null,
    @SerialName("tds_amount")
    val tdsAmount: Float? = null,


)
