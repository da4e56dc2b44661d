/*
 * Serializable translations map of nullable strings, defaulting to empty HashMap.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadInfo(
    val translations: HashMap<String, String?>? = HashMap()
)
