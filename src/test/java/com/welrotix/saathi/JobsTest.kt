package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.JobViewHolder
import app.tls.PrefsHolder
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobDetailsFragment
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobImagesFragment
import com.welrotix.saathi.presentation.features.jobs.views.fragments.JobsFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.NewReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralConfirmationFragment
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
import org.robolectric.shadows.ShadowView
import java.util.concurrent.atomic.AtomicInteger

/** Jobs of a signed-in worker: the openings from the Jobs tab, a city filter, one opening's details. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("91000000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to HomeActivity, then the Jobs tab tapped. */
    private fun openJobs(beforeTap: () -> Unit = {}): HomeActivity {
        val activity = launchHome()
        beforeTap()
        activity.binding.bottomNav.findViewById<View>(R.id.jobsListFragment).performClick()
        runUntil { activity.screen() is JobsFragment }
        return activity
    }

    private fun HomeActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun HomeActivity.jobs() = screen() as JobsFragment

    /** The cards' texts that the list shows: job profile and place. */
    private fun HomeActivity.cards(): List<String> {
        val list = jobs().binding.jobsList2
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull { i ->
            val card = (list.getChildViewHolder(list.getChildAt(i)) as? JobViewHolder)?.binding ?: return@mapNotNull null
            "${card.jobProfileTv.text} / ${card.locationTv.text}"
        }
    }

    @Test
    fun theJobsTabShowsTheOpenings() {
        val home = openJobs()
        runUntil { home.cards().isNotEmpty() }
        val cards = home.cards()
        assertEquals("Warehouse picker / Bengaluru", cards.first())
        assertTrue(cards.size >= 5)
        assertEquals("Refer workers to these openings and earn for every joining", home.jobs().binding.jobsTitle.text.toString())
    }

    @Test
    fun aCityFilterShowsOnlyThatCitysOpenings() {
        val home = openJobs()
        runUntil { home.cards().isNotEmpty() }
        val binding = home.jobs().binding
        binding.cityFilterText.performClick()
        val spinner = binding.cityFilterLayout
        // the worker ticks Pune in the list the filter opened
        spinner.adapter.getDropDownView(1, null, spinner).performClick()
        runUntil { home.cards().isNotEmpty() && home.cards().all { it.endsWith("/ Pune") } }
        assertEquals(listOf("Machine operator / Pune", "Warehouse picker / Pune", "Delivery partner / Pune"), home.cards())
        assertEquals("Pune", binding.cityFilterText.text.toString())
        assertEquals(setOf(2), user.state["jobs_city_ids"])

        // the Home tab's own openings call keeps the choice: back on the Jobs tab, Pune again
        home.binding.bottomNav.findViewById<View>(R.id.homeTabFragment).performClick()
        runUntil { home.screen() !is JobsFragment }
        home.binding.bottomNav.findViewById<View>(R.id.jobsListFragment).performClick()
        runUntil { home.screen() is JobsFragment && home.cards().isNotEmpty() && home.jobs().binding.cityFilterText.text.toString() == "Pune" }
        assertEquals("Pune", home.jobs().binding.cityFilterText.text.toString())
        assertTrue(home.cards().all { it.endsWith("/ Pune") })
    }

    @Test
    fun aTappedOpeningShowsItsDetails() {
        val home = openJobs()
        runUntil { home.cards().isNotEmpty() }
        home.jobs().binding.jobsList2.getChildAt(0).performClick()
        runUntil { (home.screen() as? JobDetailsFragment)?.binding?.businessName?.text?.isNotEmpty() == true }
        val details = (home.screen() as JobDetailsFragment).binding
        assertEquals("Brightcrew Logistics", details.businessName.text.toString())
        assertEquals("Warehouse picker", details.jobProfile.text.toString())
        // its back button returns to the list
        details.ivBackButton.performClick()
        runUntil { home.screen() is JobsFragment }
        assertTrue(home.screen() is JobsFragment)
    }

    @Test
    fun aJobsImageOpensItsImages() {
        val home = openJobs()
        runUntil { home.cards().isNotEmpty() }
        val list = home.jobs().binding.jobsList2
        // The swipe hint restarts itself when it ends; Robolectric's own runner would play it on the looper
        // without end, the real one plays it as the screen is drawn.
        ShadowView.setUseRealViewAnimations(true)
        (list.getChildViewHolder(list.getChildAt(0)) as JobViewHolder).binding.jobImage.performClick()
        runUntil { ((home.screen() as? JobImagesFragment)?.jobImagesAdapter?.itemCount ?: 0) > 0 }
        assertEquals(3, (home.screen() as JobImagesFragment).jobImagesAdapter.itemCount)
    }

    @Test
    fun referNowOnAJobRefersForThatJob() {
        // a worker who has referred before goes to the form (one who has not, to the share sheet)
        user.state["referrals"] = mutableListOf(mutableMapOf<String, Any>("num_of_shifts" to 0))
        val home = openJobs()
        runUntil { home.cards().size >= 5 }
        // Housekeeping / Hyderabad: job 105 of CleanCare Facilities
        home.jobs().binding.jobsList2.getChildAt(4).performClick()
        runUntil { (home.screen() as? JobDetailsFragment)?.binding?.businessName?.text?.isNotEmpty() == true }
        assertEquals("CleanCare Facilities", (home.screen() as JobDetailsFragment).binding.businessName.text.toString())
        (home.screen() as JobDetailsFragment).binding.btnApplyJob.performClick()
        runUntil { home.screen() is NewReferralFragment && home.screen()?.view != null }
        val form = home.screen()!!.requireView()
        form.findViewById<EditText>(R.id.edtNameError).setText("Lakshmi")
        form.findViewById<EditText>(R.id.edtPhone).setText("8320000105")
        form.findViewById<View>(R.id.errorTv).performClick()
        runUntil { home.screen() is ReferralConfirmationFragment && "Referral added" in texts(home.screen()!!.requireView()) }
        @Suppress("UNCHECKED_CAST")
        val referral = (user.state["referrals"] as List<Map<String, Any?>>).last()
        assertEquals(listOf(105, "CleanCare Facilities"), listOf(referral["job_id"], referral["business_name"]))
    }

    @Test
    fun filtersThatMatchNothingSayThereAreNoOpenings() {
        val home = openJobs()
        runUntil { home.cards().isNotEmpty() }
        val binding = home.jobs().binding
        binding.cityFilterText.performClick()
        binding.cityFilterLayout.adapter.getDropDownView(1, null, binding.cityFilterLayout).performClick()
        binding.jobFilterText.performClick()
        // housekeeping: no opening in Pune
        binding.jobFilterLayout.adapter.getDropDownView(3, null, binding.jobFilterLayout).performClick()
        runUntil { binding.noJobsText.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), home.cards())
        assertEquals("No openings match these filters yet.", binding.noJobsText.text.toString())
    }

    @Test
    fun theJobsScreenAsksForTheLocation() {
        val home = openJobs { shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }
}
