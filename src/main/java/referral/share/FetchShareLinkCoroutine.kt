/*
 * Fetches the share text, lets handleResponse process the response, and on success passes its
 * data, wrapped, to linkText.i.
 */
package referral.share

import wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel

suspend fun ShareViewModel.fetchShareLink() {

    val response = repository.fetchShareText()
    handleResponse(response)
    if (response.isSuccess) {
        linkText.i(ResultWrapper(response.data))
    }
}
