/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open
 * SplashActivity, and saves refreshed push tokens in shared preferences. onMessageReceived first
 * ensures the default notification channel exists, then hands Freshchat messages to that SDK and
 * stops. For any other message with a notification part, it copies selected data-map keys into a
 * launch intent and wraps it in a PendingIntent. It also bumps an unread counter for generic
 * messages and may download an image to use as the large icon and big picture. The result is
 * posted under a random ID.
 */
package com.welrotix.saathi.presentation.service

import request.ChooserEntryPoint
import payload.NotificationPayload

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import notification.IconData as IconCompat

import notification.ProfileMessage
import notification.StoriesLayoutUtils

import content.PermissionChecker

import channel.ChannelSupport

import executor.CallbackExecutors

import notification.GlideRequests as Glide
import notification.BitmapRequest as RequestBuilder
import notification.GlideManager as RequestManager
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.gms.common.wrappers.a_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welrotix.saathi.R
import com.welrotix.saathi.presentation.activities.SplashActivity

import app.tls.PrefsHolder

import app.support3.PlatformApiHelper

import message.IntentChooserBinding

import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The channel is built again on every message, and
        // creating one whose ID already exists keeps the user's current settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.prepareChannel()
            val channel: NotificationChannel = a_2.d(applicationContext.getString(R.string.default_notification_channel_id))
            a_2.t(channel)
            a_2.C(channel)
            a_2.D(channel)
            PlatformApiHelper.enableVibration(channel)
            notificationManager.createNotificationChannel(channel)
        }

        // Freshchat messages are given to that SDK, which shows its own notification, so returning
        // here avoids posting a second one.
        if (Freshchat.isFreshchatNotification(remoteMessage)) {
            Freshchat.handleFcmMessage(applicationContext, remoteMessage)
            return
        }

        // Build the notification part from the raw bundle if it has not been parsed yet
        if (remoteMessage.c == null) {
            val t = remoteMessage.a
            if (NotificationPayload.isNotification(t)) {
                remoteMessage.c = IntentChooserBinding(NotificationPayload(t))
            }
        }
        // A message that still has no notification part after the check above posts nothing.
        remoteMessage.c?.let {
            val title = it.title
            val body = it.body
            val link = it.imageUrl
            val iconUrl = if (link != null) Uri.parse(link) else null
            val dataMap: Map<String, String> = remoteMessage.data
            val notificationManagerLocal = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The same random value serves as both the PendingIntent request code and the notify
            // ID. Each push therefore gets its own notification, and, barring a collision,
            // FLAG_UPDATE_CURRENT never overwrites another push's extras.
            val notificationId = Random().nextInt()

            val intent = Intent(this, SplashActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            // If the key is absent, the extra is still put, with a null value.
            intent.putExtra("notification_type", dataMap["notification_type"])
            if (dataMap.containsKey("action_type") && dataMap["action_type"] == "in_page") {
                intent.putExtra("action_type", "in_page")
            }
            // branch takes precedence over app_link, so a message carrying both passes on only
            // branch.
            if (dataMap.containsKey("branch")) {
                intent.putExtra("branch", dataMap["branch"])
                intent.putExtra("branch_force_new_session", true)
            } else if (dataMap.containsKey("app_link")) {
                intent.putExtra("app_link", dataMap["app_link"])
            }
            if (dataMap.containsKey("deeplink_url")) {
                intent.putExtra("deeplink_url", dataMap["deeplink_url"])
            }
            // A data-map value here replaces the boolean true set above with a String, for example
            // "false".
            if (dataMap.containsKey("branch_force_new_session")) {
                intent.putExtra("branch_force_new_session", dataMap["branch_force_new_session"])
            }
            if (dataMap.containsKey("data")) {
                intent.putExtra("data", dataMap["data"])
            }

            val launchIntent: MutableList<Intent> = mutableListOf(intent)
            // FLAG_IMMUTABLE exists only from API 23, and apps targeting API 31 or later must
            // state mutability, so older devices get the plain flag.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            val resultPendingIntent = if (launchIntent.isEmpty()) {
                throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
            } else {
                val intent: Array<Intent> = launchIntent.toTypedArray()
                // The first intent starts a fresh task on top of home
                intent[0] = Intent(intent[0]).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                )
                // getActivities starts the array as one back stack; with the single entry here,
                // only SplashActivity is launched, in a fresh task.
                PendingIntent.getActivities(this, notificationId, intent, flags, null)
            }

            var defaultSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val prefs = PrefsHolder.prefs
            // The count is read for every message but changes only for "generic", so a stored 3
            // becomes 4 just for that type. commit() writes synchronously, before the notification
            // is posted.
            var count = prefs.getInt("UNREAD_NOTIFICATIONS", 0)
            if (dataMap["notification_type"] == "generic") {
                count++
                val prefs = PrefsHolder.prefs
                val editor = prefs.edit()
                editor.putInt("UNREAD_NOTIFICATIONS", count)
                editor.commit()
            }
            // The builder uses the same channel ID that was created at the top of the method.
            val builder = ProfileMessage(applicationContext, getString(R.string.default_notification_channel_id))
            title?.let { builder.contentTitle = ProfileMessage.prepareText(it) }
            body?.let { builder.contentText = ProfileMessage.prepareText(it) }
            builder.contentIntent = resultPendingIntent
            builder.notification.icon = R.drawable.ic_notification_small
            builder.color = PermissionChecker.getColor(applicationContext, R.color.colorPrimary)
            builder.setFlag(2, false)
            builder.setFlag(16, true)
            defaultSoundUri?.let { builder.setSound(it) }
            // target.get() blocks until the image load finishes or fails. That wait is possible
            // because onMessageReceived runs off the main thread, while the load's callbacks go to
            // the main-thread executor. Any exception, including interruption, yields null.
            iconUrl?.let {
                // Load the image synchronously as a bitmap
                val requestManager = Glide.c(applicationContext).f(applicationContext)
                val glideContext = requestManager.b
                val glide = requestManager.a
                val requestBuilder = RequestBuilder(glide, requestManager, Bitmap::class.java, glideContext)
                    .a(RequestManager.k)
                    .E(iconUrl)
                val target = ChooserEntryPoint<Bitmap>()
                requestBuilder.B(target, target, requestBuilder, CallbackExecutors.mainThreadExecutor)
                val bitmap = try {
                    target.get()
                } catch (e: Exception) {
                    null
                }
                // A missing or recycled bitmap cannot be drawn, so the notification then goes out
                // without a large icon or big picture.
                if (bitmap != null && !bitmap.isRecycled) {
                    builder.setLargeIcon(bitmap)
                    // The same bitmap serves as both the collapsed large icon and the expanded big
                    // picture.
                    val style = StoriesLayoutUtils()
                    val iconCompat = IconCompat(1)
                    iconCompat.b = bitmap
                    style.bigPicture = iconCompat
                    builder.setStyle(style)
                }
                Glide.c(applicationContext).f(applicationContext).f(target)
            }
            val notification: Notification = builder.build()
            // Because the ID is random, new pushes stack next to older ones rather than replacing
            // them.
            notificationManagerLocal.notify(notificationId, notification)
        }
    }

    /**
     * Each refreshed token overwrites the previous value under FCM_TOKEN. commit() blocks until
     * the write completes.
     */
    override fun onNewToken(token: String) {
        val prefs = PrefsHolder.prefs
        val editor = prefs.edit()
        editor.putString("FCM_TOKEN", token)
        editor.commit()
    }
}
