/*
 * Wraps a contact_strings string-to-string map, which defaults to an empty HashMap when absent.
 */
package com.welrotix.saathi.data.models.response.referral

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

@Serializable
data class MyContactsStrings(
    @SerialName("contact_strings")
    val contactStrings: HashMap<String, String>? = HashMap(),
)
