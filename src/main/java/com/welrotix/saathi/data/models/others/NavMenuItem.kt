/*
 * Menu entry decoded from JSON; the label comes from key name, and id may be null.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavMenuItem(
    @SerialName("name")val displayName: String,
    val id: NavItemName?
) : java.io.Serializable{
}
