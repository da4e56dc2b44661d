package com.welrotix.saathi.presentation.activities

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.presentation.features.others.viewmodels.GenericViewModel

/** The home screen's screen-view report ([app.viewmodel.coroutines.screenViewed]). */
suspend fun GenericViewModel.screenViewed(loadingButton: AppCompatButton?, screenId: String?) =
    app.viewmodel.coroutines.screenViewed(this, loadingButton, screenId)
