/*
 * Holds a withdrawal screen's data as decoded by kotlinx.serialization, with each snake_case JSON
 * key mapped through its SerialName. All properties are nullable with defaults, so absent keys
 * decode without error.
 */
package com.welrotix.saathi.data.models.response.withdrawal

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent "translations" key yields an empty map, while an explicit JSON null yields null, so
 * callers must handle both cases.
 */
@Serializable
data class WithdrawalResponse(
    @SerialName("header_text") val headerText: String? = null,
    @SerialName("audio") val audioData: AudioData? = null,
    @SerialName("selected_step") val selectedStep: Int? = null,
    @SerialName("slider_text") val sliderText: String? = null,
    @SerialName("manual_enter_text") val manualEnterText: String? = null,
    @SerialName("enter_amount_hint") val enterAmountHint: String? = null,
    @SerialName("max_amount_text") val maxAmountText: String? = null,
    @SerialName("summary_text") val summaryText: String? = null,
    @SerialName("amounts") val amounts: AmountsData? = null,
    @SerialName("is_otp_flow_enabled") val isOtpFlowEnabled: Boolean? = null,
    @SerialName("translations") val translations: HashMap<String, String?>? = hashMapOf()
)
