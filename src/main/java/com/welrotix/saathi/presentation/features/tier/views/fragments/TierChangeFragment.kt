/*
 * Shows a dismissible tier-change sheet built on BaseTierChangeFragment. inflateContent binds the
 * header, detail and progress sections by hand into one StatusBinding; createViewBinding and
 * onViewCreated read that binding, so they must run after it. onViewCreated wires the action and
 * close buttons and logs a `tier_update_view` event from the navigation arguments. Each onResume
 * starts TierChangeLoader's call to action. The action button opens a story or follows a redirect,
 * then dismisses the sheet.
 */
package com.welrotix.saathi.presentation.features.tier.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import app.ui.binding.DetailScreenBinding
import app.ui.binding.MainLayoutBinding
import app.ui.binding.SlotCardBinding
import app.ui.binding.StatusBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import logging.Logger2
import org.json.JSONObject
import app.referral.ui.BaseTierChangeFragment
import app.referral.ui.TierChangeFragmentArgs
import app.referral.ui.TierChangeLoader
import util.findChildViewById
import util.handleCommonDataRedirect
import app.common.BaseViewModel

class TierChangeFragment : BaseTierChangeFragment() {
    /**
     * Set only in inflateContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StatusBinding

    /*
     * progress layout of this screen
     * */
    override fun createViewBinding(): SlotCardBinding {
        // Hands the base class the progress section, so it depends on inflateContent having run
        // first.
        return binding.progressLayout
    }

    /*
     * gets the layout theme
     * @return- layout theme
     * */
    override fun getLayoutTheme(): Int {
        return 2132082700
    }

    /*
     * this screen uses no view model
     * @return null
     * */
    override fun getViewModels(): BaseViewModel? {
        // Returning null tells the base class there is no view model to attach.
        return null
    }


