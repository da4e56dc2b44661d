/*
 * Pairs a Dialog with its view binding of any type T.
 */
package com.welrotix.saathi.data.models.others

import android.app.Dialog

data class DialogContainer<T>(
    val dialog: Dialog,
    val binding: T
)
