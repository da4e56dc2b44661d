/*
 * After a half-second pause, reads the entered text as a number and submits it to the fragment's
 * view model multiplied by 100. It then sends an analytics event with that amount and values from
 * the fragment's arguments, unless the user has opted out of tracking. The class is itself a
 * suspend function type, so an instance can be launched directly as a coroutine body, and invoke
 * simply runs track. Text that does not parse is recorded to Crashlytics, and neither the submit
 * nor the event happens.
 */
package app.withdrawal.ui

import android.text.Editable
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.util.MPLog
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.presentation.features.withdrawal.views.fragments.WithdrawalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.json.JSONObject

internal class AmountEnteredTracker(
    private val fragment: WithdrawalFragment,
    private val etAmount: Editable?
) : suspend (CoroutineScope) -> Unit {
    /** The form AmountInputCoroutine launches it in: the text, and a continuation slot it leaves null. */
    constructor(fragment: WithdrawalFragment, etAmount: Editable?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(fragment, etAmount)

    /** As a coroutine body it tracks the amount. */
    override suspend fun invoke(scope: CoroutineScope) = track()

    /**
     * The delay comes first, so a coroutine cancelled during the pause stops there and nothing is
     * submitted or tracked.
     */
    suspend fun track() {
        // Waits for the user to stop typing
        delay(500L)

        try {
            // "12.5" becomes 1250.0; empty text, or a null Editable (whose toString gives "null"),
            // throws NumberFormatException before this call.
            fragment.viewModel.submitWithdrawal(
                id = fragment.args.id,
                amount = etAmount.toString().toDouble() * 100
            )

            // A hold or tds of -1f marks the value as absent and is sent as null instead of -1.
            val trackMap = hashMapOf(
                "screen_name" to "Referrals",
                "entered_amount" to etAmount.toString().toFloat(),
                "service_charge" to fragment.amountStep,
                "hold_amount" to (if (fragment.args.hold == -1f) null else fragment.args.hold),
                "tds_amount" to (if (fragment.args.tds == -1f) null else fragment.args.tds),
                "pan_card_present" to (fragment.args.pan),
                "source_screen" to fragment.args.source_screen
            )

            val mixpanel = WelrotixSaathiApplication.instance
                .application
                .mixpanel
            // When the user has opted out, the submit above still happens and only the event is
            // skipped.
            if (!mixpanel.hasOptedOutTracking()) {
                try {
                    mixpanel.track("saathi_referral_withdraw_amount_entered", JSONObject(trackMap))
                } catch (e: NullPointerException) {
                    MPLog.w("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
                }
            }
        } catch (e: NumberFormatException) {
            // The parse failure is reported without crashing the input flow.
            FirebaseCrashlytics.getInstance()
                .recordException(e)
        }
    }
}
