package pagination

import com.welrotix.smartstaffcommon.models.GeneralResponse

/** Whether a page's response is a success, read as a property by the paging sources. */
val GeneralResponse<*>.isSuccess: Boolean
    get() = isSuccess()
