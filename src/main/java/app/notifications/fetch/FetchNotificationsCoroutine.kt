/*
 * Runs one notification fetch for the given id on the view model. It shows loading, awaits the
 * repository call and passes every response to handleResponse. Only on success does it publish the
 * response data, wrapped in a ResultWrapper, to _notifications. An exception from the fetch
 * escapes before handleResponse runs.
 */
package app.notifications.fetch

import app.event.ResultWrapper
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlinx.coroutines.CoroutineScope

public class FetchNotificationsCoroutine(
    @JvmField val viewModel: NotificationViewModel,
    @JvmField val id: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        val response: GeneralResponse<Any> = viewModel.repository.fetchNotifications(id)
        viewModel.handleResponse(response)
        if (response.isSuccess()) {
            viewModel._notifications.value = ResultWrapper(response.data)
        }
    }

    /** The request as the screen launches it (the continuation argument is not used). */
    constructor(viewModel: NotificationViewModel, id: String?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, id)
}
