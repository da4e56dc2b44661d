/*
 * Serializable code-and-message pair whose mutable fields default to empty strings but still
 * accept null.
 */
package com.welrotix.smartstaffcommon.models

import kotlinx.serialization.Serializable

@Serializable
data class Error(var code: String? = "", var message: String? = "")
