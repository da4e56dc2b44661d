/*
 * Holds one tutorial entry decoded from JSON; each field is nullable and defaults to null when its
 * key is missing.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TutorialInfo(
    val id: Int ?=null,
    @SerialName("img_url")
    val imgUrl: String ?= null,
    val title: String ?= null,
    val subtitle: String ?= null
)
