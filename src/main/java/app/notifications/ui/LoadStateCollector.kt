/*
 * A suspend function object that passes each PagingData it receives to the fragment's adapter.
 */
package app.notifications.ui

import androidx.paging.PagingData
import com.welrotix.saathi.data.models.response.notifications.NotificationItem
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment

// Hands each emitted page data to the list adapter.
class LoadStateCollector(private val fragment: NotificationsFragment) : suspend (PagingData<NotificationItem>) -> Unit {
    override suspend fun invoke(loadState: PagingData<NotificationItem>) {
        // submitData suspends until its PagingData is replaced, so the caller needs collectLatest
        // to let newer emissions through.
        fragment.adapter.submitData(loadState)
    }
}
