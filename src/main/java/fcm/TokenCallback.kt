package fcm

import app.navigation3.SaveFcmToken

/** Saves a new push token (FCM_TOKEN) under the name the More screen uses; see SaveFcmToken. */
object TokenCallback {
    @JvmField
    val INSTANCE: SaveFcmToken = SaveFcmToken.INSTANCE
}
