package app.kyc.requests

import androidx.appcompat.widget.AppCompatButton
import com.welrotix.saathi.presentation.features.kyc.viewmodels.KycViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

/**
 * BaseViewModel.showLoading under the parameter names the KYC requests use: button is the one the
 * request blocks, withBlur whether the full-screen loading panel shows as well.
 */
fun KycViewModel.showLoading(button: AppCompatButton?, withBlur: Boolean = true) =
    showLoading(button, withBlur)

/**
 * BaseViewModel.handleResponse under the parameter names the KYC requests use: the loading of
 * button ends (the panel, whatever withBlur was, goes with it) and a failure is reported.
 */
fun KycViewModel.handleResponse(response: GeneralResponse<*>, button: AppCompatButton?, @Suppress("UNUSED_PARAMETER") withBlur: Boolean = true) =
    handleResponse(response, button)
