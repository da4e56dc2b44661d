package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.tls.PrefsHolder
import backend.Store
import com.google.android.material.chip.Chip
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.kyc.views.fragments.KycFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PanCheckWithdrawFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.ReferralTransactionFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.dot7
import com.welrotix.saathi.presentation.features.referrals.views.fragments.header
import com.welrotix.saathi.presentation.features.referrals.views.fragments.SettlementBottomSheetFragment
import com.welrotix.saathi.presentation.features.transactions.views.fragments.TransactionDetailsFragment
import org.junit.After
import referral.ui.chartCard
import referral.ui.earningsFilterChips
import referral.ui.totalEarningsValueTv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.job

/** Payouts of a signed-in worker: totals, history and its filters, a reward's details, Withdraw now without a PAN. */
@RunWith(RobolectricTestRunner::class)
class PayoutsTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User
    private lateinit var home: HomeActivity

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        ShadowLog.stream = System.out
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("94000000%02d".format(workers.incrementAndGet()))
        storeSession(user)
        // a worker the test's worker referred, who has worked 5 shifts: two referral milestones earned
        synchronized(user.state) {
            user.state["referrals"] = Collections.synchronizedList(mutableListOf<Map<String, Any?>>(mapOf("id" to 1,
                "name" to "Ravi Kumar", "phone_no" to "8300000001", "num_of_shifts" to 5L, "created_at" to System.currentTimeMillis())))
        }
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to home (with a link, as a push message's tap opens it). */
    private fun openHome(link: String? = null) {
        home = launchHome(link)
    }

    private fun screen(): Fragment? =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** A sheet (a dialog destination) shown over the current screen. */
    private inline fun <reified T : Fragment> sheet(): T? =
        home.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The payout link (as a push message's tap opens it): the payout screen once its settlement came. */
    private fun openPayout(): PayoutFragment {
        openHome("https://app.example/mobile_app/referrals_payout")
        runUntil { (screen() as? PayoutFragment)?.binding?.amountTv?.text?.isNotEmpty() == true }
        return screen() as PayoutFragment
    }

    /** Home, the Referrals tab, then the dashboard's earnings card: the payout screen once its settlement came. */
    private fun openPayoutFromTheDashboard(): PayoutFragment {
        openHome()
        home.binding.bottomNav.findViewById<View>(R.id.referralsTab).performClick()
        runUntil { (screen() as? ReferralFragment)?.let { it.view != null && "Refer now" in texts(it.requireView()) } == true }
        (screen() as ReferralFragment).binding.header.dot7.performClick()
        runUntil { (screen() as? PayoutFragment)?.binding?.amountTv?.text?.isNotEmpty() == true }
        return screen() as PayoutFragment
    }

    @Suppress("UNCHECKED_CAST")
    private fun ledger() = synchronized(user.state) { (user.state["payout_ledger"] as List<Map<String, Any?>>).toList() }

    private fun amount(text: CharSequence) = text.toString().replace(Regex("[^0-9.]"), "").toDouble()

    @Test
    fun thePayoutScreenShowsTheTotalsOfTheWorkersTransactions() {
        val payout = openPayoutFromTheDashboard()
        val ledger = ledger()
        val credits = ledger.filter { it["type"] == "credit" }
        // the seed's two campaign rewards and the referral's two milestones
        assertEquals(4, credits.size)
        assertEquals(credits.sumOf { (it["amount"] as Number).toDouble() }, amount(payout.binding.amountTv.text), 0.001)
        // the newest transactions are previewed, and Withdraw now is enabled
        val rows = payout.binding.contentLayout.listLayout as RecyclerView
        rows.layOut()
        val shown = texts(rows)
        ledger.sortedByDescending { (it["created_at"] as Number).toLong() }.take(3).forEach { assertTrue(it["title"] as String in shown) }
        assertTrue(payout.binding.settlementCard.withdrawBtn.isEnabled)
        assertEquals("Withdraw now", payout.binding.settlementCard.withdrawBtn.text.toString())
        // the earnings breakdown opens on this month; last month, then this month again, shows this month's total
        val chart = payout.binding.contentLayout.chartCard
        val chip = { text: String -> (0 until chart.earningsFilterChips.childCount).map { chart.earningsFilterChips.getChildAt(it) as Chip }.first { it.text == text } }
        runUntil { chart.totalEarningsValueTv.text.isNotEmpty() }
        val thisMonth = amount(chart.totalEarningsValueTv.text)
        chip("Last month").performClick()
        runUntil { amount(chart.totalEarningsValueTv.text) != thisMonth }
        chip("This month").performClick()
        runUntil { amount(chart.totalEarningsValueTv.text) == thisMonth }
        assertEquals(thisMonth, amount(chart.totalEarningsValueTv.text), 0.001)
        // the earnings breakdown for all time adds up to the same total
        chip("All time").performClick()
        runUntil { chart.totalEarningsValueTv.text.isNotEmpty() && amount(chart.totalEarningsValueTv.text) == amount(payout.binding.amountTv.text) }
        assertEquals(amount(payout.binding.amountTv.text), amount(chart.totalEarningsValueTv.text), 0.001)
    }

    @Test
    fun theHistoryListsEveryTransactionAndFiltersThem() {
        val payout = openPayout()
        (payout.binding.referralLayout.footerText as View).performClick()
        runUntil { (screen() as? ReferralTransactionFragment)?.let { it.view != null && it.transactionAdapter.itemCount > 0 } == true }
        val history = screen() as ReferralTransactionFragment
        assertEquals(ledger().size, history.transactionAdapter.itemCount)
        val chips = history.binding.filterChips
        val chip = { text: String -> (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == text } }
        chip("Campaigns").performClick()
        val expected = ledger().filter { it["category"] == "campaign" }.map { it["title"] }.toSet()
        runUntil { history.transactionAdapter.itemCount == expected.size }
        history.binding.transactionsRv.layOut()
        assertEquals(expected.size, history.transactionAdapter.itemCount)
        assertEquals(expected, texts(history.binding.transactionsRv).filter { it in expected }.toSet())
        // then All again: every transaction, and All the one chip chosen
        chip("All").performClick()
        runUntil { history.transactionAdapter.itemCount == ledger().size }
        assertEquals(ledger().size, history.transactionAdapter.itemCount)
        assertEquals(listOf("All"), (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.isChecked }.map { it.text.toString() })
        // the lists of the earlier filters are not kept running in the view model
        assertEquals(0, history.referralViewModel.viewModelScope.coroutineContext.job.children.count())
    }

    @Test
    fun withdrawNowLeadsToThePanNudgeWithoutAPan() {
        val payout = openPayout()
        payout.binding.settlementCard.requestButton.performClick()
        runUntil { sheet<PanCheckWithdrawFragment>()?.view != null }
        val nudge = sheet<PanCheckWithdrawFragment>()!!
        runUntil { "Add your PAN card to save tax" in texts(nudge.requireView()) }
        assertTrue("Add your PAN card to save tax" in texts(nudge.requireView()))
        // Add PAN: the KYC screen at the PAN step
        (nudge.binding.actionView as View).performClick()
        val title = { (screen() as? KycFragment)?.view?.findViewById<TextView>(R.id.kyc_section_title)?.text?.toString() }
        runUntil { title() == "Add your PAN card" }
        assertEquals("Add your PAN card", title())
    }

    @Test
    fun lastYearsEarningsOpenTheSettlementSheetOfThatDay() {
        val payout = openPayout()
        payout.binding.secondaryActionView.performClick()
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH)
            .format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -1) }.time)
        runUntil { sheet<SettlementBottomSheetFragment>()?.getSettlementContent()?.settlementTitleTv?.text?.toString() == "Earnings on $day" }
        val sheet = sheet<SettlementBottomSheetFragment>()!!.getSettlementContent()
        assertEquals("Earnings on $day", sheet.settlementTitleTv.text.toString())
        assertEquals("No earnings on this day", sheet.noEarningsTv.text.toString())
    }

    @Test
    fun aRewardLinkOpensTheRewardsDetails() {
        // a leaderboard prize the worker won, in the worker's transactions
        synchronized(user.state) {
            @Suppress("UNCHECKED_CAST")
            val ledger = user.state.getOrPut("payout_ledger") { mutableListOf<Map<String, Any?>>() } as MutableList<MutableMap<String, Any?>>
            ledger += mutableMapOf("id" to 990001L, "key" to "leaderboard:31:5", "type" to "credit", "category" to "leaderboard",
                "title" to "Leaderboard prize", "subtitle" to "Rank 2 this week", "amount" to 300.0, "created_at" to System.currentTimeMillis(),
                "reference_number" to "SAT990001", "account_id" to user.id, "status" to "success", "campaign_id" to 31,
                "reward_type" to "cash", "coupon_group_id" to 5L)
        }
        openHome("https://app.example/mobile_app/reward_details?category=leaderboard&id=5&campaign_id=31&reward_type=cash")
        runUntil { sheet<TransactionDetailsFragment>()?.let { it.view != null && (it.infoAdapter?.itemCount ?: 0) > 0 } == true }
        val details = sheet<TransactionDetailsFragment>()!!
        (details.binding.topView as RecyclerView).layOut()
        val shown = texts(details.requireView())
        assertTrue(shown.toString(), "Leaderboard prize" in shown)
        assertTrue(shown.toString(), "SAT990001" in shown)
    }
}