    /*
     * get the current layout binding
     * @return- root view of the layout
     * */
    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Builds an exception naming the missing view's resource, so a layout mismatch fails with
        // a readable message.
        fun missingView(parent: View, id: Int) = NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )

        // Inflated against the container for layout params but not attached; the caller attaches
        // the returned root.
        val root = inflater.inflate(2131558520, container, false)

        // header section
        val headerLayout = findChildViewById<View>(root, 2131362703) ?: throw missingView(root, 2131362703)
        // Header children are looked up inside `headerLayout`, not `root`. The IDs 2131362112,
        // 2131363322 and 2131363403 appear in both sections, and each lookup finds its own
        // section's view.
        val headerButton = findChildViewById<AppCompatButton>(headerLayout, 2131362112)
            ?: throw missingView(headerLayout, 2131362112)
        val headerSubtitle = findChildViewById<TextView>(headerLayout, 2131362159)
            ?: throw missingView(headerLayout, 2131362159)
        val headerImage = findChildViewById<ImageView>(headerLayout, 2131362628)
            ?: throw missingView(headerLayout, 2131362628)
        val headerText = findChildViewById<TextView>(headerLayout, 2131363322)
            ?: throw missingView(headerLayout, 2131363322)
        val headerTitle = findChildViewById<TextView>(headerLayout, 2131363403)
            ?: throw missingView(headerLayout, 2131363403)
        // Casts the header to ConstraintLayout; a different root type in that section throws here.
        val mainLayoutBinding = MainLayoutBinding(
            headerLayout as ConstraintLayout, headerButton, headerSubtitle, headerImage, headerText, headerTitle
        )

        // detail section
        val detailLayout = findChildViewById<View>(root, 2131362704) ?: throw missingView(root, 2131362704)
        // Every detail child is required; the first one missing stops inflation with the exception
        // above.
        val animationView = findChildViewById<LottieAnimationView>(detailLayout, 2131361941)
            ?: throw missingView(detailLayout, 2131361941)
        val firstImage = findChildViewById<ImageView>(detailLayout, 2131361991)
            ?: throw missingView(detailLayout, 2131361991)
        val secondImage = findChildViewById<ImageView>(detailLayout, 2131361992)
            ?: throw missingView(detailLayout, 2131361992)
        val actionButton = findChildViewById<AppCompatButton>(detailLayout, 2131362112)
            ?: throw missingView(detailLayout, 2131362112)
        val plainView = findChildViewById<View>(detailLayout, 2131362134)
            ?: throw missingView(detailLayout, 2131362134)
        val detailText = findChildViewById<TextView>(detailLayout, 2131363322)
            ?: throw missingView(detailLayout, 2131363322)
        val thirdImage = findChildViewById<ImageView>(detailLayout, 2131363390)
            ?: throw missingView(detailLayout, 2131363390)
        val fourthImage = findChildViewById<ImageView>(detailLayout, 2131363392)
            ?: throw missingView(detailLayout, 2131363392)
        val detailTitle = findChildViewById<TextView>(detailLayout, 2131363403)
            ?: throw missingView(detailLayout, 2131363403)
        // This binding is later read back as `binding.firstView` to reach the action button.
        val detailScreenBinding = DetailScreenBinding(
            detailLayout as ConstraintLayout, animationView, firstImage, secondImage, actionButton,
            plainView, detailText, thirdImage, fourthImage, detailTitle
        )

        // progress section
        val progressView = findChildViewById<View>(root, 2131363053) ?: throw missingView(root, 2131363053)
        // The progress section uses its binding's own bind, unlike the sections above, which are
        // assembled by hand.
        val progressBinding = SlotCardBinding.bind(progressView)

        // The casts in onViewCreated depend on this argument order: root, header, detail,
        // progress.
        binding = StatusBinding(root as ConstraintLayout, mainLayoutBinding, detailScreenBinding, progressBinding)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the call to action repeats each time the sheet returns to the
        // foreground; it runs on the main dispatcher.
        MainScope().launch {
            TierChangeLoader(this@TierChangeFragment).callToAction()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners are attached here because the binding already exists after inflateContent.
        super.onViewCreated(view, savedInstanceState)
        //bind the ok action needed here
        (binding.firstView as DetailScreenBinding).actionButton
            .setOnClickListener { openStoryOrRedirect() }

        (binding.thirdView as MainLayoutBinding).headerView
            .setOnClickListener { dismiss() }

        //properties of the mixpanel event
        val properties = hashMapOf(
            "screen_name" to "tier_update",
            "category" to args.category,
            "type" to args.tierName
        )


        //fire a tier change event
        val mixpanel = WelrotixSaathiApplication.toMixpanel().getMixpanel()
        // The tier event is skipped entirely for users who opted out of tracking.
        if (!mixpanel.hasOptedOutTracking()) {
            try {
                // A null key in the properties makes JSONObject throw; the catch logs it and the
                // sheet keeps working.
                mixpanel.track("tier_update_view", JSONObject(properties))
            } catch (e: NullPointerException) {
                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
    }

    /*
     *  linking to story or redirect link
     *  @return -Unit
     * */
    fun openStoryOrRedirect() {

        // A null or "" story handle means the redirect path. If `redirectData` is also null,
        // nothing opens, but the sheet is still dismissed.
        if ((args.notifyInfo.storyHandle).isNullOrEmpty()) {
            if (args.notifyInfo.redirectData != null) {
                requireActivity().handleCommonDataRedirect(
                    args.notifyInfo.redirectData
                )
            }
        } else {
            // A non-empty handle opens a story. This requires the host activity to be
            // HomeActivity, and any other host throws ClassCastException at the cast below.
            val storyInfo: StoryInfo = StoryInfo(
                "tier_change",
                "tier_eligibility_notify_page",
                null,
                args.notifyInfo.storyHandle
            )
            (requireActivity() as HomeActivity).openStory(storyInfo)
        }

        //finally dismiss the current dialog
        dismiss()

    }

    /*
     * arguments using delegates
     * */
    val args by navArgs<TierChangeFragmentArgs>()

    companion object {
        /** Compose's stability flag, read by the Java click listener of this sheet. */
        const val `$stable`: Int = 0
    }
}
