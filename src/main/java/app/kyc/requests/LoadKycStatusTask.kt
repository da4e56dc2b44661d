/*
 * Loads KYC status with loading and response handling that take no button, and publishes the data
 * to kycStatus only on success; a failed reply sets no value here.
 */
package app.kyc.requests

import app.api2.KycStatusCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.LoadKycStatusTask() {
    showLoading()
    when (val result = repository.execute(KycStatusCall(repository = repository))) {
        is GeneralResponse -> {
            handleResponse(response = result)
            if (result.isSuccess()) {
                kycStatus.setValue(ResultWrapper(data = result.data))
            }
        }
    }
}
