/*
 * Verifies a bank account by sending the account number, IFSC code, name at bank and penny-testing
 * status as four string fields through VerifyBankAccountCall. The reply data goes to bankResult on
 * success, or its error list goes to bankError.
 */
package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import app.api2.VerifyBankAccountCall
import app.wrapper.ResultWrapper
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

suspend fun KycViewModel.VerifyBankAccountTask(button: AppCompatButton, accountNumber: String, ifscCode: String, nameAtBank: String, pennyTestingStatus: String) {
    // showLoading gets only the button, so blur follows its default; handleResponse below is given
    // withBlur = false.
    showLoading(button = button)
    val params = hashMapOf<String, String>(
        "account_number" to accountNumber,
        "ifsc_code" to ifscCode,
        "name_at_bank" to nameAtBank,
        "penny_testing_status" to pennyTestingStatus
    )
    when (val result = repository.execute(VerifyBankAccountCall(repository = repository, body = params))) {
        is GeneralResponse -> {
            handleResponse(response = result, button = button, withBlur = false)
            if (result.isSuccess()) {
                bankResult.setValue(ResultWrapper(data = result.data))
            } else {
                bankError.setValue(ResultWrapper(result.errors))
            }
        }
    }
}
