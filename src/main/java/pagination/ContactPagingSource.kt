package pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.api2.FetchContactsCall
import app.api2.ReferralNudgeEntryPoint
import com.welrotix.saathi.data.models.response.referral.ContactInfo
import com.welrotix.smartstaffcommon.models.GeneralResponse

// mode 0 and 1 load pages from the repository, mode 2 pages through a local contact list
class ContactPagingSource private constructor(
    private val mode: Int,
    private val input1: String?,
    private val input2: Any?
) : PagingSource<Int, Any>() {

    /**
     * Mode 2 filters and pages the given contact list locally, with no repository call.
     */
    constructor(filter: String?, contactList: ArrayList<Any>) : this(2, filter, contactList)

    /**
     * Mode 1 passes transactionType through as input1.
     */
    constructor(transactionType: String, repository: ApiServiceHolder) : this(1, transactionType, repository)

    /**
     * Mode 0 fetches server contacts and passes the filter through as input1.
     */
    constructor(repository: ApiServiceHolder, filter: String?) : this(0, filter, repository)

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
        val pageNumber = params.key ?: 1
        if(mode == 2) {
            val dataSet: MutableList<Any> = mutableListOf()
            val sourceList = (input2 as ArrayList<Any>)
            // A contact matches when its lowercased name or number contains lowercased input1. A
            // null or empty filter keeps every contact.
            val filteredList = if (!input1.isNullOrEmpty()) {
                sourceList.filter { contact ->
                    val data = contact as ContactInfo
                    (data.name?.lowercase()?.contains(input1.lowercase()) == true) ||
                            (data.number?.lowercase()?.contains(input1.lowercase()) == true)
                }
            } else sourceList
            // Local pages hold 10 items, so page 3 covers indices 20 to 29. Indices past the list
            // end are skipped, so the last page may be short.
            for (index in ((pageNumber - 1) * 10) until (((pageNumber - 1) * 10) + 10)) {
                if(index < filteredList.size)
                    dataSet.add(filteredList[index])
            }
            // A page past the end of the list is empty, which ends paging.
            return LoadResult.Page(
                data = dataSet,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (dataSet.isNotEmpty()) pageNumber + 1 else null
            )
        }
        val repository = (input2 as ApiServiceHolder)
        // Remote contact pages ask for 50 items each. Mode 1 passes only the page number and
        // input1.
        val response = repository.execute(
            when(mode) {
                1 -> ReferralNudgeEntryPoint(pageNumber, repository, input1, null)
                else -> FetchContactsCall(repository, 50, pageNumber, input1, null)
            }
        ) as GeneralResponse
        return if (response.isSuccess) {
            val dataSet: MutableList<Any> = mutableListOf()
            // Mode 1 treats null data as an empty page, which ends paging. Mode 0 expects data to
            // be present.
            val listData = response.data as List<Any>?
            if(mode == 1) {
                dataSet.addAll(listData ?: emptyList())
            } else {
                dataSet.addAll(listData!!)
            }
            LoadResult.Page(
                data = dataSet,
                prevKey = if (pageNumber > 1) pageNumber - 1 else null,
                nextKey = if (dataSet.isNotEmpty()) pageNumber + 1 else null
            )
        } else {
            LoadResult.Error(
                throwable = Exception(response.errorMessage())
            )
        }
    }
}
