package com.welrotix.saathi

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import app.tls.PrefsHolder
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.sign_in.views.fragments.VideoExplanationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit

/** Sign-in from the app's start: phone number, OTP, the onboarding steps. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = TestBackend.backend
    /** The stand-in prints each OTP it sends, as an SMS gateway would: the test reads them here. */
    private val sms = ByteArrayOutputStream()
    private lateinit var activity: SplashActivity
    private lateinit var nav: NavController

    @Before
    fun startNewInstall() {
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); sms.write(b) }
        }, true))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PrefsHolder.prefs.edit().remove("auth_key").commit()
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        nav = activity.navHostFragment.navController
        runUntil { nav.currentDestination?.id == R.id.id_05a0 }
    }

    /** Lets pending answers arrive and the screen take them in. */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(30) }

    private fun screen(): Fragment = activity.navHostFragment.childFragmentManager.primaryNavigationFragment!!
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)
    private fun texts(v: View = screen().requireView()): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lastOtp(phone: String): String =
        Regex("OTP for \\+91$phone: (\\d+)").findAll(sms.toString()).last().groupValues[1]

    private fun enterPhone(phone: String) {
        view<EditText>(2131362209).setText(phone)
        view<CheckBox>(2131362039).isChecked = true
        view<View>(2131362113).performClick()
    }

    private fun clickItem(listId: Int, position: Int) = clickRow(view(listId), position)

    private fun firstList(v: View = screen().requireView()): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstList(g.getChildAt(it)) } }

    /** The shown buttons of the screen, in layout order. */
    private fun buttons(v: View = screen().requireView()): List<View> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is android.widget.Button -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickRow(list: RecyclerView?, position: Int) {
        list!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The row's view that takes the tap: the row itself or its first child with a click listener. */
    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    /** Sign-in ends on HomeActivity, created as Android would, with the signed-in worker's tabs. */
    private fun assertHomeTabs(titles: List<String>) {
        var home: android.content.Intent? = null
        runUntil {
            home = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == HomeActivity::class.java.name }
            home != null
        }
        val tabs = Robolectric.buildActivity(HomeActivity::class.java, home!!).setup().get().binding.bottomNav.menu
        assertEquals(titles, (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
    }

    /** A new number from the phone screen through the OTP and onboarding step one to step two. */
    private fun onboardToStepTwo(phone: String, name: String) {
        enterPhone(phone)
        runUntil { nav.currentDestination?.id == R.id.id_05a1 }
        assertEquals(R.id.id_05a1, nav.currentDestination?.id)
        view<EditText>(2131362954).setText(lastOtp(phone))
        runUntil { nav.currentDestination?.id != R.id.id_05a1 }
        assertEquals(R.id.accountDetailsStepOneFragment, nav.currentDestination?.id)
        // step one: name, a sales executive found by search, the app language
        view<EditText>(2131362836).setText(name)
        view<androidx.appcompat.widget.SearchView>(2131363182).setQuery("a", true)
        runUntil { (view<RecyclerView>(2131362237).adapter?.itemCount ?: 0) > 0 }
        clickItem(2131362237, 0)
        runUntil { (view<RecyclerView>(2131362688).adapter?.itemCount ?: 0) > 0 }
        settle()
        clickItem(2131362688, 1)
        view<View>(2131362111).performClick()
        runUntil { nav.currentDestination?.id != R.id.accountDetailsStepOneFragment }
        assertEquals(R.id.accountDetailsStepTwoFragment, nav.currentDestination?.id)
        settle()
    }

    @Test
    fun aNewNumberSignsInThroughOtpAndOnboardingToHome() {
        onboardToStepTwo("9812345670", "Asha Devi")
        // step two: why the worker uses the app
        clickRow(firstList(), 1)
        buttons().last().performClick()
        runUntil { nav.currentDestination?.id != R.id.accountDetailsStepTwoFragment }
        assertEquals(R.id.accountDetailsStepThreeFragment, nav.currentDestination?.id)
        // step three: the supply types, saved as the worker's preference, then home
        runUntil { (firstList()?.adapter?.itemCount ?: 0) > 0 }
        settle()
        // the screen's view made again (as after going on and coming back) lists each type once
        val types = firstList()!!.adapter!!.itemCount
        val step = screen()
        step.parentFragmentManager.run { beginTransaction().detach(step).commitNow(); beginTransaction().attach(step).setPrimaryNavigationFragment(step).commitNow() }
        settle()
        assertEquals(types, firstList()!!.adapter!!.itemCount)
        clickRow(firstList(), 0)
        buttons().last().performClick()
        // in the language chosen at step one
        assertHomeTabs(listOf("होम", "नौकरियां", "रेफ़रल", "सूचनाएं", "और"))
        val worker = backend.store().user("9812345670")
        assertEquals("Asha Devi", worker.name)
        assertEquals(true, worker.onboarded)
        assertEquals(301L, (worker.state["signin_executive_id"] as Number).toLong())
        assertEquals("delivery", worker.state["signin_supply_type"])
    }

    @Test
    fun aReturningWorkerGoesFromTheOtpToHome() {
        backend.store().user("9812345672").onboarded = true
        enterPhone("9812345672")
        runUntil { nav.currentDestination?.id == R.id.id_05a1 }
        view<EditText>(2131362954).setText(lastOtp("9812345672"))
        assertHomeTabs(listOf("Home", "Jobs", "Referrals", "Notifications", "More"))
    }

    @Test
    fun aShortNumberSendsNoOtpAndAWrongOtpIsRefused() {
        enterPhone("98123")
        settle()
        assertEquals(R.id.id_05a0, nav.currentDestination?.id)
        assertEquals(false, Regex("OTP for \\+9198123:").containsMatchIn(sms.toString()))

        enterPhone("9812345671")
        runUntil { nav.currentDestination?.id == R.id.id_05a1 }
        val otp = lastOtp("9812345671")
        view<EditText>(2131362954).setText(if (otp == "000000") "111111" else "000000")
        settle()
        assertEquals(R.id.id_05a1, nav.currentDestination?.id)
        assertEquals("Error: The OTP is not correct. Please check the SMS and try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(false, backend.store().user("9812345671").onboarded)
    }

    @Test
    fun aNumberOfTheWorkerAppGetsItsDialogWhichLeadsToThePlayStore() {
        enterPhone("9720000099")
        runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This number is registered on the worker app. Please sign in there.",
            dialog.findViewById<TextView>(2131363396).text.toString())
        assertEquals(R.id.id_05a0, nav.currentDestination?.id)
        assertEquals(false, Regex("OTP for \\+919720000099:").containsMatchIn(sms.toString()))
        dialog.findViewById<View>(2131363531).performClick()
        assertEquals("market://details?id=com.example.worker", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun theIntroOfStepTwoPlaysTheExplanationVideo() {
        onboardToStepTwo("9720000001", "Ravi Kumar")
        view<View>(R.id.time_text).performClick()
        runUntil { nav.currentDestination?.id == R.id.videoPlayerFragment }
        assertEquals(R.id.videoPlayerFragment, nav.currentDestination?.id)
        settle()
        val video = activity.navHostFragment.childFragmentManager.fragments.filterIsInstance<VideoExplanationFragment>().single()
        val player = shadowOf(video.requireView().findViewById<android.webkit.WebView>(2131363514))
        assertTrue(player.lastLoadData.data.contains("videoId: 'SaathiIntro01'"))
    }
}
