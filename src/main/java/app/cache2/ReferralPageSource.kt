package app.cache2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ApiServiceHolder
import app.referrals.FetchReferralPageCall
import app.referrals.execute
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import com.welrotix.smartstaffcommon.models.GeneralResponse

/**
 * The worker's referrals for one filter key (null: the default list), paged by the server ten at a
 * time; a page shorter than ten is the last one.
 */
class ReferralPageSource(
    private val repository: ApiServiceHolder,
    private val filterKey: String?,
) : PagingSource<Int, Any>() {

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page -> page.prevKey?.plus(1) ?: page.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val response = repository.execute<GeneralResponse<List<ReferralRateCardData>>>(
            FetchReferralPageCall(repository, PAGE_SIZE, page, filterKey)
        )
        if (!response.isSuccess()) {
            return LoadResult.Error(Exception(response.errorMessage()))
        }
        val referrals = response.data.orEmpty()
        return LoadResult.Page(
            data = referrals,
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (referrals.size < PAGE_SIZE) null else page + 1,
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
