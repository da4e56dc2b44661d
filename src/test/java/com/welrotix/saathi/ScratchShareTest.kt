package com.welrotix.saathi

import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.tls.PrefsHolder
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.IntentChooserFragment
import com.welrotix.saathi.presentation.features.referral_one_to_many.views.fragments.ShareFragment
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment
import com.welrotix.smartstaffcommon.views.ScratchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.job

/** Scratch cards (opened by the app's rewards link) and sharing the referral link (from the toolbar's referral card). */
@RunWith(RobolectricTestRunner::class)
class ScratchShareTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        ShadowLog.stream = System.out
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("96100000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() {
        Freshchat.resetUser(app)
        // FileProvider keeps its roots (this test's data dir) in a static cache that outlives the test
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The app from its launcher to HomeActivity, with the link a notification or a home card carries. */
    private fun openHome(link: String? = null): HomeActivity {
        return launchHome(link)
    }

    /** KYC stored an Aadhaar number and a payout account: the settings say the worker is verified. */
    private fun verified() {
        user.state["aadhar_number"] = "234567890123"
        user.state["upi_id"] = "worker@upi"
    }

    private fun HomeActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The share sheet's view (a dialog over the home screen). */
    private fun HomeActivity.shareSheet(): View? =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.fragments
            .filterIsInstance<ShareFragment>().firstOrNull()?.view

    private fun visible(v: View): Boolean = v.visibility == View.VISIBLE && (v.parent !is View || visible(v.parent as View))

    private fun RecyclerView.texts() = (0 until childCount).flatMap { i ->
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(getChildAt(i)); out
    }

    private fun HomeActivity.openScratchCards(unscratched: Int = 2): Pair<RecyclerView, RecyclerView> {
        val home = this
        runUntil { home.destination() == R.id.telvoRioFragment && home.findViewById<RecyclerView>(R.id.horizontalScratchRv)?.adapter?.itemCount == unscratched }
        assertEquals(unscratched, findViewById<RecyclerView>(R.id.horizontalScratchRv).adapter!!.itemCount)
        return findViewById<RecyclerView>(R.id.horizontalScratchRv) to findViewById(R.id.rv)
    }

    /** A finger across the whole card, then the frame the screen draws. */
    private fun scratch(view: ScratchView) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, view.width / 2f, view.height - 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, view.width - 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, view.width - 1f, 1f, 0))
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun aNewCardIsScratchedItsRewardShownAndTheCardThenListedAsScratched() {
        verified()
        val home = openHome("exampleapp://scratch_cards")
        val (strip, grid) = home.openScratchCards()
        assertEquals(0, grid.childCount)

        strip.getChildAt(0).findViewById<View>(R.id.imageIv).performClick()
        val overlay = home.findViewById<View>(R.id.horizontalScratchLayout)
        val scratchView = home.findViewById<ScratchView>(R.id.imageViewScratchTimer)
        runUntil { overlay.visibility == View.VISIBLE && scratchView.width > 0 }
        assertTrue(visible(scratchView))
        scratch(scratchView)

        // the reward (its title) or, for a card without one, the no-reward text
        val title = home.findViewById<TextView>(R.id.emiAmountTV)
        val noReward = home.findViewById<TextView>(R.id.withdrawableTextView)
        runUntil { visible(title) || visible(noReward) }
        val shown = if (visible(title)) title.text.toString() else noReward.text.toString()
        val coupon = home.findViewById<TextView>(R.id.withdrawableBalanceTemp)
        println("REWARD $shown ${coupon.text}")
        assertTrue(shown in setOf("Rs. 50 mobile recharge", "10% off on groceries", "Better luck next time"))
        assertEquals(visible(title), visible(coupon) && coupon.text.matches(Regex("(RCH|GRC)-[A-Z0-9]{8}")))

        // the scratched card is in the grid with the same reward
        runUntil { grid.childCount == 1 }
        assertEquals(shown, grid.texts().first())
        if (visible(title)) assertTrue(coupon.text.toString() in grid.texts())
        // the card list that the scratch reloaded is the only one kept: the view model runs no list of the first load
        val screen = home.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as TelvoRioFragment
        assertEquals(0, screen.telvoRioViewModel.viewModelScope.coroutineContext.job.children.count())

        // later, the screen offers one card to scratch and lists the scratched one with its reward
        val (stripLater, gridLater) = openHome("exampleapp://scratch_cards").openScratchCards(unscratched = 1)
        runUntil { gridLater.childCount == 1 }
        assertEquals(1, stripLater.adapter!!.itemCount)
        assertEquals(shown, gridLater.texts().first())
    }

    @Test
    fun anUnverifiedWorkerGetsTheKycDialogInsteadOfTheCard() {
        val home = openHome("exampleapp://scratch_cards")
        val (strip, grid) = home.openScratchCards()
        strip.getChildAt(0).findViewById<View>(R.id.imageIv).performClick()
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Complete your KYC to scratch your cards and win rewards.", dialog.findViewById<TextView>(R.id.noteTV).text.toString())
        assertFalse(visible(home.findViewById(R.id.horizontalScratchLayout)))
        assertEquals(2, strip.adapter!!.itemCount)
        assertEquals(0, grid.childCount)
    }

    @Test
    fun theGenericShareSendsTheWorkersLinkAndTheCopyButtonCopiesIt() {
        val home = openHome()
        runUntil { home.destination() == R.id.homeFragment && home.findViewById<View>(2131363213)?.let(::visible) == true }
        home.findViewById<View>(2131363213).performClick()
        runUntil { home.destination() == R.id.stats_fragment && home.shareSheet()?.findViewById<TextView>(R.id.id_0644)?.text?.isNotEmpty() == true }
        val sheet = home.shareSheet()!!
        val link = "https://referral-site.example/r/" + user.state["share_referral_code"]

        while (shadowOf(app).nextStartedActivity != null) Unit
        sheet.findViewById<View>(R.id.id_0644).performClick()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Join Saathi with my code ${user.state["share_referral_code"]} and find work near you.\n$link",
            share.getStringExtra(Intent.EXTRA_TEXT))

        sheet.findViewById<View>(R.id.id_03a2).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aFacebookShareOfTheCardImageGoesThroughTheInAppChooserAndIsRecorded() {
        // Facebook is installed and takes shared text and images
        val facebook = installApp("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandler", "Facebook",
            "text/plain", "image/*")

        val home = openHome()
        runUntil { home.destination() == R.id.homeFragment && home.findViewById<View>(2131363213)?.let(::visible) == true }
        home.findViewById<View>(2131363213).performClick()
        runUntil { home.shareSheet()?.findViewById<TextView>(R.id.id_0644)?.text?.isNotEmpty() == true }
        home.shareSheet()!!.findViewById<View>(R.id.id_01f7).performClick()

        // the card image is saved and offered to Facebook's image target
        val chooser = { (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager
            .fragments.filterIsInstance<IntentChooserFragment>().firstOrNull()?.view }
        runUntil { chooser()?.findViewById<RecyclerView>(R.id.id_0343)?.childCount == 1 }
        while (shadowOf(app).nextStartedActivity != null) Unit
        var target: View = chooser()!!.findViewById<RecyclerView>(R.id.id_0343).getChildAt(0)
        while (!target.hasOnClickListeners()) target = (target as ViewGroup).getChildAt(0)
        target.performClick()

        var sent: Intent? = null
        runUntil { sent = shadowOf(app).nextStartedActivity; sent != null }
        assertEquals(ComponentName("com.facebook.katana", facebook.name), sent!!.component)
        val image = sent!!.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("com.welrotix.saathi.provider", image.authority)
        assertTrue(app.contentResolver.openInputStream(image)!!.use { it.readBytes().isNotEmpty() })
        @Suppress("UNCHECKED_CAST")
        val shares = user.state["shares"] as List<Map<String, Any?>>
        assertEquals("facebook", shares.single()["platform_type"])
        assertEquals(facebook.name, shares.single()["identifier_type"])
        // Facebook's copy type is the link alone
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://referral-site.example/r/" + user.state["share_referral_code"], clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** An app on the phone (installed) whose activity takes ACTION_SEND shares of these types. */
    private fun installApp(pkg: String, activity: String, label: String, vararg types: String): ActivityInfo {
        val info = ActivityInfo().apply {
            packageName = pkg; name = activity; applicationInfo = ApplicationInfo().apply { packageName = pkg }
            nonLocalizedLabel = label
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = info.applicationInfo; activities = arrayOf(info)
        })
        for (type in types) shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setPackage(pkg).setType(type), ResolveInfo().apply { activityInfo = info })
        return info
    }

    /**
     * A reward card on the screen: the worker has four referrals (a card each besides the two welcome cards),
     * and scratches the first card offered until one has a reward (a card may have none). Returns the screen
     * and how many cards are left to scratch.
     */
    private fun scratchAReward(): Pair<HomeActivity, Int> {
        user.state["referrals"] = MutableList(4) { mutableMapOf<String, Any>("num_of_shifts" to 0) }
        for (left in 6 downTo 1) {
            val home = openHome("exampleapp://scratch_cards")
            val (strip, _) = home.openScratchCards(unscratched = left)
            strip.getChildAt(0).findViewById<View>(R.id.imageIv).performClick()
            val scratchView = home.findViewById<ScratchView>(R.id.imageViewScratchTimer)
            runUntil { visible(scratchView) && scratchView.width > 0 }
            scratch(scratchView)
            val title = home.findViewById<TextView>(R.id.emiAmountTV)
            val noReward = home.findViewById<TextView>(R.id.withdrawableTextView)
            runUntil { visible(title) || visible(noReward) }
            if (visible(title)) return home to left - 1
        }
        fail("no card had a reward"); throw IllegalStateException()
    }

    private val redirects = mapOf("Rs. 50 mobile recharge" to "https://app.example/rewards/recharge",
        "10% off on groceries" to "https://app.example/rewards/grocery", "Rs. 100 shopping voucher" to "https://app.example/rewards/voucher")

    @Test
    fun claimNowOpensTheRewardsLinkAndTheCardIsThenListedAsClaimed() {
        verified()
        val (home, left) = scratchAReward()
        val title = home.findViewById<TextView>(R.id.emiAmountTV).text.toString()
        assertTrue(home.findViewById<TextView>(R.id.balanceTitleTV).text.startsWith("Valid till "))
        val claim = home.findViewById<TextView>(R.id.amountRepaidTextView)
        assertTrue(visible(claim))
        assertEquals("Claim now", claim.text.toString())

        while (shadowOf(app).nextStartedActivity != null) Unit
        claim.performClick()
        var opened: Intent? = null
        runUntil { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(redirects[title], opened!!.dataString)

        // later, the scratched cards list the reward as claimed
        val (_, grid) = openHome("exampleapp://scratch_cards").openScratchCards(unscratched = left)
        runUntil { grid.childCount == 6 - left }
        assertTrue("Claimed" in grid.texts())
        assertFalse(grid.texts().any { it.startsWith("Valid till ") })
    }

    @Test
    fun aRewardPastItsValidityIsListedAsExpired() {
        verified()
        val (home, left) = scratchAReward()
        val coupon = home.findViewById<TextView>(R.id.withdrawableBalanceTemp).text.toString()
        // time passes: the rewards' validity (60 days for welcome cards, 30 for referral cards) is over
        @Suppress("UNCHECKED_CAST")
        for (card in user.state["scratch_cards"] as List<Any>)
            card.javaClass.getDeclaredField("rewardExpiresAt").apply { isAccessible = true }.setLong(card, System.currentTimeMillis() - 1)

        val (_, grid) = openHome("exampleapp://scratch_cards").openScratchCards(unscratched = left)
        runUntil { grid.childCount == 6 - left }
        assertTrue("Expired" in grid.texts())
        assertTrue(coupon in grid.texts())
        assertFalse(grid.texts().any { it.startsWith("Valid till ") })
    }

    @Test
    fun aWhatsAppShareSendsTheCardImageAndTheWorkersLinkToWhatsApp() {
        installApp("com.whatsapp", "com.whatsapp.ContactPicker", "WhatsApp", "text/plain", "image/*")
        val home = openHome()
        runUntil { home.destination() == R.id.homeFragment && home.findViewById<View>(2131363213)?.let(::visible) == true }
        home.findViewById<View>(2131363213).performClick()
        runUntil { home.shareSheet()?.findViewById<TextView>(R.id.id_0644)?.text?.isNotEmpty() == true }
        while (shadowOf(app).nextStartedActivity != null) Unit
        home.shareSheet()!!.findViewById<View>(R.id.id_0356).performClick()

        var chooser: Intent? = null
        runUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("com.whatsapp", share.`package`)
        val code = user.state["share_referral_code"]
        assertEquals("I earn with Saathi. Join with my code $code and start working near you.\nhttps://referral-site.example/r/$code",
            share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("image/*", share.type)
        val image = share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("com.welrotix.saathi.provider", image.authority)
        assertTrue(app.contentResolver.openInputStream(image)!!.use { it.readBytes().isNotEmpty() })
    }
}
