/*
 * Message whose time defaults to the current epoch milliseconds at construction; it supports both
 * kotlinx and Java serialization.
 */
package com.welrotix.smartstaffcommon.models

import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(var time: Long = System.currentTimeMillis(), var message: String? = "") : java.io.Serializable
