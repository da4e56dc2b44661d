/*
 * Holds four optional strings named whatsapp, facebook, instagram and generic, each null when
 * missing from the decoded input.
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import kotlinx.serialization.Serializable

@Serializable
data class BranchContentInfo(

        val whatsapp: String? = null,
        val facebook: String? = null,
        val instagram: String? = null,
        val generic: String? = null
)
