package com.welrotix.saathi

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.referral.ReportViewHolder
import com.welrotix.saathi.data.models.response.referral.ReferralRateCardData
import app.tls.PrefsHolder
import backend.Store
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralListFragment
import com.welrotix.saathi.presentation.views.SingleSelectSpinner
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/** Referrals of a signed-in worker, from the Referrals tab: refer a worker, the dashboard's counts, list and filters, an issue, the form's rules;
 * the full list, phone contacts, a referral for a job, the point of contact, the rate card's story. */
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
        user = backend.store().user("93100000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to HomeActivity, then the Referrals tab. */
    private fun openReferrals(): HomeActivity {
        val home = launchHome()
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

    /** Referrals stored as ReferralRoutes stores them, one per count of shifts worked (phones 8310000050 on). */
    private fun seedReferrals(vararg shifts: Long) {
        user.state["referrals"] = Collections.synchronizedList(shifts.mapIndexed { i, n ->
            mutableMapOf<String, Any?>("id" to 7001 + i, "name" to "Worker ${i + 1}", "phone_no" to "83100000%02d".format(50 + i),
                "aadhar" to null, "latitude" to null, "longitude" to null, "job_id" to null, "business_id" to 0,
                "business_name" to "Saathi", "num_of_shifts" to n, "created_at" to System.currentTimeMillis())
        }.toMutableList())
    }

    /** The referral cards the list on show has laid out. */
    private fun HomeActivity.cards(): List<ReportViewHolder> {
        val list = views().filterIsInstance<RecyclerView>().first { it.adapter?.itemCount ?: 0 > 0 && it.findViewHolderForAdapterPosition(0) is ReportViewHolder }
        return (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? ReportViewHolder }
    }

    @Test
    fun theFullListFiltersExpandsMilestonesAndCallsTheWorker() {
        seedReferrals(0, 0, 0, 2, 2, 20)
        val home = openReferrals()
        runUntil { home.shows("Show more") }
        home.tap("Show more")
        runUntil { home.screen() is ReferralListFragment && home.shows("Worker 6") }
        assertEquals(6, (home.screen() as ReferralListFragment).referralAdapter.itemCount)

        // the Working chip pages the list again for that stage
        home.tap("Working (2)")
        runUntil { !home.shows("Worker 1") && home.shows("Worker 4") }
        assertEquals(listOf("Worker 4", "Worker 5"),
            (home.screen() as ReferralListFragment).referralAdapter.snapshot().items.map { (it as ReferralRateCardData).title })

        // a card opens to its milestones
        home.tap("Worker 4")
        runUntil { home.shows("When your friend finishes 15 shifts") }
        assertTrue(home.shows("When your friend finishes the first shift") && home.shows("When your friend finishes 5 shifts"))

        // its call button dials the referred worker
        (home.cards().first().binding.ctaTv as View).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:8310000053", call.dataString)
    }

    @Test
    fun aWorkerPickedFromThePhonesContactsIsReferred() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(arrayOf("_id", "display_name", "data1", "data2", "data3")).apply {
                    addRow(arrayOf<Any?>("1", "Kiran Rao", "8310000001", 2, null))
                    addRow(arrayOf<Any?>("2", "Lata Devi", "+91 83100-00002", 2, null))
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val home = openReferrals()
        home.find<View>(R.id.id_050e).performClick()
        runUntil { home.screen() is NewReferralFragment && home.shows("Kiran Rao") && home.shows("Lata Devi") }

        // the search narrows the contacts, a tap refers the one picked
        (home.screen() as NewReferralFragment).binding.inputEditText.setText("lata")
        runUntil { !home.shows("Kiran Rao") && home.shows("Lata Devi") }
        home.tap("Lata Devi")
        runUntil { home.screen() is ReferralConfirmationFragment && home.shows("Referral added") }
        assertEquals(listOf("Lata Devi" to "8310000002"), stored().map { it["name"] to it["phone_no"] })
    }

    @Test
    fun aReferralForAJobIsStoredWithTheJobAndTheSamePhoneIsRefusedAgain() {
        // a worker who has referred before: the job's Refer now opens the form (else the share sheet)
        seedReferrals(0)
        val home = openReferrals()
        home.binding.bottomNav.findViewById<View>(R.id.jobsListFragment).performClick()
        runUntil { home.screen() is JobsFragment }
        val jobs = { (home.screen() as JobsFragment).binding.jobsList2 }
        runUntil { jobs().childCount > 0 }
        jobs().getChildAt(0).performClick()
        runUntil { (home.screen() as? JobDetailsFragment)?.binding?.businessName?.text?.isNotEmpty() == true }
        (home.screen() as JobDetailsFragment).binding.btnApplyJob.performClick()
        home.refer("Suresh", "8310000003")
        runUntil { home.screen() is ReferralConfirmationFragment && home.shows("Referral added") }
        assertEquals(101, stored().last()["job_id"])
        assertEquals("Brightcrew Logistics", stored().last()["business_name"])

        // the same phone again: the server refuses it and the screen says so
        home.onBackPressedDispatcher.onBackPressed()
        home.refer("Suresh", "8310000003")
        runUntil { home.screen() is ReferralConfirmationFragment && home.shows("Suresh has already been referred") }
        assertEquals(2, stored().size)
    }

    @Test
    fun thePointOfContactChosenAfterAReferralIsRecorded() {
        val home = openReferrals()
        home.find<View>(R.id.id_050e).performClick()
        home.refer("Gopal", "8310000004")
        runUntil { home.screen() is ReferralConfirmationFragment && home.shows("Choose who your friend should talk to") }
        val spinner = (home.screen() as ReferralConfirmationFragment).binding.listLayout as SingleSelectSpinner
        // the worker picks Vikram in the list the spinner opened
        spinner.adapter.getDropDownView(1, null, spinner).performClick()
        runUntil { stored().single()["executive_id"] == 32 }
        assertEquals(32, stored().single()["executive_id"])
    }

    @Test
    fun theRateCardsStoryOpensForAWorkerWhoHasReferredNobody() {
        val home = openReferrals()
        runUntil { home.shows("See how it works") }
        home.tap("See how it works")
        val story = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == HandlerActivity::class.java.name }
        assertEquals("referral_rate_card", story.getStringExtra("handle"))
    }
}
