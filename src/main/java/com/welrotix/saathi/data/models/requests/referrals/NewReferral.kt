/*
 * Referral payload; number is sent as phone_no, and java.io.Serializable is also implemented
 * beside kotlinx serialization.
 */
package com.welrotix.saathi.data.models.requests.referrals

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
data class NewReferral (
    val name: String?,
    @SerialName("phone_no")
    val number: String?
    ): JavaSerializable
