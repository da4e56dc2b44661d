package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.tls.PrefsHolder
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReportIssueFragment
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
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.atomic.AtomicInteger

/** Referrals of a signed-in worker, from the Referrals tab: refer a worker, the dashboard's counts, list and filters, an issue, the form's rules. */
@RunWith(RobolectricTestRunner::class)
class ReferralsTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE)
        user = backend.store().user("93000000%02d".format(workers.incrementAndGet()))
        PrefsHolder.prefs.edit().putString("auth_key", backend.store().issueToken(user))
            .putLong("nudge_bottom_sheet_last_shown_time", System.currentTimeMillis()).commit()
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to HomeActivity, then the Referrals tab. */
    private fun openReferrals(): HomeActivity {
        while (shadowOf(app).nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup()
        var start: Intent? = null
        runUntil { start = shadowOf(app).nextStartedActivity; start != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start).setup().get()
        home.binding.bottomNav.findViewById<View>(R.id.referralsTab).performClick()
        runUntil { home.screen() is ReferralFragment && home.find<View>(R.id.id_050c).isShown }
        return home
    }

    private fun HomeActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The screen on show and its views. */
    private fun HomeActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            ?.takeIf { it.isResumed && it.view != null }
    private fun <T : View> HomeActivity.find(id: Int): T = screen()!!.requireView().findViewById<T>(id)

    private fun HomeActivity.views(v: View = screen()?.view ?: window.decorView, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.visibility != View.VISIBLE) return out
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    private fun HomeActivity.texts() = views().filterIsInstance<TextView>().map { it.text.toString().trim() }
    private fun HomeActivity.shows(text: String) = texts().any { it == text }
    private fun HomeActivity.tap(text: String) {
        var v: View? = views().filterIsInstance<TextView>().first { it.text.toString().trim() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Fills the new-referral form and sends it. */
    private fun HomeActivity.refer(name: String, phone: String) {
        runUntil { screen() is NewReferralFragment && shows("Refer") }
        find<EditText>(R.id.edtNameError).setText(name)
        find<EditText>(R.id.edtPhone).setText(phone)
        find<View>(R.id.errorTv).performClick()
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored() = (user.state["referrals"] as List<Map<String, Any?>>?).orEmpty()

    @Test
    fun aWorkerReferredFromTheDashboardIsListedCountedFilteredAndAnIssueReported() {
        val home = openReferrals()
        home.find<View>(R.id.id_050e).performClick()
        home.refer("Ravi Kumar", "8300000001")
        runUntil { home.screen() is ReferralConfirmationFragment && home.shows("Referral added") }
        assertEquals(listOf("8300000001"), stored().map { it["phone_no"] })

        // back to the form, back to the dashboard, which counts the new referral
        home.onBackPressedDispatcher.onBackPressed()
        runUntil { home.screen() is NewReferralFragment }
        home.onBackPressedDispatcher.onBackPressed()
        runUntil { home.screen() is ReferralFragment && home.shows("You have referred 1 workers") }
        assertTrue(home.shows("Ravi Kumar") && home.shows("Referred (1)"))

        // the filter chips reload the list for their stage
        home.tap("Working (0)")
        runUntil { !home.shows("Ravi Kumar") }
        assertTrue(!home.shows("Ravi Kumar"))
        home.tap("All (1)")
        runUntil { home.shows("Ravi Kumar") }

        // the card opens to show its report link
        home.tap("Ravi Kumar")
        runUntil { home.shows("Report issue") }
        home.tap("Report issue")
        runUntil { home.screen() is ReportIssueFragment && home.shows("Shifts are not counted") }
        home.tap("Shifts are not counted")
        home.find<EditText>(R.id.description_editText).setText("Two shifts missing")
        home.find<View>(R.id.submit_button).performClick()
        @Suppress("UNCHECKED_CAST")
        val issues = { user.state["referral_issues"] as List<Map<String, Any?>>? }
        runUntil { !issues().isNullOrEmpty() }
        assertEquals(2, issues()!!.single()["reason_id"])
        assertEquals("Two shifts missing", issues()!!.single()["remarks"])
        assertEquals(stored().single()["id"], issues()!!.single()["worker_request_id"])
    }

    @Test
    fun aNineDigitPhoneIsRefusedOnScreen() {
        val home = openReferrals()
        home.find<View>(R.id.id_050e).performClick()
        home.refer("Meena", "830000000")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals("Phone number must have 10 digits", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.id_043a, home.destination())
        assertTrue(stored().isEmpty())
    }
}
