package app.more.coroutines

import androidx.appcompat.widget.AppCompatButton
import app.common.BaseViewModel
import com.welrotix.smartstaffcommon.models.GeneralResponse
import java.io.File

/*
 * BaseViewModel's request steps under the names the More screen's requests use for them.
 */

/** See BaseViewModel.showLoading. */
fun BaseViewModel.setLoading(loadingButton: AppCompatButton? = null) = showLoading(loadingButton)

/** See BaseViewModel.handleResponse. */
fun BaseViewModel.handleResult(response: GeneralResponse<*>, loadingButton: AppCompatButton? = null) =
    handleResponse(response, loadingButton)

/** See BaseViewModel.createImagePart. */
fun BaseViewModel.createImagePart(file: File, fieldName: String) = BaseViewModel.createImagePart(file, fieldName)
