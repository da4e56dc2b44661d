package telvorio

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.network.ApiResult
import com.welrotix.saathi.data.models.response.scratch_cards.ScratchCardInfo
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import events.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The scratch-card screen's backend calls and the view model steps around them. Each step clears
 * the loading state and reports errors through handleResponse, and posts only a successful result
 * into the LiveData the screen observes (TelvoRioLambda picks the handler per LiveData).
 */

/** The page header, the dialog for workers not yet verified and the screen texts (resultLiveData). */
suspend fun TelvoRioViewModel.loadScratchCardDetails() {
    val response = repository.fetch { ApiResult.of(repository.apiService.getScratchCardDetails()) }
    handleResponse(response)
    if (response.isSuccess()) {
        resultLiveData.postValue(ResultWrapper(response.data))
    }
}

/**
 * The cards not yet scratched (errorLiveData, the list the horizontal strip shows). The first
 * load of the screen also posts true to loadingLiveData, which sends the landing-view event.
 */
suspend fun TelvoRioViewModel.loadUnscratchedCards(firstLoad: Boolean) {
    val response = repository.fetch { ApiResult.of(repository.apiService.getUnscratchedCards()) }
    handleResponse(response)
    if (response.isSuccess()) {
        errorLiveData.postValue(ResultWrapper(response.data ?: emptyList<Any>()))
        if (firstLoad) {
            loadingLiveData.postValue(ResultWrapper(true))
        }
    }
}

/**
 * Scratches a card ({"id": card id}): the server draws its reward once, and a card scratched
 * before gives the same reward again. The reward goes to successLiveData.
 */
suspend fun TelvoRioViewModel.revealScratchCard(request: HashMap<String, Any>, button: AppCompatButton?) {
    showLoading(button)
    val response = repository.fetch { ApiResult.of(repository.apiService.revealScratchCard(request)) }
    handleResponse(response, button)
    if (response.isSuccess()) {
        successLiveData.postValue(ResultWrapper(response.data))
    } else {
        // The reward did not come: the card can be scratched again.
        collecting = false
    }
}

/** Claims the reward of a scratched card ({"id": card id}); the claimed card goes to messageLiveData. */
suspend fun TelvoRioViewModel.claimScratchCard(request: HashMap<String, Any>, button: AppCompatButton?) {
    showLoading(button)
    val response = repository.fetch { ApiResult.of(repository.apiService.claimScratchCard(request)) }
    handleResponse(response, button)
    if (response.isSuccess()) {
        messageLiveData.postValue(ResultWrapper(response.data))
    }
}

/**
 * Shows the reward of a card: scratching a card already scratched gives its reward again. Nothing
 * is sent while the reward of another card is still on its way.
 */
fun TelvoRioViewModel.scratch(id: Int, button: AppCompatButton?) {
    if (collecting) {
        return
    }
    collecting = true
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        revealScratchCard(hashMapOf<String, Any>("id" to id), button)
    }
}

/** The worker's scratched cards, a page at a time (the grid). */
fun ApiServiceHolder.telvoRioPagingSource(): PagingSource<Int, Any> = ScratchCardPagingSource(this)

/** Pages of scratched cards (ScratchCardInfo), 1-based; a short page ends the list. */
class ScratchCardPagingSource(private val repository: ApiServiceHolder) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val response: GeneralResponse<Any> = repository.fetch {
            ApiResult.of(repository.apiService.getScratchCards(page, PAGE_SIZE))
        }
        if (!response.isSuccess()) {
            return LoadResult.Error(Exception(response.errorMessage() ?: "Could not load the scratch cards"))
        }
        @Suppress("UNCHECKED_CAST")
        val cards = (response.data as List<ScratchCardInfo>?).orEmpty()
        return LoadResult.Page(
            data = cards,
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (cards.size < PAGE_SIZE) null else page + 1,
        )
    }

    companion object {
        /** Cards per page; the pages are numbered with this size whatever the pager asks for. */
        const val PAGE_SIZE = 10
    }
}
