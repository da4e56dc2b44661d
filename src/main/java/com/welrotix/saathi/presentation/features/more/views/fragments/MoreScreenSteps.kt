package com.welrotix.saathi.presentation.features.more.views.fragments

import app.more.coroutines.fetchMore
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel

/** Loads the worker's profile for the More screen (each time the screen comes back). */
suspend fun MoreViewModel.loadMoreData() = fetchMore()
