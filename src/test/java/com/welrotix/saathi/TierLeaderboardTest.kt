package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.tls.PrefsHolder
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.data.models.response.tiers.ProgressData
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.leaderboard.views.fragments.LeaderboardFragment
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierChangeFragment
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierReferralRateCardFragment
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
import org.robolectric.util.ReflectionHelpers
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Tiers and the leaderboard of a signed-in worker, computed by the stand-in from the worker's referrals. */
@RunWith(RobolectricTestRunner::class)
class TierLeaderboardTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("95000000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The workers this test gave referrals: the stand-in ranks every worker it holds, so they go at the end. */
    private val referrers = mutableSetOf<Store.User>()

    @After
    fun forgetReferrals() = referrers.forEach { synchronized(it.state) { it.state.remove("referrals") } }

    /** The stand-in records referrals for the worker as the referral calls store them. */
    @Suppress("UNCHECKED_CAST")
    private fun refer(count: Int, worker: Store.User = user) = synchronized(worker.state) {
        referrers += worker
        val list = worker.state.getOrPut("referrals") { Collections.synchronizedList(ArrayList<Map<String, Any?>>()) }
            as MutableList<Map<String, Any?>>
        repeat(count) {
            list += mapOf("id" to list.size + 1, "name" to "Worker ${list.size + 1}", "num_of_shifts" to 0L,
                "created_at" to System.currentTimeMillis())
        }
    }

    /** The app opened from a link (as a push message's tap opens it): splash, then home, then the link. */
    private fun openLink(link: String): HomeActivity {
        return launchHome(link)
    }

    private fun HomeActivity.navController() = navHost().navController

    /** The TextView showing this text under v. */
    private fun textView(v: View, text: String): TextView =
        if (v is TextView && v.text.toString() == text) v
        else (0 until (v as ViewGroup).childCount).firstNotNullOf { runCatching { textView(v.getChildAt(it), text) }.getOrNull() }

    private fun HomeActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun HomeActivity.screen(): Fragment? = navHost().childFragmentManager.fragments.lastOrNull()

    /** A pull on the screen's swipe-to-refresh, as the worker's swipe gives it. */
    private fun pull(refresh: SwipeRefreshLayout) =
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()

    private fun openTiers(): Pair<HomeActivity, TierFragment> {
        val home = openLink("https://app.example/mobile_app/tiers")
        val tier = { home.navHost().childFragmentManager.fragments.filterIsInstance<TierFragment>().firstOrNull() }
        runUntil { tier()?.binding?.numberOnboardedTv?.text?.isNotEmpty() == true }
        return home to tier()!!
    }

    private fun openLeaderboard(): Pair<HomeActivity, LeaderboardFragment> {
        val home = openLink("https://app.example/mobile_app/leaderboard")
        runUntil { (home.screen() as? LeaderboardFragment)?.binding?.myNameTv?.text?.isNotEmpty() == true }
        return home to home.screen() as LeaderboardFragment
    }

    @Test
    fun theTierProgressFollowsTheReferralCount() {
        refer(3)
        val (home, tier) = openTiers()
        assertEquals(R.id.tierDetailsFragment, home.navController().currentDestination!!.id)
        val b = tier.binding
        assertEquals("3 workers onboarded this month", b.numberOnboardedTv.text.toString())
        assertEquals("2 more", b.tierCl.onboardingsRequiredTv.text.toString())
        assertEquals("workers to reach Gold", b.tierCl.onboardingsAwayTv.text.toString())
        // one onboarded step per referral, then the steps still to go
        assertEquals(3, tier.workerOnboardedAdapter.items.count { (it as ProgressData).numOfWorkers != null })

        // two more referrals: the pull reloads the tier, now Gold, and the tier change sheet opens once
        refer(2)
        pull(b.refreshLayout)
        runUntil { b.numberOnboardedTv.text.startsWith("5 ") }
        assertEquals("5 workers onboarded this month", b.numberOnboardedTv.text.toString())
        runUntil { home.navController().currentDestination?.id == R.id.notifyBottomSheetFragment }
        assertEquals(R.id.notifyBottomSheetFragment, home.navController().currentDestination!!.id)
    }

    /** Whether the notice sheet opens over the tier screen with this title. */
    private fun sheetShows(home: HomeActivity, title: String): Boolean {
        val sheet = { home.navHost().childFragmentManager.fragments.filterIsInstance<TierChangeFragment>().firstOrNull() }
        runUntil { sheet()?.view?.let { texts(it).contains(title) } == true }
        return home.navController().currentDestination?.id == R.id.notifyBottomSheetFragment && texts(sheet()!!.requireView()).contains(title)
    }

    @Test
    fun theTierChangeAndGoldSheetsAreShownOnceEach() {
        refer(6)
        // first visit: Silver to Gold, the tier change sheet; its key is stored
        var (home, _) = openTiers()
        assertTrue(sheetShows(home, "You are now Gold!"))
        assertEquals(2, PrefsHolder.getTierChange())
        // next visit: the tier is told, so the gold eligibility sheet (no KYC yet)
        home = openTiers().first
        assertTrue(sheetShows(home, "Complete your KYC for Gold payouts"))
        assertEquals("ineligible", PrefsHolder.prefs.getString("gold_eligibility", null))
        // then no sheet
        home = openTiers().first
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(R.id.tierDetailsFragment, home.navController().currentDestination!!.id)
    }

    @Test
    fun theStatsSheetShowsTheCounts() {
        refer(3)
        val (home, tier) = openTiers()
        tier.binding.tierNameView.performClick()
        runUntil { home.navController().currentDestination?.id == R.id.statsFragment }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val shown = texts(home.screen()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Your referral stats", "Onboarded this month", "3", "Silver")))
    }

    @Test
    fun theNextTiersRateCardThenReferNow() {
        refer(3)
        val (home, tier) = openTiers()
        (tier.binding.cardsPanel.secondaryPlayer as View).performClick()
        runUntil { home.navController().currentDestination?.id == R.id.tierReferralRateCardFragment }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val card = home.screen() as TierReferralRateCardFragment
        val shown = texts(card.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Gold tier: earn up to", "₹450", "Worker completes 5 shifts", "150")))
        card.binding.referNowRateCardButton.performClick()
        runUntil { home.navController().currentDestination?.id == R.id.tierReferralListFragment }
        assertEquals(R.id.tierReferralListFragment, home.navController().currentDestination!!.id)
    }

    @Test
    fun theLeaderboardRankMovesWhenTheWorkerRefersMore() {
        refer(2)
        val (_, board) = openLeaderboard()
        val b = board.binding
        // 2 this month: tied with Meena Kumari (2) behind ten seeded workers
        assertEquals("#11", b.myRankTv.text.toString())
        assertEquals("2 workers referred", b.myNumReferredTv.text.toString())
        assertEquals("Refer 2 more workers to reach rank 9", b.rankDescriptionTv.text.toString())

        // another worker of the stand-in refers 3 this month: one rank lower
        refer(3, backend.store().user("95000000%02d".format(workers.incrementAndGet())))
        pull(b.refresh)
        runUntil { b.myRankTv.text.toString() == "#12" }
        assertEquals("#12", b.myRankTv.text.toString())

        refer(13)
        pull(b.refresh)
        runUntil { b.myRankTv.text.toString() == "#1" }
        assertEquals("#1", b.myRankTv.text.toString())
        assertEquals("15 workers referred", b.myNumReferredTv.text.toString())
        assertEquals("You are at the top. Keep referring to stay there", b.rankDescriptionTv.text.toString())
    }

    @Test
    fun theWeeklyCampaignRanksThisWeeksReferrals() {
        refer(3)
        val (_, board) = openLeaderboard()
        val b = board.binding
        assertEquals("#9", b.myRankTv.text.toString())
        textView(b.cardList, "This week").performClick()
        // this week only Sunita (6) and Ramesh (4) referred more; Lakshmi (3) ties
        runUntil { b.myRankTv.text.toString() == "#3" }
        assertEquals("#3", b.myRankTv.text.toString())
        assertEquals(302, board.campaignId)
    }

    @Test
    fun aWorkerWithoutReferralsIsNotRanked() {
        val (_, board) = openLeaderboard()
        val b = board.binding
        assertEquals(View.GONE, b.myRankTv.visibility)
        assertEquals("Refer a worker to get on the leaderboard", b.rankDescriptionTv.text.toString())
        assertEquals("0 workers referred", b.myNumReferredTv.text.toString())
    }

    @Test
    fun allPrizesOfTheCampaignOpenFromTheLeaderboard() {
        val (home, board) = openLeaderboard()
        board.binding.viewAllPrizesTv.performClick()
        runUntil { home.navController().currentDestination?.id == R.id.leaderboardPrizesFragment &&
            texts(home.screen()!!.requireView()).contains("Rs 500 voucher") }
        val shown = texts(home.screen()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Prizes this month", "Smartphone", "Rs 500 voucher", "Rs 200 voucher")))
    }

    @Test
    fun aboutTheLeaderboard() {
        val (home, board) = openLeaderboard()
        board.binding.knowMoreCv.performClick()
        runUntil { home.navController().currentDestination?.id == R.id.aboutLeaderboardFragment &&
            texts(home.screen()!!.requireView()).contains("Climb the ranks") }
        val shown = texts(home.screen()!!.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("How the leaderboard works", "Climb the ranks", "Win prizes")))
    }
}
