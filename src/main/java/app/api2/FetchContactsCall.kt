package app.api2

import app.network.ApiResult
import com.welrotix.smartstaffcommon.models.GeneralResponse

/**
 * One page of the worker's contact book kept by the server, searched by filter (name or number).
 * The server's contacts are handed on as the ContactInfo rows the contact picker shows.
 */
class FetchContactsCall(
    private val repository: ApiServiceHolder,
    private val pageSize: Int,
    private val page: Int,
    private val filter: String?,
    @Suppress("UNUSED_PARAMETER") completion: Any? = null,
) : ApiCall() {

    override suspend fun call(): ApiResult {
        val response = repository.apiService.getContacts(page, pageSize, filter)
        val body = response.body()
        val contacts = body?.let { GeneralResponse(it.status, it.errors, it.data?.map { contact -> contact.toContactInfo() }) }
        return ApiResult(response.raw(), contacts, response.errorBody()?.let { ApiResult.ErrorBody(it) })
    }
}
