package app.api2

import app.network.ApiResult

/**
 * One backend call, built with its arguments and made by the repository (execute, safeApiCall,
 * request), which turns its result or its failure into a GeneralResponse.
 */
abstract class ApiCall {
    abstract suspend fun call(): ApiResult
}
