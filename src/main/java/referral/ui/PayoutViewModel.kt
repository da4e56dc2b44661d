package referral.ui

import androidx.lifecycle.ViewModel

/**
 * The payout breakup's view model: the screen name the payout screen's earnings events are sent
 * with (their source screen).
 */
class PayoutViewModel : ViewModel() {
    val screenName: String = "referral_payout_screen"
}
