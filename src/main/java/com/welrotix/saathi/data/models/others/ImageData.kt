/*
 * Pairs an Int orientation with a nullable File; java.io.Serializable.
 */
package com.welrotix.saathi.data.models.others

import java.io.File
import java.io.Serializable

data class ImageData(
    val orientation: Int,
    val file: File?
): Serializable
