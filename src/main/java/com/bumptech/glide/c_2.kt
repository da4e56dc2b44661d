package com.bumptech.glide

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.api2.ApiCall
import app.network.ApiResult
import app.shape.EdgePath
import com.welrotix.smartstaffcommon.models.GeneralResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/**
 * Name the code uses for an R8-merged class: the base of the app's repository (ApiServiceHolder),
 * which runs every backend call through the error mapping of [WorkerUtils.callForResponse] and so
 * always answers with a GeneralResponse; and, statically, fragment-ktx's createViewModelLazy (g).
 */
abstract class c_2 protected constructor() : WorkerUtils() {

    /** Runs a call; its HTTP or transport failure comes back as a GeneralResponse too. */
    suspend fun execute(call: ApiCall): GeneralResponse<Any> = callForResponse { call.call() } as GeneralResponse<Any>

    /** The same call for code that passes its continuation itself. */
    @JvmName("executeWith")
    fun execute(call: ApiCall, completion: Continuation<Any?>): Any? =
        suspend { execute(call) }.startCoroutineUninterceptedOrReturn(completion)

    /** The call run by the state machine in app.common.CoroutineResumeState; no call, no result. */
    suspend fun f(call: ApiCall?): GeneralResponse<Any>? = call?.let { execute(it) }

    suspend fun safeApiCall(call: ApiCall): GeneralResponse<Any> = execute(call)

    suspend fun request(call: ApiCall): GeneralResponse<Any> = execute(call)

    suspend fun fetch(block: suspend () -> ApiResult): GeneralResponse<Any> =
        callForResponse(block) as GeneralResponse<Any>

    /** A plain edge: a straight line to the end of the edge. */
    override fun appendPath(first: Float, second: Float, path: EdgePath) {
        path.lineTo(first, 0f)
    }

    companion object {
        /**
         * createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
         * factoryProducer): with no factory producer the fragment's default factory is used.
         */
        @JvmStatic
        fun <VM : ViewModel> g(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: (() -> ViewModelProvider.Factory)?,
        ): ViewModelLazy<VM> =
            ViewModelLazy(viewModelClass, storeProducer, factoryProducer ?: { fragment.defaultViewModelProviderFactory }, extrasProducer)

        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: (() -> ViewModelProvider.Factory)?,
        ): ViewModelLazy<VM> = g(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)
    }
}
