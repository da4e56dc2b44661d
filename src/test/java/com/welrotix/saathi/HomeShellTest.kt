package com.welrotix.saathi

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.languages.views.fragments.LanguageBottomSheetFragment
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast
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
        storeSession(user)
    }

    /** The chat stand-in keeps its user for the JVM; a test leaves it as a new install has it. */
    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher: the splash screen routes the signed-in worker to HomeActivity. */
    private fun openHome(launch: Intent = Intent(app, SplashActivity::class.java)): HomeActivity {
        return launchHome(launch = launch)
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

    @Suppress("UNCHECKED_CAST")
    private fun statusAsked(): List<String> = user.state["shell_status_asked"] as List<String>? ?: emptyList()

    /** Home for a worker whose settings ask for the app language: the prompt opens the language sheet. */
    private fun openLanguagePrompt(): HomeActivity {
        user.state["language_prompt"] = true
        val home = openHome()
        runUntil { home.destination() == R.id.languageSelectionFragment }
        assertEquals(R.id.languageSelectionFragment, home.destination())
        return home
    }

    private fun HomeActivity.languageList(): RecyclerView {
        val sheet = navHost().childFragmentManager.fragments.filterIsInstance<LanguageBottomSheetFragment>().single()
        val list = sheet.requireView().findViewById<RecyclerView>(2131363237)
        runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** Taps the language at [position] on the sheet. */
    private fun HomeActivity.pickLanguage(position: Int) {
        val list = languageList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    @Test
    fun theLanguagePromptOpensTheLanguageSheet() {
        val home = openLanguagePrompt()
        val list = home.languageList()
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals("Choose your language", list.rootView.findViewById<TextView>(2131363238).text.toString())
    }

    @Test
    fun aLanguagePickedOnTheSheetIsStoredAndSentToTheServer() {
        val home = openLanguagePrompt()
        home.pickLanguage(1)
        runUntil { user.language == "hindi" && home.destination() != R.id.languageSelectionFragment }
        assertEquals("hindi", user.language)
        assertEquals("hindi", PrefsHolder.prefs.getString("preferred_app_language", null))
        assertEquals("ऐप की भाषा हिन्दी कर दी गई है", ShadowToast.getTextOfLatestToast())
        assertEquals(null, user.state["language_prompt"])
    }

    @Test
    fun afterALanguageChangeTheSettingsAreRefreshedAndTheTabsRebuilt() {
        val home = openLanguagePrompt()
        home.pickLanguage(1)
        val menu = home.binding.bottomNav.menu
        runUntil { menu.getItem(0).title.toString() == "होम" }
        assertEquals(listOf("होम", "नौकरियां", "रेफ़रल", "सूचनाएं", "और"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        val cached = Gson().fromJson(PrefsHolder.prefs.getString("saathi_settings", null), SaathiSettings::class.java)
        assertEquals("hindi", cached.preferredAppLanguage)
        assertEquals(false, cached.showLanguagePrompt)
    }

    @Test
    fun aReferralRateCardLinkOpensTheReferralsPageAsTheRateCard() {
        val link = Intent(app, SplashActivity::class.java)
            .putExtra("deeplink_url", "https://app.example/mobile_app/referral_rate_card?deeplink_data={\"tier\":\"gold\"}")
        val home = openHome(link)
        val referrals = { home.navHost().navController.currentBackStack.value.lastOrNull { it.destination.id == R.id.id_0422 } }
        runUntil { referrals() != null }
        val data = JSONObject(referrals()!!.arguments!!.getString("deeplink_data")!!)
        assertEquals(true, data.getBoolean("referral_rate_card"))
        assertEquals("gold", data.getString("tier"))
    }

    @Test
    fun aSupportLinkOpensTheSupportChat() {
        openHome(Intent(app, SplashActivity::class.java).putExtra("deeplink_url", "exampleapp://support"))
        var chat: Intent? = null
        runUntil {
            chat = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == SupportActivity::class.java.name }
            chat != null
        }
        assertEquals("branch", chat!!.getStringExtra("from_where"))
    }

    @Test
    fun aTabsToolbarShowsTheBadgeAndRewardAndItsBellOpensTheNotifications() {
        val home = openHome()
        home.binding.bottomNav.findViewById<View>(R.id.jobsListFragment).performClick()
        runUntil { "Jobs" in statusAsked() }
        val toolbar = home.binding.bodyView as ViewGroup
        assertEquals("${PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0)}", toolbar.findViewById<TextView>(2131363451).text.toString())
        assertEquals("₹100", toolbar.findViewById<TextView>(2131363212).text.toString())
        toolbar.findViewById<View>(2131362903).performClick()
        runUntil { home.destination() == R.id.notification_fragment }
        assertEquals(R.id.notification_fragment, home.destination())
    }
}
