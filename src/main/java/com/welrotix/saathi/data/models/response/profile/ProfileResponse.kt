/*
 * Holds a user profile decoded with kotlinx.serialization from snake_case JSON keys, and also
 * implements java.io.Serializable for Java serialization.
 */
package com.welrotix.saathi.data.models.response.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Absent keys take the defaults: empty text for the name and phone fields, null for the rest, and
 * an empty map. An explicit JSON null still yields null.
 */
@Serializable
data class ProfileResponse(

    @SerialName("first_name")
    var firstName: String? = "",
    @SerialName("last_name")
    var lastName: String? = "",

    @SerialName("name")
    var name: String? = "",

    @SerialName("dob")
    var dob: String? = null,

    @SerialName("phone_number")
    var phoneNumber: String? = "",

    @SerialName("upi_id")
    var upiId: String? = null,

    @SerialName("photo_url")
    var photoUrl: String? = null,

    @SerialName("verification_image")
    val verificationImage: String? = null,

    @SerialName("strings_map")
    val stringsMap: HashMap<String, String?>? = HashMap()
) : java.io.Serializable
