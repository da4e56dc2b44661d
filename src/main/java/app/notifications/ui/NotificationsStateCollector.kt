package app.notifications.ui

import androidx.paging.cachedIn
import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest

class NotificationsStateCollector(private val fragment: NotificationsFragment) : SuspendTask() {
    suspend fun collect() {
        val viewModel = fragment.viewModel.value as NotificationViewModel
        // cachedIn keeps the loaded pages for as long as this collection lives. collectLatest then
        // hands each new PagingData to the adapter.
        viewModel.repository.getNotificationsList()
            .flow
            .cachedIn(CoroutineScope(currentCoroutineContext()))
            .collectLatest(LoadStateCollector(fragment))
    }


    /** The collector as the screen launches it (the continuation argument is not used). */
    constructor(fragment: NotificationsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment)

    override suspend fun run() = collect()
}
