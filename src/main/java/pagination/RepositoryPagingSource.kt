/*
 * Loads pages of items from the repository by sending FetchListsContinuation with the page number
 * and both lists, using 1-based integer page keys. Each successful response becomes one page, and
 * an empty page ends paging forward.
 */
package pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.api2.FetchListsContinuation
import com.welrotix.smartstaffcommon.models.GeneralResponse

class RepositoryPagingSource(
    private val repository: ApiServiceHolder,
    private val list: List<Any>,
    private val list2: List<Any>
) : PagingSource<Int, Any>() {

    /**
     * The key returned equals the anchor page's own number: page 3 has prevKey 2, so 2 + 1 gives
     * 3, or nextKey 4 minus 1 when prevKey is null. It returns null when there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val currentPageNumber = params.key ?: 1
        val response = repository.execute(FetchListsContinuation(repository, currentPageNumber, list, list2, null)) as GeneralResponse
        return if (response.isSuccess) {
            val dataSet: MutableList<Any> = mutableListOf()
            // Items are copied in response order into a fresh list, which becomes the page data.
            dataSet.addAll(response.data as Collection<Any>)
            // A null prevKey on page 1 stops loading backward. nextKey becomes null once a page
            // comes back empty, so if key 4 returns nothing, the list ends after page 3.
            LoadResult.Page(
                data = dataSet,
                prevKey = if (currentPageNumber > 1) currentPageNumber - 1 else null,
                nextKey = if (dataSet.isNotEmpty()) currentPageNumber + 1 else null
            )
        } else {
            // Uses a fixed message when the response has no error message.
            LoadResult.Error(Exception(response.errorMessage() ?: "Could not load new data"))
        }
    }
}
