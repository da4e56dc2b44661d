package splash.callbacks

import app.splash.FreshchatRestoreIdLoader
import com.welrotix.saathi.presentation.features.splash.viewmodels.SplashViewModel

/** Loads the support chat's restore id for the worker (the splash's step after the settings). */
suspend fun SplashViewModel.loadFreshChatRestoreId() = FreshchatRestoreIdLoader(this).load()
