package base

import androidx.appcompat.widget.AppCompatButton
import app.common.BaseViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse

/*
 * The request steps of BaseViewModel under the names some request blocks import them by. A call
 * on a view model reaches BaseViewModel's own showLoading and handleResponse; these only forward
 * to them.
 */

/** See BaseViewModel.showLoading. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BaseViewModel.showLoading(loadingButton: AppCompatButton? = null, showWithTimeout: Boolean? = true) =
    this.showLoading(loadingButton, showWithTimeout)

/** See BaseViewModel.handleResponse. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BaseViewModel.handleResponse(
    response: GeneralResponse<*>,
    loadingButton: AppCompatButton? = null,
    showError: Boolean = true,
) = this.handleResponse(response, loadingButton, showError)
