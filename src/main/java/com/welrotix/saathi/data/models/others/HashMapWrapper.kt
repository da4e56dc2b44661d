/*
 * Holds a String-to-nullable-String map serialized under the name string_map, defaulting to an
 * empty HashMap.
 */
package com.welrotix.saathi.data.models.others

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HashMapWrapper(
    @SerialName("string_map") val stringMap: HashMap<String, String?>? = HashMap()
): java.io.Serializable
