package telvorio

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends as long as the paging flow is collected, and collectLatest cancels a pending submitData
 * once newer PagingData arrives.
 */
suspend fun TelvoRioFragment.observeTelvoRio() {
    val viewModel = telvoRioViewModel
    // A fresh pager is built here and its pages are cached in this collection's own scope, so
    // they end with it when restartCollection cancels it
    Pager(PagingConfig(pageSize = 10)) { viewModel.repository.telvoRioPagingSource() }
        .flow
        .cachedIn(CoroutineScope(currentCoroutineContext()))
        .collectLatest { items ->
            gridScratchCardAdapter.submitData(items)
        }
}
