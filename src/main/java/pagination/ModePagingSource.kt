package pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.api2.FetchIndexedContinuation
import app.api2.FetchPageCall
import com.welrotix.smartstaffcommon.models.GeneralResponse

/**
 * Mode 0 uses FetchIndexedContinuation and any other mode uses FetchPageCall. The public
 * constructors fix it at 0 or 1.
 */
class ModePagingSource private constructor(
    private val mode: Int,
    private val repository: ApiServiceHolder
) : PagingSource<Int, Any>() {

    constructor(repository: ApiServiceHolder) : this(0, repository)

    // The int argument only selects this constructor; its value is not used.
    constructor(repository: ApiServiceHolder, mode: Int) : this(1, repository)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // We need to get the previous key (or next key if previous is null) of the page
        // that was closest to the most recently accessed index.
        // Anchor position is the most recently accessed index.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Pages are 1-based. With no key, loading starts at page 1.
        val pageNumber = params.key ?: 1
        val response = repository.execute(
            when (mode) {
                0 -> FetchIndexedContinuation(repository, pageNumber, null)
                else -> FetchPageCall(repository, pageNumber, null)
            }
        ) as GeneralResponse
        return if (response.isSuccess) {
            val dataSet: MutableList<Any> = mutableListOf()
            dataSet.addAll(response.data as List<Any>)
            // An empty page leaves nextKey null, so paging stops. Page 1 has no previous key.
            LoadResult.Page(
                data = dataSet,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (dataSet.isNotEmpty()) pageNumber + 1 else null
            )
        } else {
            // Unlike RepositoryPagingSource, no fallback text is given when errorMessage is null.
            LoadResult.Error(
                throwable = Exception(response.errorMessage())
            )
        }
    }
}
