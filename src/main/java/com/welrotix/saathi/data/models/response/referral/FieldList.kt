/*
 * Describes one named field and whether it is mandatory, both nullable.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.Serializable

@Serializable
data class FieldList(
    val name: String? = null,
    val mandatory: Boolean? = null
) : java.io.Serializable
