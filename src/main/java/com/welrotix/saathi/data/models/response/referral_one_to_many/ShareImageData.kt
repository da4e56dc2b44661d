/*
 * Pairs a nullable Android Bitmap with a shareType string; the class is not serializable.
 */
package com.welrotix.saathi.data.models.response.referral_one_to_many

import android.graphics.Bitmap

data class ShareImageData(
    val bitmap: Bitmap?,
    val shareType: String
)
