package com.welrotix.saathi

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.tls.PrefsHolder
import backend.Store
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.service.MyFirebaseMessagingService
import models.LocationBroadcastData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** The home shell of a signed-in worker: the tabs of the settings, a tab tap, a deep link, the nudge, locations, a push message. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        /** Each test signs in a worker of its own. */
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("97000000%02d".format(workers.incrementAndGet()))
        // a nudge was offered a moment ago, so the sheet stays closed unless a test clears this
        PrefsHolder.prefs.edit().putString("auth_key", backend.store().issueToken(user))
            .putLong("nudge_bottom_sheet_last_shown_time", System.currentTimeMillis()).commit()
    }

    /** The chat stand-in keeps its user for the JVM; a test leaves it as a new install has it. */
    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher: the splash screen routes the signed-in worker to HomeActivity. */
    private fun openHome(launch: Intent = Intent(app, SplashActivity::class.java)): HomeActivity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var home: Intent? = null
        runUntil { home = shadowOf(app).nextStartedActivity; home != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
    }

    private fun HomeActivity.destination() = navHost().navController.currentDestination?.id

    private fun HomeActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host) as androidx.navigation.fragment.NavHostFragment

    @Suppress("UNCHECKED_CAST")
    private fun screensSeen(): Set<String> =
        (user.state["shell_screen_views"] as Map<String, Any>?)?.keys ?: emptySet()

    @Test
    fun homeShowsTheTabsOfTheSettingsAndStartsOnTheFirst() {
        val home = openHome()
        val menu = home.binding.bottomNav.menu
        assertEquals(listOf("Home", "Jobs", "Referrals", "Notifications", "More"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // the unread count comes with the settings the splash screen fetched
        val unread = PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0)
        assertTrue(unread > 0)
        assertEquals(unread, home.binding.bottomNav.getBadge(R.id.notificationsFragment)!!.number)
        runUntil { "homeFragment" in screensSeen() }
        assertEquals(R.id.homeFragment, home.destination())
        // the screen view's answer names the home screen's story, which opens by itself
        runUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HandlerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTabTapOpensItsScreenAndTheScreenViewIsRecorded() {
        val home = openHome()
        home.binding.bottomNav.findViewById<View>(R.id.jobsListFragment).performClick()
        runUntil { "jobsFragment" in screensSeen() }
        assertEquals(R.id.jobsFragment, home.destination())
        assertEquals(R.id.jobsListFragment, home.binding.bottomNav.selectedItemId)
        assertTrue("jobsFragment" in screensSeen())
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        val link = Intent(app, SplashActivity::class.java).putExtra("deeplink_url", "https://app.example/notifications/42")
        val home = openHome(link)
        runUntil { home.destination() == R.id.id_0419 }
        assertEquals(R.id.id_0419, home.destination())
        assertEquals("42", home.navHost().navController.currentBackStackEntry!!.arguments!!.getString("notificationId"))
    }

    @Test
    fun theNudgeSheetOpensOncePerTimeout() {
        PrefsHolder.prefs.edit().remove("nudge_bottom_sheet_last_shown_time").commit()
        val home = openHome()
        runUntil { home.destination() == R.id.id_0426 }
        assertEquals(R.id.id_0426, home.destination())
        assertTrue(PrefsHolder.prefs.getLong("nudge_bottom_sheet_last_shown_time", -1) > 0)
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf("leaderboard_entry"), user.state["shell_nudges_shown"] as Set<String>)

        // within the timeout, opening home again asks for no nudge
        val again = openHome()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(R.id.homeFragment, again.destination())
        @Suppress("UNCHECKED_CAST")
        assertEquals(setOf("leaderboard_entry"), user.state["shell_nudges_shown"] as Set<String>)
    }

    @Test
    fun aLocationFromTheLocationServiceIsSentToTheServer() {
        openHome()
        val fix = LocationBroadcastData().apply { latitude = 12.97; longitude = 77.59; source = "periodic" }
        app.sendBroadcast(Intent("SPOT_LOCATION_UPDATE").putExtra("DATA", fix))
        @Suppress("UNCHECKED_CAST")
        val sent = { user.state["shell_locations"] as List<Map<String, Any?>>? }
        runUntil { !sent().isNullOrEmpty() }
        assertEquals(12.97, sent()!!.single()["lat"])
        assertEquals("periodic", sent()!!.single()["event_ref_type"])
    }

    @Test
    fun aPushMessageBecomesANotificationWhoseTapOpensTheApp() {
        PrefsHolder.prefs.edit().putInt("UNREAD_NOTIFICATIONS", 3).commit()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-new")
        assertEquals("fcm-new", PrefsHolder.prefs.getString("FCM_TOKEN", null))

        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Your payout is on its way")
            putString("gcm.notification.body", "It reaches your bank today.")
            putString("notification_type", "generic")
            putString("deeplink_url", "https://app.example/notifications/42")
        }
        service.onMessageReceived(RemoteMessage(message))

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Your payout is on its way", shadowOf(posted).contentTitle.toString())
        assertEquals(4, PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0))

        // the tap: the notification's intent opens the app at the splash screen, which routes to the link
        posted.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val home = openHome(tap)
        runUntil { home.destination() == R.id.id_0419 }
        assertEquals(R.id.id_0419, home.destination())
    }
}
