package com.welrotix.saathi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tls.PrefsHolder
import app.ui.binding.PageLayoutBinding
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity
import androidx.navigation.fragment.NavHostFragment
import app.carousel.CarouselFragment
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The home screen of a signed-in worker: the feed the server builds for the worker, pull to refresh, a new profile
 * picture, the update prompt, the PAN deadline card, refer now, a related job, the chat card and a video.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("98300000%02d".format(workers.incrementAndGet()))
        user.name = "Asha Devi"
        // two referrals: one has worked 12 shifts
        user.state["referrals"] = mutableListOf(mutableMapOf<String, Any>("num_of_shifts" to 12), mutableMapOf<String, Any>("num_of_shifts" to 0))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to HomeActivity, whose first tab is the home screen. */
    private fun openHome(): HomeFragment {
        val activity = launchHome()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        return (host.childFragmentManager.primaryNavigationFragment as HomeFragment)
            .also { screen -> runUntil { "Asha Devi" in texts(screen.binding.root) } }
    }

    /** The value shown after a label (a stat's count). */
    private fun List<String>.after(label: String) = get(indexOf(label) + 1)

    @Test
    fun homeShowsTheFeedTheServerBuildsForTheWorker() {
        val shown = texts(openHome().binding.root)
        assertTrue(shown.containsAll(listOf("Asha Devi", "Complete your KYC to get verified", "Add your Aadhaar number", "Add PAN", "Saathi program")))
        assertEquals("2", shown.after("Workers referred"))
        assertEquals("1", shown.after("Working now"))
        assertEquals("12", shown.after("Shifts completed"))
    }

    @Test
    fun aWorkerWithKycDoneIsShownVerifiedWithoutTheKycAndPanCards() {
        user.state.putAll(mapOf("aadhar_number" to "234567890124", "upi_id" to "asha@upi", "pan_number" to "ABCPD1234E"))
        val shown = texts(openHome().binding.root)
        assertTrue("Verified Saathi" in shown)
        // the next thing to give is a profile picture; nothing asks for KYC or a PAN
        assertTrue("Add a profile picture" in shown)
        assertTrue(shown.none { it in listOf("Complete your KYC to get verified", "Add your Aadhaar number", "Add PAN", "Finish your KYC") })
    }

    @Test
    fun pullingDownReloadsTheFeed() {
        val home = openHome()
        // meanwhile the server has a third referral and the worker's new name
        @Suppress("UNCHECKED_CAST")
        (user.state["referrals"] as MutableList<Any>).add(mutableMapOf("num_of_shifts" to 3))
        user.name = "Asha Kumari"

        val layout = home.binding.refresher
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20f, 0))
        for (y in 60..900 step 120) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900f, 0))

        assertTrue(layout.isRefreshing)
        // the spinner calls the screen back when its move animation ends, at a drawn frame; Robolectric
        // draws no frames, so the test ends that animation as the frame would
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it.javaClass.simpleName == "CircleImageView" }
        spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)

        runUntil { "Asha Kumari" in texts(home.binding.root) && !layout.isRefreshing }
        val shown = texts(home.binding.root)
        assertTrue("Asha Kumari" in shown)
        assertEquals("3", shown.after("Workers referred"))
        assertEquals("15", shown.after("Shifts completed"))
        assertTrue(!layout.isRefreshing)
    }

    /** A 1200x800 chequered JPEG in the worker's gallery, under a content URI as the picker gives it. */
    private fun galleryImage(): Uri {
        val bitmap = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.BLACK) }
        val white = Paint().apply { color = Color.WHITE }
        for (x in 0 until 1200 step 40) for (y in 0 until 800 step 40) {
            if ((x + y) / 40 % 2 == 0) canvas.drawRect(x.toFloat(), y.toFloat(), x + 40f, y + 40f, white)
        }
        val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
        val uri = Uri.parse("content://gallery.test/images/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }

    /** The colours the view draws (0 black, 1 white, 2 other), as the worker sees them. */
    private fun shades(view: View): Set<Int> {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val shades = mutableSetOf<Int>()
        for (x in 0 until bitmap.width) for (y in 0 until bitmap.height) {
            val c = bitmap.getPixel(x, y)
            shades += when { Color.red(c) < 60 && Color.alpha(c) > 200 -> 0; Color.red(c) > 200 && Color.green(c) > 200 -> 1; else -> 2 }
        }
        return shades
    }

    @Test
    fun aNewProfilePictureFromTheGalleryIsUploadedAndShown() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = openHome()
        val activity = home.requireActivity()
        // the worker taps the profile picture and picks "Upload from gallery"
        home.binding.shareIcon.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val gallery = texts(dialog.window!!.decorView).let { dialogTexts ->
            assertEquals(listOf("Take a picture", "Upload from gallery"), dialogTexts.filter { it.startsWith("Take") || it.startsWith("Upload") })
            findText(dialog.window!!.decorView, "Upload from gallery")!!
        }
        gallery.performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(galleryImage()))

        // the picked picture goes to the upload screen, where the worker saves it
        val uploadIntent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ImageUploadActivity::class.java.name, uploadIntent.component!!.className)
        val upload = Robolectric.buildActivity(ImageUploadActivity::class.java, uploadIntent).setup().get()
        val save = upload.binding.secondObject as PageLayoutBinding
        runUntil { (save.thirdView as TextView).text.toString() == "Save" }
        (save.thirdView as View).performClick()
        shadowOf(activity).receiveResult(uploadIntent, Activity.RESULT_OK, shadowOf(upload).resultIntent)

        // the server stores it, the screen says so and shows the stored picture
        runUntil { user.state["profile_picture"] != null && 1 in shades(home.binding.shareIcon) }
        assertEquals(1, (user.state["profile_picture"] as Map<*, *>)["version"])
        assertEquals("Profile picture updated", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf(0, 1), shades(home.binding.shareIcon) - 2)
    }

    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun HomeFragment.navController() =
        (requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /** The screen the home screen's navigation shows now. */
    private fun HomeFragment.screen() =
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun aNewerVersionForTheWorkerShowsTheUpdatePromptThatOpensTheStore() {
        user.state["app_update"] = mapOf("latest_version_code" to 200700, "update_type" to "immediate")
        val home = openHome()
        val card = home.binding.footer
        runUntil { card.fifthView.visibility == View.VISIBLE }
        assertEquals(listOf("A new version of Saathi is out", "Update now for the latest features", "Update now"), texts(card.fifthView))
        card.downloadBtn.performClick()
        val store = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", store.dataString)
    }

    @Test
    fun aFlexibleUpdateCanWaitADay() {
        user.state["app_update"] = mapOf("latest_version_code" to 200700)
        val card = openHome().binding.footer
        runUntil { card.fifthView.visibility == View.VISIBLE }
        assertTrue("Later" in texts(card.fifthView))
        card.laterBtn.performClick()
        assertEquals(View.GONE, card.fifthView.visibility)
        // on the next start the prompt stays hidden
        val again = openHome().binding.footer
        assertTrue(texts(again.titleTv).contains("A new version of Saathi is out"))
        assertEquals(View.GONE, again.fifthView.visibility)
    }

    @Test
    fun theAppsOwnVersionShowsNoUpdatePrompt() {
        assertEquals(View.GONE, openHome().binding.footer.fifthView.visibility)
    }

    @Test
    fun thePanDeadlineCardOpensThePanStepOfKyc() {
        val home = openHome()
        val card = home.binding.tdsCard
        assertEquals(View.VISIBLE, card.rootCard.visibility)
        assertTrue(texts(card.rootCard).containsAll(listOf("Add your PAN before the deadline to avoid a higher TDS cut", "Days", "Hours", "Add PAN")))
        card.rootCard.performClick()
        runUntil { home.screen() is KycFragment }
        assertEquals(R.id.id_0420, home.navController().currentDestination!!.id)
        assertEquals(3, home.screen()!!.requireArguments().getInt("step"))
    }

    @Test
    fun theAadhaarAlertOpensTheAadhaarStepOfKyc() {
        val home = openHome()
        val alert = home.binding.header.constraintRoot
        assertTrue("Add your Aadhaar number" in texts(alert))
        alert.performClick()
        runUntil { (home.screen() as? KycFragment)?.sections?.isNotEmpty() == true }
        assertEquals(R.id.id_0420, home.navController().currentDestination!!.id)
        assertEquals("Verify your Aadhaar", home.screen()!!.requireView().findViewById<TextView>(R.id.kyc_section_title).text.toString())
    }

    @Test
    fun referNowOpensTheReferralsOfAWorkerWhoHasReferred() {
        val home = openHome()
        home.binding.actionButton.performClick()
        runUntil { home.screen() is ReferralFragment }
        assertEquals("home_page", home.screen()!!.requireArguments().getString("source_screen"))
    }

    @Test
    fun referNowOpensTheShareSheetForAWorkerWhoHasReferredNobody() {
        user.state.remove("referrals")
        val home = openHome()
        home.binding.actionButton.performClick()
        val host = home.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host)!!
        fun sheet() = host.childFragmentManager.fragments.filterIsInstance<ShareFragment>().firstOrNull()?.view
        // the sheet shows its share button
        runUntil { sheet()?.findViewById<TextView>(R.id.id_0644)?.text?.isNotEmpty() == true }
        assertEquals(R.id.stats_fragment, home.navController().currentDestination!!.id)
    }

    @Test
    fun aRelatedJobOpensItsDetailsAndBackReturnsHome() {
        val home = openHome()
        val jobs = home.binding.relatedList
        runUntil { (jobs.adapter?.itemCount ?: 0) > 1 && jobs.childCount > 0 }
        jobs.getChildAt(0).performClick()
        runUntil { (home.screen() as? JobDetailsFragment)?.binding?.businessName?.text?.isNotEmpty() == true }
        assertEquals("home_page", (home.screen() as JobDetailsFragment).jobArgs.sourceScreen)

        val activity = home.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { (activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.view != null }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        assertEquals(R.id.homeFragment, nav.currentDestination!!.id)
        assertEquals(listOf(R.id.nav_main, R.id.homeTabFragment, R.id.homeFragment), nav.currentBackStack.value.map { it.destination.id })
    }

    @Test
    fun theChatCardOpensSupport() {
        val home = openHome()
        val card = home.binding.chatSupportLayout
        assertTrue(texts(card.rootView).containsAll(listOf("Need help?", "Chat with us or ask for a call back.", "Chat with us")))
        ((card.topView as app.ui.binding.StatusBinding).firstView as View).performClick()
        val support = shadowOf(app).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, support.component!!.className)
        assertEquals("home_page", support.getStringExtra("from_where"))
    }

    @Test
    fun theCarouselsVideoPlaysOnHomeAndCloses() {
        val home = openHome()
        val pager = home.binding.carousel.viewPager!!
        runUntil { (pager.adapter?.count ?: 0) == 4 }
        pager.currentItem = 3
        runUntil { home.childFragmentManager.fragments.any { it is CarouselFragment && it.requireArguments().getInt("position") == 3 && it.view != null } }
        home.childFragmentManager.fragments.single { it is CarouselFragment && it.requireArguments().getInt("position") == 3 }
            .requireView().performClick()

        assertEquals(View.VISIBLE, home.binding.videoLayout.visibility)
        val player = shadowOf(home.binding.webViewVideoPlayer).lastLoadData
        assertTrue("videoId: 'saathiIntro01'" in player.data)

        // the close button stops it and hides the player
        home.binding.playVideoIv.performClick()
        assertEquals(View.GONE, home.binding.videoLayout.visibility)
        assertTrue("'autoplay': 0" in shadowOf(home.binding.webViewVideoPlayer).lastLoadData.data)
    }
}
