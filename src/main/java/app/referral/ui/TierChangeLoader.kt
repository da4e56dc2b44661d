/*
 * Fills the tier-change sheet from its navigation arguments, choosing one of two layouts by the
 * showAnimation flag. Only the chosen layout is made visible and bound; the other is left as it
 * is.
 */
package app.referral.ui

import androidx.core.view.isVisible
import app.ui.binding.DetailScreenBinding
import app.ui.binding.MainLayoutBinding
import app.ui.extensions.bindText
import app.ui.extensions.loadImage
import com.welrotix.saathi.presentation.features.tier.views.fragments.TierChangeFragment
import kotlinx.coroutines.delay

class TierChangeLoader(
    private val fragment: TierChangeFragment,
) {

    suspend fun load() {
        delay(50)
        val showAnimation = fragment.args.showAnimation

        val tierInfo = fragment.args.tierInfo
        val continueText = fragment.args.continueText

        // With animation, firstView is bound and its content plays its animation;
        // tierInfo.imageUrl goes to the star image and badge to the tier image.
        if (showAnimation) {
            with(fragment.binding.firstView as DetailScreenBinding) {
                rootLayout.isVisible = true

                contentLayout.apply {
                    playAnimation()
                }

                tierStarIv.loadImage(tierInfo.imageUrl, false)
                titleTv.bindText(tierInfo.title)
                tierIv.loadImage(tierInfo.badge, false)
                subtitleTv.bindText(tierInfo.subtitle)
                continueBtn.bindText(continueText)
            }
        } else {
            // Without animation, thirdView is used instead; it shows caption in a description
            // field and has no badge.
            with(fragment.binding.thirdView as MainLayoutBinding) {
                root.isVisible = true

                titleTv.bindText(tierInfo.title)
                subtitleTv.bindText(tierInfo.subtitle)
                descriptionTv.bindText(tierInfo.caption)

                imageIv.loadImage(tierInfo.imageUrl, false)

                continueBtn.bindText(continueText)
            }
        }
    }

    /** Shows the sheet's content (see load); started on every resume of the sheet. */
    suspend fun callToAction() = load()
}
