/*
 * Base view model giving subclasses shared loading, error and success streams, a coroutine scope
 * and request helpers. A caller calls showLoading before a request and passes the GeneralResponse
 * to handleResponse afterwards. handleResponse passes a false LoadingData for the same button,
 * hands an "auth_fail" event to a shared registry entry when authentication failed, and passes on
 * errors that should be shown. createImagePart builds a multipart image part for uploads.
 */
package app.common

import O8.e_2
import Z8.F_2
import Z8.L_2
import Z8.z_2
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.N_2
import androidx.lifecycle.ViewModel
import app.cache.ConsumableEvent
import app.cache.LiveDataRegistry
import app.cache.SubjectLiveData
import app.coroutines.CoroutineUtils
import app.http.HeaderNames
import app.http.MediaTypeParser
import app.result.ResultWrapper
import app.strings.appendQuotedValue
import app.viewmodel.ViewModelCallbacks
import com.welrotix.smartstaffcommon.models.ErrorMessage
import com.welrotix.smartstaffcommon.models.GeneralResponse
import com.welrotix.smartstaffcommon.models.LoadingData
import java.io.File
import java.util.Date
import J8.I_2 as Dispatchers

open class BaseViewModel : StateViewModel() {
    /**
     * These three are the same objects as the inherited errorEvents, loadingState and
     * messageEvents, so using either name reaches the same observers.
     */
    val errors: N_2<ResultWrapper<ErrorMessage>> = errorEvents
    val loading: N_2<LoadingData> = loadingState
    val successes: N_2<Any> = messageEvents

    init {
        // Instance that is never stored
        N_2<Any>()
    }

    /**
     * Must stay declared above scope, because initializers run top to bottom and scope's context
     * is built from this value and Dispatchers.b; if it were moved below, null would be passed.
     */
    @JvmField val callbacks: ViewModelCallbacks = exceptionHandler
    var scope: e_2 = CoroutineUtils.createScope(CoroutineUtils.plusContext(Dispatchers.b, callbacks))

    companion object {
        /**
         * showLoading(loadingButton) for callers that start the loading state of a view model they
         * hold, with the timeout left at its default; defaultMask marks the arguments left out
         * (2: showWithTimeout).
         */
        @JvmStatic
        fun startButtonLoading(viewModel: BaseViewModel, loadingButton: AppCompatButton?, defaultMask: Int) {
            viewModel.showLoading(loadingButton)
        }

        @JvmStatic
        fun createImagePart(
            file: File,
            fieldName: String
        ): F_2 {
            val mediaType = MediaTypeParser.parse("image/jpeg")
            val fileBody = L_2(file, mediaType)
            val fileName = file.name

            // Builds the value as form-data; name= followed by the field name, then ; filename=
            // followed by the file name, each written through appendQuotedValue.
            val disposition = buildString {
                append("form-data; name=")
                appendQuotedValue(fieldName)

                if (fileName != null) {
                    append("; filename=")
                    appendQuotedValue(fileName)
                }
            }

            // Header names and values, alternating
            val noOfElements = ArrayList<String>(20)
            HeaderNames.check("Content-Disposition")
            noOfElements.add("Content-Disposition")
            noOfElements.add(disposition.trim())
            val filePart = z_2(noOfElements.toTypedArray())
            // The finished header set must not carry Content-Type or Content-Length, and either
            // one makes the call throw IllegalArgumentException.
            if (filePart.e("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (filePart.e("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }

            return F_2(filePart, fileBody)
        }
    }

    fun showLoading(
        loadingButton: AppCompatButton? = null,
        showWithTimeout: Boolean? = true,
    ) {
        loading.i(LoadingData(true, loadingButton, showWithTimeout))
    }

    fun handleResponse(
        response: GeneralResponse<*>,
        loadingButton: AppCompatButton? = null,
        showError: Boolean = true,
    ) {
        // Runs first for every response, success or not, with the same button that was given to
        // showLoading.
        loading.i(LoadingData(false, loadingButton))
        if (response.isAuthenticationFailed()) {
            val message = ErrorMessage(System.currentTimeMillis(), "auth_fail")
            val event = ConsumableEvent()
            event.consumed = false
            event.content = message
            // Shared live data per event key, created on first use
            val liveDataMap = LiveDataRegistry.liveDataMap
            // The "auth_fail" entry is created once and kept in the map, so every later auth
            // failure reaches the same instance.
            var liveData = liveDataMap["auth_fail"] as SubjectLiveData?
            if (liveData == null) {
                liveData = SubjectLiveData("auth_fail")
                liveDataMap["auth_fail"] = liveData
            }
            liveData.i(event)
        }

        // This is not an else branch, so an auth failure can also produce an error. An error is
        // passed on only when showError is set, errors is non-empty and errorCode is not
        // "invalid_user". A failed response whose errors list is null or empty produces nothing.
        if (response.isSuccess().not() && showError) {
            if (response.errors.isNullOrEmpty().not() && response.errorCode() != "invalid_user") {
                errors.i(ResultWrapper(ErrorMessage(Date().time, response.errorMessage())))
            }
        }
    }
}
