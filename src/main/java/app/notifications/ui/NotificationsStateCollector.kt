package app.notifications.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment
import kotlinx.coroutines.flow.collectLatest

class NotificationsStateCollector(private val fragment: NotificationsFragment) {
    suspend fun collect() {
        val viewModel = fragment.viewModel.value as NotificationViewModel
        // cachedIn keeps the loaded pages for as long as viewModelScope lives. collectLatest then
        // hands each new PagingData to the adapter.
        viewModel.repository.getNotificationsList()
            .flow
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(LoadStateCollector(fragment))
    }

}
