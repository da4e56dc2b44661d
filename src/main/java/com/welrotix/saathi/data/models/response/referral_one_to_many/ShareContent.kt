/*
 * Holds optional per-channel share data for a referral, one SocialMediaData entry per channel.
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input lacking any channel key still deserializes.
 */
@Serializable
data class ShareContent(
    val whatsapp: SocialMediaData? = null,
    val facebook: SocialMediaData? = null,
    val instagram: SocialMediaData? = null,
    val generic: SocialMediaData? = null
)
