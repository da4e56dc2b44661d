/*
 * Carries countdown settings decoded from JSON: integer trigger date and time, plus day, hour,
 * title and button texts.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * It also implements java.io.Serializable for Java object serialization; absent keys decode to
 * null.
 */
@Serializable
data class TdsCountDownData(
    @SerialName("trigger_date")
    val triggerDate: Int? = null,
    @SerialName("trigger_time")
    val triggerTime: Int? = null,
    @SerialName("days_text")
    val daysText: String? = null,
    @SerialName("hours_text")
    val hoursText: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("button_text")
    val buttonText: String? = null
) : JavaSerializable
