package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import app.tls.PrefsHolder
import app.ui.binding.ListItemBinding
import app.ui.binding.MilestoneListBinding
import app.ui.binding.StatusBinding
import backend.Store
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.AdvanceStatusFragment
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.BankDetailsFragment
import com.welrotix.saathi.presentation.features.advance_salary.views.fragments.RequestAdvanceFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PanCheckWithdrawFragment
import com.welrotix.saathi.presentation.features.referrals.views.fragments.PayoutFragment
import com.welrotix.saathi.presentation.features.support.views.activities.SupportActivity
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalConfirmationFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalOtpFragment
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalStatusFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Withdrawal with OTP from the payout screen's Withdraw now (a worker with a PAN and a bank account; without a PAN through
 * the PAN nudge), cancel and support on the confirmation sheet, and advance salary.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawalTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User
    private lateinit var home: HomeActivity
    /** The stand-in prints each OTP it sends, as the SMS gateway would: the test reads them here. */
    private val sms = ByteArrayOutputStream()

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        val out = System.out
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); sms.write(b) }
        }, true))
        ShadowLog.stream = out
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("94200000%02d".format(workers.incrementAndGet()))
        storeSession(user)
        // KYC done: a PAN card and a bank account on file
        synchronized(user.state) {
            user.state["pan_number"] = "ABCDE1234F"
            user.state["bank_account"] = mutableMapOf<String, Any?>("account_number" to "123456789012", "ifsc_code" to "SBIN0000001",
                "name_at_bank" to "Asha Devi", "bank_name" to "State Bank of India")
        }
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to home with a link, as a push message's tap opens it. */
    private fun openHome(link: String) {
        home = launchHome(link)
    }

    private fun host() = home.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    private fun screen(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    private inline fun <reified T : Fragment> sheet(): T? = host().childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The payout screen (its link), then Withdraw now: the withdrawal screen with its slabs. */
    private fun openWithdrawal(beforeTap: () -> Unit = {}): WithdrawalFragment {
        openHome("https://app.example/mobile_app/referrals_payout")
        runUntil { (screen() as? PayoutFragment)?.binding?.settlementCard?.requestButton?.isEnabled == true }
        beforeTap()
        (screen() as PayoutFragment).binding.settlementCard.requestButton.performClick()
        runUntil { (screen() as? WithdrawalFragment)?.binding?.withdrawableAmountTv?.text?.isNotEmpty() == true }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return screen() as WithdrawalFragment
    }

    /** The withdrawal's first slab continued and confirmed: the OTP sheet, once the SMS has brought its OTP. */
    private fun openOtpSheet(): WithdrawalOtpFragment {
        openWithdrawal().binding.continueButton.performClick()
        runUntil { sheet<WithdrawalConfirmationFragment>()?.binding != null }
        (sheet<WithdrawalConfirmationFragment>()!!.binding.contentView as View).performClick()
        runUntil { sheet<WithdrawalOtpFragment>()?.binding != null && "withdrawal OTP for ${user.phone}" in sms.toString() }
        return sheet<WithdrawalOtpFragment>()!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun debits() = synchronized(user.state) { (user.state["payout_ledger"] as List<Map<String, Any?>>).filter { it["type"] == "debit" } }

    private fun lastOtp(): String = Regex("withdrawal OTP for ${user.phone}: (\\d{6})").findAll(sms.toString()).last().groupValues[1]

    @Test
    fun aWithdrawalThroughTheOtpLowersTheBalance() {
        val withdrawal = openWithdrawal()
        assertTrue(texts(withdrawal.requireView()).toString(), "₹1,250" in texts(withdrawal.requireView()))
        // the ₹500 slab, then continue: the bank account to confirm
        withdrawal.binding.seekBar.progress = 2
        assertTrue(withdrawal.binding.continueButton.isEnabled)
        withdrawal.binding.continueButton.performClick()
        runUntil { sheet<WithdrawalConfirmationFragment>()?.binding != null }
        val confirmation = sheet<WithdrawalConfirmationFragment>()!!
        assertTrue(texts(confirmation.requireView()).toString(), texts(confirmation.requireView()).any { "XXXX9012" in it })
        (confirmation.binding.contentView as View).performClick()
        // the OTP sheet asks for an OTP; the SMS brings it
        runUntil { sheet<WithdrawalOtpFragment>()?.binding != null && "withdrawal OTP for ${user.phone}" in sms.toString() }
        val otpSheet = sheet<WithdrawalOtpFragment>()!!.binding.chip as MilestoneListBinding
        runUntil { otpSheet.titleTv.text.isNotEmpty() }
        assertTrue(otpSheet.titleTv.text.toString().startsWith("Enter the OTP sent to"))
        (otpSheet.otpInput as EditText).setText(lastOtp())
        (otpSheet.confirmButton as View).performClick()
        runUntil { sheet<WithdrawalStatusFragment>()?.view?.let { "Withdrawal request raised" in texts(it) } == true }
        assertTrue(texts(sheet<WithdrawalStatusFragment>()!!.requireView()).toString(),
            "Withdrawal request raised" in texts(sheet<WithdrawalStatusFragment>()!!.requireView()))
        // recorded as a debit: the withdrawal screen now offers ₹750
        assertEquals(listOf(500.0), debits().map { (it["amount"] as Number).toDouble() })
        val again = openWithdrawal()
        assertTrue(texts(again.requireView()).toString(), "₹750" in texts(again.requireView()))
    }

    @Test
    fun theOtpReadInTheSmsAppIsAccepted() {
        val otpFragment = openOtpSheet()
        val otp = lastOtp()
        // the worker leaves for the SMS app and comes back with the OTP: the sheet pauses and resumes
        host().childFragmentManager.beginTransaction().setMaxLifecycle(otpFragment, Lifecycle.State.STARTED).commitNow()
        host().childFragmentManager.beginTransaction().setMaxLifecycle(otpFragment, Lifecycle.State.RESUMED).commitNow()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val otpSheet = sheet<WithdrawalOtpFragment>()!!.binding.chip as MilestoneListBinding
        (otpSheet.otpInput as EditText).setText(otp)
        (otpSheet.confirmButton as View).performClick()
        runUntil { sheet<WithdrawalStatusFragment>()?.view?.let { "Withdrawal request raised" in texts(it) } == true }
        assertEquals(1, debits().size)
    }

    @Test
    fun aBalanceOfOneSlabOffersThatSlab() {
        // earlier withdrawals left ₹100, the smallest amount: the withdrawal screen has one slab
        val withdrawal = openWithdrawal {
            @Suppress("UNCHECKED_CAST")
            synchronized(user.state) {
                (user.state["payout_ledger"] as MutableList<Map<String, Any?>>) += mapOf("id" to 1L, "type" to "debit",
                    "category" to "withdrawal", "amount" to 1150.0, "created_at" to System.currentTimeMillis())
            }
        }.binding
        assertEquals("₹100", (withdrawal.amountRow.shownDeductionTv as TextView).text.toString())
        assertTrue(withdrawal.confirmBtn.isEnabled)
    }

    @Test
    fun aWrongOtpIsRefusedAndCancelWithdrawsNothing() {
        val otpSheet = openOtpSheet().binding.chip as MilestoneListBinding
        (otpSheet.otpInput as EditText).setText(if (lastOtp() == "000000") "111111" else "000000")
        (otpSheet.confirmButton as View).performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "Error: Wrong OTP" }
        assertEquals("Error: Wrong OTP", ShadowToast.getTextOfLatestToast())
        (otpSheet.cancelButton as View).performClick()
        runUntil { sheet<WithdrawalOtpFragment>() == null }
        assertTrue(screen() is WithdrawalFragment)
        assertTrue(debits().isEmpty())
    }

    @Test
    fun anAmountAboveTheBalanceIsRefusedOnScreen() {
        val withdrawal = openWithdrawal()
        // tapping the amount opens the field with the slab's amount; the worker then types another
        withdrawal.binding.tvAmount.performClick()
        runUntil { withdrawal.pendingRequest?.isCompleted == true }
        withdrawal.binding.etAmount.setText("5000")
        runUntil { withdrawal.binding.additionalInfo.text.toString() == "You can withdraw at most ₹1250" }
        assertEquals("You can withdraw at most ₹1250", withdrawal.binding.additionalInfo.text.toString())
        assertFalse(withdrawal.binding.continueButton.isEnabled)
    }

    @Test
    fun anAdvanceSalaryIsRequested() {
        openHome("https://app.example/mobile_app/advance_salary?request_type=advance_instant_withdrawal")
        runUntil { (screen() as? RequestAdvanceFragment)?.binding?.contentLayout?.visibility == View.VISIBLE }
        val advance = screen() as RequestAdvanceFragment
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // half of the last 30 days' earnings (₹1,250): up to ₹625; the seek bar at its middle
        advance.binding.seekBar.progress = advance.binding.seekBar.max / 2
        assertTrue(advance.binding.confirmWithdrawalButton.isEnabled)
        advance.binding.confirmWithdrawalButton.performClick()
        runUntil { sheet<BankDetailsFragment>()?.view != null }
        val bank = sheet<BankDetailsFragment>()!!
        assertTrue(texts(bank.requireView()).toString(), texts(bank.requireView()).any { "XXXX9012" in it })
        (bank.binding.sixthView as View).performClick()
        runUntil { sheet<AdvanceStatusFragment>()?.view?.let { "Advance salary approved" in texts(it) } == true }
        assertTrue("Advance salary approved" in texts(sheet<AdvanceStatusFragment>()!!.requireView()))
        // the ₹312.50 chosen (half of ₹625) is recorded as an advance
        assertEquals(listOf("advance" to 312.5), debits().map { it["category"] to (it["amount"] as Number).toDouble() })
    }

    /** Withdraw now to the confirmation sheet of the first slab. */
    private fun openConfirmation(): WithdrawalConfirmationFragment {
        openWithdrawal().binding.continueButton.performClick()
        runUntil { sheet<WithdrawalConfirmationFragment>()?.binding != null }
        return sheet<WithdrawalConfirmationFragment>()!!
    }

    @Test
    fun withoutAPanTheNudgeLeadsToTheWithdrawalWithTds() {
        synchronized(user.state) { user.state.remove("pan_number") }
        openHome("https://app.example/mobile_app/referrals_payout")
        runUntil { (screen() as? PayoutFragment)?.binding?.settlementCard?.requestButton?.isEnabled == true }
        (screen() as PayoutFragment).binding.settlementCard.requestButton.performClick()
        runUntil { sheet<PanCheckWithdrawFragment>()?.view != null }
        val nudge = sheet<PanCheckWithdrawFragment>()!!
        runUntil { "Withdraw without PAN" in texts(nudge.requireView()) }
        (nudge.binding.contentFrame as View).performClick()
        runUntil { (screen() as? WithdrawalFragment)?.binding?.withdrawableAmountTv?.text?.isNotEmpty() == true }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // the whole ₹1,250 selected: 20% TDS without a PAN
        val shown = texts(screen()!!.requireView())
        assertTrue(shown.toString(), shown.any { "₹250 TDS deducted because no PAN card is on file" in it })
    }

    @Test
    fun cancelOnTheConfirmationSheetRequestsNothing() {
        val confirmation = openConfirmation()
        (confirmation.binding.headerView as View).performClick()
        runUntil { sheet<WithdrawalConfirmationFragment>() == null }
        assertTrue(screen() is WithdrawalFragment)
        assertFalse("withdrawal OTP for ${user.phone}" in sms.toString())
        assertTrue(debits().isEmpty())
    }

    @Test
    fun theConfirmationSheetsSupportRowOpensSupport() {
        val confirmation = openConfirmation()
        val row = confirmation.binding.panel as ListItemBinding
        assertEquals(View.VISIBLE, row.rootView.visibility)
        assertTrue(texts(row.rootView).toString(), "Chat with us" in texts(row.rootView))
        ((row.topView as StatusBinding).firstView as View).performClick()
        val support = shadowOf(app).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, support.component!!.className)
        assertEquals("bank-details", support.getStringExtra("from_where"))
    }
}
