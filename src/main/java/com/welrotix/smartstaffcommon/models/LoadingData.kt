package com.welrotix.smartstaffcommon.models

import androidx.appcompat.widget.AppCompatButton

/**
 * Holds the loading state. button is optional, and showLoader may be null and defaults to true.
 */
data class LoadingData(
        val isLoading: Boolean,
        val button: AppCompatButton? = null,
        val showLoader: Boolean? = true
) {
    /**
     * The constructor with the default-argument mask the Java code calls: bit 2 set means button
     * was left out (null), bit 4 that showLoader was (true).
     */
    constructor(
        isLoading: Boolean,
        button: AppCompatButton?,
        showLoader: Boolean?,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        isLoading,
        if (defaultsMask and 2 != 0) null else button,
        if (defaultsMask and 4 != 0) true else showLoader,
    )
}
