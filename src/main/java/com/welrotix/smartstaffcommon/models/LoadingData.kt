package com.welrotix.smartstaffcommon.models

import androidx.appcompat.widget.AppCompatButton

/**
 * Holds the loading state. button is optional, and showLoader may be null and defaults to true.
 */
data class LoadingData(
        val isLoading: Boolean,
        val button: AppCompatButton? = null,
        val showLoader: Boolean? = true
)
