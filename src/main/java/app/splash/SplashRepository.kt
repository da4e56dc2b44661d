package app.splash

import app.api2.ApiServiceHolder
import app.network.ApiResult

/** The launch's calls on the repository (run through its fetch). */
suspend fun ApiServiceHolder.getSettings() = ApiResult.of(apiService.getSettings())

suspend fun ApiServiceHolder.savePushNotificationToken(token: String) =
    ApiResult.of(apiService.savePushNotificationToken(mapOf("fcm_token" to token)))

suspend fun ApiServiceHolder.getFreshchatRestoreId() = ApiResult.of(apiService.getFreshchatRestoreId())
