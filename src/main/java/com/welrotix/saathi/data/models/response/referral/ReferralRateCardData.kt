/*
 * Holds one referral rate card decoded by kotlinx.serialization, with @SerialName mapping the
 * JSON's snake_case keys onto camelCase properties. Every property is nullable and defaults to
 * null, so a response that omits a key still decodes, and callers must handle null for each field.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
    data class ReferralRateCardData(
        val id : Int ?= null,
        val title : String ?= null,
        @SerialName("subtitle")
        val subTitle : String ?= null,
        @SerialName("num_of_shifts")
        val numOfShifts : Long ?= null,
        val state : String ?= null,
        @SerialName("display_state")
        val displayState : String ?= null,
        @SerialName("display_state_english")
        val displayStateEnglish : String ?= null,
        val amount : Int ?= null,
        val milestones : List<Milestones>? = null,
        @SerialName("report_issue")
        val reportIssue : String ?= null,
        @SerialName("idle_alert_msg")
        val idleAlertMessage : String ?= null,
        @SerialName("phone_no")
        val phoneNo : String ?= null,
        @SerialName("profile_pic")
        val profilePic : String ?= null,
        @SerialName("business_name")
        val businessName : String ?= null
)
