package com.welrotix.saathi

import android.Manifest
import androidx.navigation.NavDestination.Companion.hierarchy
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.tls.PrefsHolder
import app.ui.binding.StatusBinding
import backend.Store
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.RemoteMessage
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.more.views.fragments.MoreFragment
import com.welrotix.saathi.presentation.features.notifications.viewmodels.NotificationViewModel
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationViewFragment
import com.welrotix.saathi.presentation.features.notifications.views.fragments.NotificationsFragment
import app.notifications.ui.noNotificationsTv
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.job

/**
 * Notifications (the list, a notification, its OK button), More (profile, picture, call back, logout, the chat badge) and
 * Support (chat, call back, texts, the chat's restore id), from the tabs of a signed-in worker against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsMoreSupportTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User
    private lateinit var token: String

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("97300000%02d".format(workers.incrementAndGet()))
        user.name = "Asha Devi"
        token = storeSession(user)
        PrefsHolder.prefs.edit().putBoolean("app_open_not_first_time", true).commit()
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    private fun openHome(): HomeActivity {
        return launchHome()
    }

    private fun HomeActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    private fun HomeActivity.screen() = navHost().childFragmentManager.primaryNavigationFragment

    private fun HomeActivity.openTab(id: Int) {
        binding.bottomNav.findViewById<View>(id).performClick()
        runUntil { navHost().navController.currentDestination?.parent?.id == id && shown() }
    }

    /** The screen of the current destination is on and has its view. */
    private fun HomeActivity.shown(): Boolean {
        val destination = navHost().navController.currentDestination as? FragmentNavigator.Destination
        return screen()?.javaClass?.name == destination?.className && screen()?.view != null
    }

    private fun texts(v: View): List<String> = when {
        v is TextView -> listOf(v.text.toString())
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Suppress("UNCHECKED_CAST")
    private fun notifications() = user.state["notifications"] as List<Map<String, Any?>>?

    @Suppress("UNCHECKED_CAST")
    private fun callbacks() = user.state["callback_requests"] as List<Map<String, Any?>>?

    /** The status of a call with this token (as the app sends it). */
    private fun statusWith(token: String): Int {
        val connection = URL(backend.url() + "api/profile").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", token)
        connection.setRequestProperty("X-Source", "saathi_app")
        connection.setRequestProperty("X-Platform", "android")
        return connection.responseCode.also { connection.disconnect() }
    }

    /** The Notifications tab's list, its rows laid out. */
    private fun HomeActivity.openNotifications(): RecyclerView {
        openTab(R.id.notificationsFragment)
        val list = screen() as NotificationsFragment
        runUntil { list.adapter.itemCount > 0 }
        return list.requireView().findViewById<RecyclerView>(R.id.recyclerView).apply { layOut() }
    }

    /** A row's tap opens its notification; the screen once its details came. */
    private fun HomeActivity.openNotification(rows: RecyclerView, position: Int): NotificationViewFragment {
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        runUntil { shown() && (screen() as? NotificationViewFragment)?.notificationItem != null }
        return screen() as NotificationViewFragment
    }

    /** The More tab's screen, once the worker's profile came. */
    private fun HomeActivity.openMore(): MoreFragment {
        openTab(R.id.id_0424)
        val more = screen() as MoreFragment
        runUntil { more.binding.labelOne.text.isNotEmpty() }
        return more
    }

    @Test
    fun theNotificationsTabListsTheWorkersNotificationsAndOpensOne() {
        val home = openHome()
        assertTrue(PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0) > 0)
        val rows = home.openNotifications()
        // opening the list clears the unread count
        assertEquals(0, PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", -1))
        assertEquals(5, rows.adapter!!.itemCount)
        assertTrue("Welcome to Saathi" in texts(rows))
        // the list's pages live with the screen's collection, not in the view model
        assertEquals(0, ((home.screen() as NotificationsFragment).viewModel.value as NotificationViewModel).viewModelScope.coroutineContext.job.children.count())

        val details = home.openNotification(rows, 0)
        val shown = texts(details.requireView())
        assertTrue("Welcome to Saathi" in shown)
        assertTrue(shown.any { it.startsWith("Find jobs near you") })
        // the server marked it read, and only it
        assertEquals(listOf(true, false), notifications()!!.take(2).map { it["read"] })
    }

    @Test
    fun theOkButtonOfANotificationOpensItsStory() {
        val home = openHome()
        val details = home.openNotification(home.openNotifications(), 1)
        assertEquals("You have new scratch cards", details.notificationItem!!.title)
        while (shadowOf(app).nextStartedActivity != null) Unit
        details.requireView().findViewById<View>(R.id.moreButton).performClick()
        val story = shadowOf(app).nextStartedActivity
        assertEquals(HandlerActivity::class.java.name, story.component!!.className)
        assertEquals("weekly-reward", story.getStringExtra("handle"))
    }

    @Test
    fun okOnANotificationWithoutALinkReturnsToTheList() {
        val home = openHome()
        val details = home.openNotification(home.openNotifications(), 4)
        assertEquals("Need help?", details.notificationItem!!.title)
        details.requireView().findViewById<View>(R.id.moreButton).performClick()
        runUntil { home.screen() is NotificationsFragment && home.shown() }
        assertEquals(R.id.notificationFragment, home.navHost().navController.currentDestination?.id)
        assertEquals(R.id.notificationsFragment, home.binding.bottomNav.selectedItemId)
    }

    @Test
    fun moreShowsTheProfileAndRequestsACallBack() {
        val more = openHome().openMore()
        assertEquals("Asha Devi", more.binding.labelOne.text.toString())
        assertEquals(user.phone, more.binding.labelTwo.text.toString())
        assertEquals("App version 2.6.2 (200602)", more.binding.titleFragmentMore.text.toString())
        // the menu items of the settings
        runUntil { (more.binding.popup.adapter?.itemCount ?: 0) > 0 }
        more.binding.popup.layOut()
        assertTrue("Logout" in texts(more.binding.popup))

        more.binding.featuresCard.performClick()
        val dialog = more.callBackDialogContainer!!
        assertTrue(dialog.dialog.isShowing)
        dialog.binding.negativeButton.performClick()
        runUntil { !callbacks().isNullOrEmpty() }
        assertEquals("more", callbacks()!!.single()["screen_name"])
        assertEquals(user.phone, callbacks()!!.single()["phone"])

        // a second request while the first is open is not stored again
        more.binding.featuresCard.performClick()
        dialog.binding.negativeButton.performClick()
        runUntil { ShadowToast.getTextOfLatestToast()?.contains("already registered") == true }
        assertEquals(1, callbacks()!!.size)
    }

    @Test
    fun eachMoreRowOpensWhatItNames() {
        val home = openHome()
        fun row(name: String) = home.openMore().binding.popup.let { menu ->
            runUntil { (menu.adapter?.itemCount ?: 0) > 0 }
            menu.layOut()
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { name in texts(it) }
        }
        for ((name, tab) in listOf("KYC" to R.id.kycTab, "Payouts" to R.id.earningsFragment, "Tiers" to R.id.tiersTab, "Scratch cards" to R.id.scratchCardsTab)) {
            row(name).performClick()
            runUntil { home.navHost().navController.currentDestination?.parent?.id == tab && home.shown() }
            assertEquals(name, tab, home.navHost().navController.currentDestination?.parent?.id)
            // Back (home, or the More list) leaves a tab whose item the bar selects
            home.onBackPressedDispatcher.onBackPressed()
            runUntil { home.navHost().navController.currentDestination?.parent?.id != tab && home.shown() }
            assertTrue(name, home.navHost().navController.currentDestination!!.hierarchy.any { it.id == home.binding.bottomNav.selectedItemId })
        }
        row("Request a call back").performClick()
        (home.screen() as MoreFragment).callBackDialogContainer!!.binding.negativeButton.performClick()
        runUntil { !callbacks().isNullOrEmpty() }
        assertEquals("more", callbacks()!!.single()["screen_name"])
    }

    @Test
    fun aNewProfilePictureIsUploadedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val home = openHome()
        val more = home.openMore()
        more.binding.mapped.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.id_0673).performClick() // "take a picture"
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(ImageUploadActivity::class.java.name, camera.intent.component!!.className)
        assertEquals("profile_picture_image", camera.intent.getStringExtra("image_type"))

        // the camera screen saved the photo and hands back its path
        val photo = File(app.cacheDir, "profile.jpg")
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("profile_picture_data", photo.path))
        runUntil { user.state["profile_picture"] != null }
        assertTrue(user.state["profile_picture"] != null)
    }

    @Test
    fun logoutEndsTheSessionAndRestartsAtSignIn() {
        val home = openHome()
        val more = home.openMore()
        val menu = more.binding.popup
        runUntil { (menu.adapter?.itemCount ?: 0) > 0 }
        menu.layOut()
        val logout = (0 until menu.childCount).map { menu.getChildAt(it) }.first { "Logout" in texts(it) }
        logout.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue("Are you sure you want to log out?" in texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.yesButton).performClick()
        var restart: Intent? = null
        runUntil { restart = shadowOf(app).nextStartedActivity; restart?.component?.className == SplashActivity::class.java.name }
        assertEquals(SplashActivity::class.java.name, restart!!.component!!.className)
        // prefs wiped but the first-open flag; the chat forgot the worker; the old token is refused
        assertNull(PrefsHolder.prefs.getString("auth_key", null))
        assertTrue(PrefsHolder.prefs.getBoolean("app_open_not_first_time", false))
        assertNull(Freshchat.getInstance(app).user.externalId)
        assertEquals(401, statusWith(token))

        // the restarted app opens the phone sign-in (id_05a0)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        val navHost = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        runUntil { navHost.navController.currentDestination?.id == R.id.id_05a0 }
        assertEquals(R.id.id_05a0, navHost.navController.currentDestination?.id)
    }

    @Test
    fun supportOpensTheChatRequestsACallBackAndSyncsTheRestoreId() {
        // an agent's message waits in the chat: the More screen's chat card counts it
        Freshchat.handleFcmMessage(app, RemoteMessage(Bundle().apply { putString("source", "freshchat") }))
        val more = openHome().openMore()
        val card = more.binding.chatSupportLayout.topView as StatusBinding
        assertEquals("1", (card.secondView as TextView).text.toString())

        (card.firstView as View).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, open.component!!.className)
        assertEquals("more", open.getStringExtra("from_where"))
        val support = Robolectric.buildActivity(SupportActivity::class.java, open).setup().get()
        runUntil { "We will help you resolve your queries." in texts(support.binding.rootLayout) }
        assertTrue("We are available from 8:00AM to 11:00PM." in texts(support.binding.rootLayout))

        val chat = Freshchat.getInstance(app)
        val opened = chat.conversationsOpened
        support.binding.actionButton.performClick()
        assertEquals(opened + 1, chat.conversationsOpened)
        assertTrue("chat_opening_point" in chat.trackedEvents)

        (support.binding.secondaryButton as View).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("Do you want us to call you back?" in texts(dialog.window!!.decorView))
        clickText(dialog.window!!.decorView, "Request a call back")
        runUntil { !callbacks().isNullOrEmpty() }
        assertEquals("support", callbacks()!!.single()["screen_name"])
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Thank you. Our team will call you back within 24 hours.", ShadowToast.getTextOfLatestToast())

        // the chat makes a restore id for the worker: the app keeps it and sends it to the server
        chat.identifyUser(user.id.toString(), null)
        runUntil { user.state["freshchat_restore_id"] != null }
        assertEquals(chat.user.restoreId, user.state["freshchat_restore_id"])
        assertEquals(chat.user.restoreId, PrefsHolder.prefs.getString("fresh_chat_saathi_restore_id", null))
    }

    @Test
    fun theHomeChatCardOpensSupportWhereACallBackIsRequested() {
        val home = openHome()
        runUntil { home.screen() is HomeFragment && home.screen()?.view != null }
        val card = (home.screen() as HomeFragment).binding.chatSupportLayout.topView as StatusBinding
        (card.firstView as View).performClick()
        val open = shadowOf(app).nextStartedActivity
        assertEquals("home_page", open.getStringExtra("from_where"))
        val support = Robolectric.buildActivity(SupportActivity::class.java, open).setup().get()
        runUntil { support.dialogStrings?.isNotEmpty() == true }
        (support.binding.secondaryButton as View).performClick()
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Request a call back")
        runUntil { !callbacks().isNullOrEmpty() }
        // the support screen sends its own name, whichever screen opened it
        assertEquals(listOf("saathi_app", "support", user.phone), callbacks()!!.single().let { listOf(it["source"], it["screen_name"], it["phone"]) })
    }

    @Test
    fun aWorkerWithoutNotificationsSeesTheEmptyList() {
        user.state["notifications"] = mutableListOf<Map<String, Any?>>()
        val home = openHome()
        assertEquals(0, PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", -1))
        home.openTab(R.id.notificationsFragment)
        val list = home.screen() as NotificationsFragment
        runUntil { list.binding!!.noNotificationsTv.visibility == View.VISIBLE }
        assertEquals(0, list.adapter.itemCount)
        assertEquals(View.GONE, list.binding!!.bodyView.visibility)
        assertEquals("You have no notifications yet", list.binding!!.noNotificationsTv.text.toString())
    }

    private fun clickText(v: View, text: String): Boolean = when {
        v is TextView && v.text.toString() == text -> v.performClick().let { true }
        v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
        else -> false
    }
}
