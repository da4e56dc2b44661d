/*
 * Holds the server-sent content for one KYC form screen, meaning its titles, hints, audio clips,
 * OTP text and resend timer, plus a separate title, hint and audio group for each of UPI, bank,
 * IFSC and PAN entry.
 */
package com.welrotix.saathi.data.models.response.kyc

import com.welrotix.saathi.data.models.others.AudioData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has a default, so JSON keys the server leaves out decode without
 * error. A missing resend_timer becomes 30000, but an explicit null stays null. The snake_case
 * JSON keys map to camelCase properties through SerialName. pan_photo_mandatory arrives as a
 * String rather than a Boolean, so readers must interpret its text themselves.
 */
@Serializable
data class Form(
    val type: String? = null,
    val title: String? = null,
    val hint: String? = null,
    @SerialName("audio")
    val audioData: AudioData? = null,
    @SerialName("otp_text")
    val otpText: String? = null,


    //Resend timer
    @SerialName("resend_timer")
    val resendTimer: Long? = 30000,

    //Upi id fields
    @SerialName("upi_title")
    val upiTitle: String? = null,
    @SerialName("upi_hint")
    val upiHint: String? = null,
    @SerialName("upi_audio")
    val upiAudioData: AudioData? = null,

    //Bank detail fields
    @SerialName("bank_title")
    val bankTitle: String? = null,
    @SerialName("bank_hint")
    val bankHint: String? = null,
    @SerialName("bank_audio")
    val bankAudioData: AudioData? = null,

    //Ifsc fields
    @SerialName("ifsc_title")
    val ifscTitle: String? = null,
    @SerialName("ifsc_hint")
    val ifscHint: String? = null,
    @SerialName("ifsc_audio")
    val ifscAudioData: AudioData? = null,

    //Pan detail fields
    @SerialName("pan_aadhar_title")
    val panAadharTitle: String? = null,
    @SerialName("pan_aadhar_audio")
    val panAadharAudioData: AudioData? = null,
    @SerialName("pan_photo_title")
    val panPhotoTitle: String? = null,
    @SerialName("pan_photo_hint")
    val panPhotoHint: String? = null,
    @SerialName("pan_photo_image_url")
    val panPhotoImageUrl: String? = null,
    @SerialName("pan_photo_mandatory")
    val panPhotoMandatory: String? = null
)
