package app.referral.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.DetailScreenBinding
import app.ui.binding.MainLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/*
 * The views of the tier-change sheet (TierChangeFragment) under the names its loader reads. The
 * animated layout is the DetailScreenBinding built with the Lottie constructor: the tier picture
 * (coverImage), the badge (secondaryButton), the subtitle and the continue button (actionButton);
 * its title is the binding's titleTv. The plain layout is the MainLayoutBinding built by the
 * sheet: title (contentView), subtitle (bodyView), caption (actionView), picture (footerObject)
 * and continue button (headerView).
 */

val DetailScreenBinding.tierStarIv: ImageView
    get() = coverImage

val DetailScreenBinding.tierIv: ImageView
    get() = secondaryButton as ImageView

val DetailScreenBinding.subtitleTv: TextView
    get() = subtitleText as TextView

val DetailScreenBinding.continueBtn: AppCompatButton
    get() = actionButton as AppCompatButton

/** Plays the sheet's celebration animation (the animated layout's Lottie view). */
fun View.playAnimation() {
    (this as? LottieAnimationView)?.playAnimation()
}

val MainLayoutBinding.titleTv: TextView
    get() = contentView as TextView

val MainLayoutBinding.subtitleTv: TextView
    get() = bodyView as TextView

val MainLayoutBinding.descriptionTv: TextView
    get() = actionView as TextView

val MainLayoutBinding.imageIv: ImageView
    get() = footerObject as ImageView

val MainLayoutBinding.continueBtn: AppCompatButton
    get() = headerView as AppCompatButton
