// The ad stories of a widget as a flow of StoriesView states.
package state

import ads.AdsResponse
import app.config.MonetizeRequest
import app.model.AdsConfigEntity
import app.monetize.AdsLoadedState
import app.monetize.ContentState
import app.monetize.ErrorState
import app.monetize.MonetizeItemsFetcher
import app.monetize.StoriesUiState
import app.monetize.StoriesUiStateError
import app.monetize.StoriesUiStateLoading
import app.net.http.ApiClient
import app.network.MonetizeRepository
import app.params.RequestParams
import app.shared2.TaggedHolder
import cache.StoryCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Requests the ad items of the widget's ad provider once per collection: loading first, then the
 * ad stories (AdsLoadedState) or a failure.
 */
fun monetizeItemsFlow(repository: TaggedHolder?, adConfig: AdsConfigEntity): Flow<StoriesUiState> {
    val api = (repository?.quaternary as? ApiClient) ?: StoryCache.lazyInstance.value
    val fetcher = MonetizeItemsFetcher(
        RequestParams(System.currentTimeMillis(), MonetizeRepository(api.client)),
        MonetizeRequest(adConfig.provider),
    )
    return flow<Any>(fetcher).map { state ->
        when (state) {
            is ContentState -> AdsLoadedState(AdsResponse(ArrayList(state.items.items.map { it.toStory() })))
            is ErrorState -> StoriesUiStateError(state.error)
            else -> StoriesUiStateLoading()
        }
    }
}
