package app.notifications.ui

import android.widget.TextView
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.navigation.NavArgsLazy
import app.network.ApiResult
import app.notifications.NotificationAdapter
import app.ui.binding.MainLayoutBinding
import com.welrotix.saathi.data.models.response.notifications.NotificationItem
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment

/*
 * The notification screens' names for their parts, and the paged list of notifications.
 */

/** The notification screen's source (the screen it was opened from; empty when not given), from its arguments. */
val NavArgsLazy<*>.source: String
    get() = (value as NotificationViewFragmentArgs).sourceScreen.orEmpty()

/** The notifications list's "no notifications" text (the list binding's header view). */
val MainLayoutBinding.noNotificationsTv: TextView
    get() = headerView as TextView

fun NotificationsFragment.showLoader() = showLoading()

fun NotificationsFragment.hideLoader() = hideLoading()

/** A page of notifications for the adapter, which holds its items as Any. */
@Suppress("UNCHECKED_CAST")
suspend fun NotificationAdapter.submitData(data: PagingData<NotificationItem>) =
    submitData(data as PagingData<Any>)

/** The worker's notifications, newest first, ten a page. */
fun ApiServiceHolder.getNotificationsList(): Pager<Int, NotificationItem> =
    Pager(PagingConfig(pageSize = NotificationPagingSource.PAGE_SIZE)) { NotificationPagingSource(this) }

/** Pages of notifications, 1-based; a short page ends the list. */
class NotificationPagingSource(private val repository: ApiServiceHolder) : PagingSource<Int, NotificationItem>() {

    override fun getRefreshKey(state: PagingState<Int, NotificationItem>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationItem> {
        val page = params.key ?: 1
        val response = repository.fetch { ApiResult.of(repository.apiService.getNotifications(page, PAGE_SIZE)) }
        if (!response.isSuccess()) {
            return LoadResult.Error(Exception(response.errorMessage() ?: "Could not load the notifications"))
        }
        @Suppress("UNCHECKED_CAST")
        val items = (response.data as List<NotificationItem>?).orEmpty()
        return LoadResult.Page(
            data = items,
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (items.size < PAGE_SIZE) null else page + 1,
        )
    }

    companion object {
        /** Notifications per page. */
        const val PAGE_SIZE = 10
    }
}
