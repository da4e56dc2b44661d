/*
 * Holds a status code, error list and typed payload; the status checks read only status, and the
 * error accessors read only the first error.
 */
package com.welrotix.smartstaffcommon.models

import crash.CrashReporter
import java.io.Serializable
import java.net.HttpURLConnection
import kotlinx.serialization.Serializable as SerializableAnnotation

@SerializableAnnotation
data class GeneralResponse<T> (
    var status: Int? = null,
    var errors: MutableList<Error>? = null,
    var data: T? = null
) : Serializable{

    fun addError(error: Error){
        // A null or empty list is replaced by a new one before adding, so errors is never null
        // after this call.
        if(errors.isNullOrEmpty())
            errors = mutableListOf()
        errors?.add(error)
    }

    fun errorCode(): String?{
        return errors?.firstOrNull()?.code
    }

    fun errorMessage(): String?{
        var errorMsg: String? = "Error: Something went wrong!"
        errors?.let {
            if(it.isNotEmpty()){
                errorMsg = if (it[0].message.isNullOrEmpty()) "Error: Something went wrong" else "Error: ${errors?.get(0)?.message}"
            }
        }
        errorMsg?.let {
            CrashReporter.getInstance().append(it)
        }
        return errorMsg
    }

    fun isSuccess(): Boolean {
        // Only 200, 201 and 202 count as success; 204 or any 3xx returns false.
        return status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED || status == HttpURLConnection.HTTP_ACCEPTED
    }

    fun isAuthenticationFailed(): Boolean {
        return status == HttpURLConnection.HTTP_UNAUTHORIZED
    }
}
