package com.welrotix.saathi.presentation.features.support.views.activities

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import app.api2.GetChatInfoCall
import app.api2.RequestCallbackCall
import app.api2.UpdateFreshchatInfoCall
import app.network.ApiResult
import app.result.ResultWrapper
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.requests.more.RequestCallback
import com.welrotix.saathi.data.models.response.support.ChatInfoResponse
import com.welrotix.saathi.presentation.features.support.viewmodels.SupportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The support screen's backend calls and the view model steps around them. Each step clears the
 * loading state and reports errors through handleResponse; only a successful result is posted.
 */

/**
 * Loads the support screen's texts: the call-back dialog's strings go to helpLiveData, the whole
 * answer (screen texts and which options show) to messageLiveData.
 */
suspend fun SupportViewModel.sendAPICall() {
    showLoading()
    val response = repository.fetch { ApiResult.of(GetChatInfoCall(repository)()) }
    handleResponse(response)
    if (response.isSuccess()) {
        val info = response.data as ChatInfoResponse?
        helpLiveData.postValue(info?.supportStrings ?: HashMap<String, String>())
        messageLiveData.postValue(ResultWrapper(info))
    }
}

/** Asks for a call back from the support screen (its dialog's "request" button). */
fun SupportViewModel.requestCallback() {
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        sendCallbackRequest(null, RequestCallback("saathi_app", "support", null))
    }
}

/** Sends a call-back request; the server's answer is shown as a message (ticketLiveData). */
suspend fun SupportViewModel.sendCallbackRequest(button: AppCompatButton?, request: RequestCallback) {
    showLoading(button)
    val response = repository.fetch { ApiResult.of(RequestCallbackCall(repository, request)()) }
    handleResponse(response, button)
    if (response.isSuccess()) {
        ticketLiveData.postValue((response.data as MessageResponse?)?.message)
    }
}

/** Stores the support chat's restore id for the worker, so the chat resumes its conversation. */
suspend fun SupportViewModel.updateRestoreId(restoreId: String) {
    val response = repository.fetch {
        ApiResult.of(UpdateFreshchatInfoCall(repository, hashMapOf<String, Any>("freshchat_restore_id" to restoreId))())
    }
    handleResponse(response, null, false)
}
