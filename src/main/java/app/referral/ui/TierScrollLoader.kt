/*
 * After a 250 ms pause, smooth-scrolls the tier list to the item for the referral count.
 */
package app.referral.ui

import com.welrotix.saathi.data.models.response.tiers.TiersResponse
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierFragment
import kotlinx.coroutines.delay

class TierScrollLoader(
    private val fragment: TierFragment,
    private val response: TiersResponse,
) {

    suspend fun load() {
        delay(250)
        // A count of 3 targets position 2; a null count throws.
        fragment.smoothScroller.targetPosition = response.referralCount!!.toInt() - 1
        fragment.linearLayoutManager.startSmoothScroll(fragment.smoothScroller)
    }
}
