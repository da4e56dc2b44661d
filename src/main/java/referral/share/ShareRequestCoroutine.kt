/*
 * Shows loading, sends the share URL and referral code to the repository, lets handleResponse
 * process the reply, and on success passes the returned data, wrapped, to imageUrl.i.
 */
package referral.share

import wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.referral_one_to_many.viewmodels.ShareViewModel

suspend fun ShareViewModel.shareRequest(shareUrl: String, referralCode: String) {
    showLoading()
    val response = repository.shareReqeust(shareUrl, referralCode)
    handleResponse(response)
    if (response.isSuccess) {
        imageUrl.i(
            ResultWrapper(
                response.data
            )
        )
    }
}
