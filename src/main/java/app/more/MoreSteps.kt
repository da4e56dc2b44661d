package app.more

import app.more.coroutines.fetchMore
import com.welrotix.saathi.presentation.features.more.viewmodels.MoreViewModel

/** Loads the worker's profile again (after a new profile picture was uploaded). */
suspend fun MoreViewModel.fetchProfile() = fetchMore()
