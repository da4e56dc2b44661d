/*
 * Holds a sign-in reply decoded from JSON, mapping snake_case keys to fields, and passable between
 * Android components as a Parcelable.
 */
package com.welrotix.saathi.data.models.response.signIn

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only authStatus lacks a default, so decoding fails without "auth_status"; other absent keys take
 * their defaults.
 */
@Serializable
@Parcelize
data class SignInResponse(
    var message: String? = "",
    @SerialName("auth_token")
    var authToken: String? = "",
    @SerialName("auth_status")
    var authStatus: String,
    @SerialName("user_id")
    var userId: String? = null,
    var data: WorkerRequestData? = null,
    var state: Int? = null
) : Parcelable
