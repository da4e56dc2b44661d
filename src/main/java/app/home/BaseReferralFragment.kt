/*
 * Builds a shared header for subclass screens each time one resumes and places it in the host
 * activity's body container, then asks the activity's view model to fetch status for the screen.
 * Subclasses supply a tier, a title, a source-screen name and a bottom-navigation flag. The
 * ordinal of the tier decides which header is visible: the home header, the back header, or
 * neither. Click handlers navigate onward and pass a "source_screen" argument taken from
 * getSourceScreen(). observeLanguageSelection registers a listener on the current back stack entry
 * before it navigates, so a value stored later under "selected_language_id" triggers a settings
 * refresh.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.common.BaseViewFragment
import app.tls.PrefsHolder
import app.ui.binding.ContainerBinding
import app.ui.binding.MainLayoutBinding
import app.ui.binding.PageLayoutBinding
import app.ui.binding.SlotCardBinding
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import player.Logger2
import state.LoadingMode

abstract class BaseReferralFragment : BaseViewFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Assigned only in onResume and rebuilt on every resume, so reading it before the first
     * onResume throws UninitializedPropertyAccessException; firstObject holds the back header and
     * secondObject the home header, and later casts depend on those positions.
     */
    lateinit var toolbarBinding: SlotCardBinding

    /**
     * Only the ordinal is read: 0 shows the home header, 1 the back header, 2 neither; any other
     * ordinal leaves both headers as inflated.
     */
    abstract val userTier: LoadingMode
    /**
     * Passed to fetchStatus as the screen name when the fragment resumes.
     */
    abstract val title2: String
    /**
     * Used both as the "source_screen" navigation argument and as the back header's title text.
     */
    abstract fun getSourceScreen(): String
    abstract val shouldShowBottomNav: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled, so while the
        // fragment is started, system back always goes home instead of popping one entry;
        // setPopUpTo(nav_main, inclusive = true, saveState = true) clears the nav_main graph from
        // the stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(
                        R.id.homeFragment,
                        null,
                        NavOptions.Builder().setPopUpTo(R.id.nav_main, true, true).build()
                    )
                }
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Stop the shared player only while it is actually playing
        if (Logger2.isExoPlayerInitialized()) {
            val exoPlayer = Logger2.exoPlayer
            // Logger2's initialization is checked first, so the player property is read only once
            // it reports being set up; a paused or buffering player is left as it is.
            if (exoPlayer.playbackState == Player.STATE_READY && exoPlayer.playWhenReady && exoPlayer.playbackSuppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                Logger2.exoPlayer.stop()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any running animation on the bottom bar is cleared before it is made visible, so it
        // shows at once.
        if (shouldShowBottomNav) {
            val activity = requireActivity() as HomeActivity
            (activity.binding.footerObject as BottomNavigationView).clearAnimation()
            (activity.binding.footerObject as BottomNavigationView).visibility = View.VISIBLE
        } else {
            ((requireActivity() as HomeActivity).binding.footerObject as BottomNavigationView).visibility = View.GONE
        }

        // Inflate the toolbar layout and bind its included headers, failing on any missing view
        val rootView = layoutInflater.inflate(2131558677, null, false)
        // The root is inflated with no parent and stays detached until the end of onResume, after
        // all header state has been set on it.
        val backHeaderView = ViewBindings.findChildViewById<View>(rootView, 2131362304)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131362304)
            )
        val backImageView = ViewBindings.findChildViewById<ImageView>(backHeaderView, 2131361962)
            ?: throw NullPointerException(
                "Missing required view with ID: " + backHeaderView.resources.getResourceName(2131361962)
            )
        val titleTextView = ViewBindings.findChildViewById<TextView>(backHeaderView, 2131362303)
            ?: throw NullPointerException(
                "Missing required view with ID: " + backHeaderView.resources.getResourceName(2131362303)
            )
        val backHeaderLayout = backHeaderView as ConstraintLayout
        val backHeader = ContainerBinding(backHeaderLayout, backImageView, titleTextView, backHeaderLayout)

        val homeHeaderView = ViewBindings.findChildViewById<View>(rootView, 2131363251)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(2131363251)
            )
        val tierLogoView = ViewBindings.findChildViewById<ImageView>(homeHeaderView, 2131361945)
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeHeaderView.resources.getResourceName(2131361945)
            )
        val headerImageView = ViewBindings.findChildViewById<ImageView>(homeHeaderView, 2131362689)
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeHeaderView.resources.getResourceName(2131362689)
            )
        val notificationView = ViewBindings.findChildViewById<View>(homeHeaderView, 2131362903)
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeHeaderView.resources.getResourceName(2131362903)
            )
        val notificationImageView = ViewBindings.findChildViewById<ImageView>(notificationView, 2131362905)
            ?: throw NullPointerException(
                "Missing required view with ID: " + notificationView.resources.getResourceName(2131362905)
            )
        val badgeTextView = ViewBindings.findChildViewById<TextView>(notificationView, 2131363451)
            ?: throw NullPointerException(
                "Missing required view with ID: " + notificationView.resources.getResourceName(2131363451)
            )
        val notificationBinding = SlotCardBinding(notificationView as FrameLayout, notificationImageView, badgeTextView, 6)

        val referralCardView = ViewBindings.findChildViewById<View>(homeHeaderView, 2131363213)
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeHeaderView.resources.getResourceName(2131363213)
            )
        val rewardTextView = ViewBindings.findChildViewById<TextView>(referralCardView, 2131363212)
            ?: throw NullPointerException(
                "Missing required view with ID: " + referralCardView.resources.getResourceName(2131363212)
            )
        val starView1 = ViewBindings.findChildViewById<ImageView>(referralCardView, 2131363281)
            ?: throw NullPointerException(
                "Missing required view with ID: " + referralCardView.resources.getResourceName(2131363281)
            )
        val starView2 = ViewBindings.findChildViewById<ImageView>(referralCardView, 2131363283)
            ?: throw NullPointerException(
                "Missing required view with ID: " + referralCardView.resources.getResourceName(2131363283)
            )
        val starView3 = ViewBindings.findChildViewById<ImageView>(referralCardView, 2131363285)
            ?: throw NullPointerException(
                "Missing required view with ID: " + referralCardView.resources.getResourceName(2131363285)
            )
        val starView4 = ViewBindings.findChildViewById<ImageView>(referralCardView, 2131363286)
            ?: throw NullPointerException(
                "Missing required view with ID: " + referralCardView.resources.getResourceName(2131363286)
            )
        // All four star images are kept in the card binding, and the tier 0 branch hides or
        // animates them later.
        val referralCard = MainLayoutBinding(
            referralCardView as ConstraintLayout,
            rewardTextView,
            starView1,
            starView2,
            starView3,
            starView4,
            9
        )

        val homeHeaderLayout = homeHeaderView as RelativeLayout
        val homeImageView = ViewBindings.findChildViewById<ImageView>(homeHeaderView, 2131363390)
            ?: throw NullPointerException(
                "Missing required view with ID: " + homeHeaderView.resources.getResourceName(2131363390)
            )
        val homeHeader = PageLayoutBinding(
            homeHeaderLayout,
            tierLogoView,
            headerImageView,
            notificationBinding,
            referralCard,
            homeHeaderLayout,
            homeImageView
        )

        // The toolbar binding is recreated here on every resume, so the listeners below are
        // attached to fresh views each time.
        toolbarBinding = SlotCardBinding(rootView as ConstraintLayout, backHeader, homeHeader, 5)

        // The settings are read from the "saathi_settings" preference; because the cast is
        // non-null, a null result throws here before any listener is attached.
        val settings = t0_2.j(
            SaathiSettings::class.java,
            PrefsHolder.prefs.getString("saathi_settings", null)
        ) as SaathiSettings

        val secondBinding = toolbarBinding.secondObject as PageLayoutBinding
        (secondBinding.thirdView as MainLayoutBinding).root.setOnClickListener {
            // With one-to-many referrals enabled the card opens stats_fragment, otherwise
            // referrals_fragment; a null referralSettings counts as disabled.
            if (settings.referralSettings?.referralOneToManyEnabled == true) {
                findNavController().navigate(
                    R.id.stats_fragment,
                    bundleOf("source_screen" to getSourceScreen()),
                )
            } else {
                findNavController().navigate(
                    R.id.referrals_fragment,
                    bundleOf("source_screen" to getSourceScreen()),
                )
            }
        }
        val notificationObject = secondBinding.notificationObject as SlotCardBinding
        (notificationObject.rootObject as FrameLayout).setOnClickListener {
            findNavController().navigate(
                R.id.notification_fragment, bundleOf(
                    "source_screen" to getSourceScreen()
                )
            )
        }
        val referralCardBinding = secondBinding.thirdView as MainLayoutBinding
        (referralCardBinding.textObject as TextView).text = settings.referralSettings?.shareRewardAmount
        // The card is only ever made visible here, never hidden, so when the feature is off it
        // keeps the visibility it was inflated with.
        if (settings.referralSettings?.referralOneToManyEnabled == true) {
            referralCardBinding.root.visibility = View.VISIBLE
        }
        (secondBinding.imageView as ImageView).setOnClickListener {
            findNavController().navigate(
                R.id.homeFragment, null,
                NavOptions.Builder().setPopUpTo(R.id.nav_main, true, true)
                    .build()
            )
        }
        val tierIv = secondBinding.tierIv as ImageView
        val tierLogo = settings.tierLogo
        // The logo view is shown only for a non-null, non-empty URL; Glide is still asked to load
        // even when the URL is null or empty.
        tierIv.visibility = if (!tierLogo.isNullOrEmpty()) View.VISIBLE else View.GONE
        Glide.with(tierIv).load(tierLogo).into(tierIv)
        tierIv.setOnClickListener {
            findNavController().navigate(
                R.id.referrals_fragment, null,
            )
        }

        val firstBinding = toolbarBinding.firstObject as ContainerBinding
        firstBinding.backView.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        firstBinding.titleView.text = getSourceScreen()

        // The unread count defaults to 0 when the preference is missing; for example, 3 shows a
        // badge reading "3", while 0 or a negative value hides the badge.
        PrefsHolder.prefs.getInt("UNREAD_NOTIFICATIONS", 0).let {
            (notificationObject.secondObject as TextView).apply {
                if (it > 0) {
                    text = it.toString()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        when (userTier.ordinal) {
            0 -> {
                val pageBinding = toolbarBinding.secondObject as PageLayoutBinding
                pageBinding.relativeRoot.visibility = View.VISIBLE
                (toolbarBinding.firstObject as ContainerBinding).rootView.visibility = View.GONE
                val referralSettings = settings.referralSettings
                // Stars are handled only when referral settings exist and one-to-many referrals
                // are enabled; otherwise they keep their inflated state.
                if (referralSettings != null && referralSettings.referralOneToManyEnabled == true) {
                    val cardRoot = (pageBinding.thirdView as MainLayoutBinding).root
                    // The stars are looked up again from the card root, and since all four get the
                    // same treatment, the order of lookup does not matter.
                    val imageView1 = cardRoot.findViewById<View>(2131363283) as ImageView
                    val imageView2 = cardRoot.findViewById<View>(2131363286) as ImageView
                    val imageView3 = cardRoot.findViewById<View>(2131363285) as ImageView
                    val imageView4 = cardRoot.findViewById<View>(2131363281) as ImageView

                    if (settings.referralSettings?.starsVisible == true) {
                        // One Animation instance drives all four stars; with fillAfter set they
                        // keep the faded-in state until the coroutine below hides them.
                        val fadeInAnimation = AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.fade_in
                        )
                        fadeInAnimation.fillAfter = true
                        imageView1.startAnimation(fadeInAnimation)
                        imageView2.startAnimation(fadeInAnimation)
                        imageView3.startAnimation(fadeInAnimation)
                        imageView4.startAnimation(fadeInAnimation)
                        // MainScope is independent of the fragment's lifecycle, so the stars are
                        // hidden 3000 ms later whatever the fragment does in the meantime.
                        MainScope().launch {
                            delay(3000)
                            withContext(Dispatchers.Main) {
                                imageView1.visibility = View.GONE
                                imageView2.visibility = View.GONE
                                imageView3.visibility = View.GONE
                                imageView4.visibility = View.GONE
                            }
                        }
                    } else {
                        imageView1.visibility = View.GONE
                        imageView2.visibility = View.GONE
                        imageView3.visibility = View.GONE
                        imageView4.visibility = View.GONE
                    }
                }
            }

            1 -> {
                (toolbarBinding.secondObject as PageLayoutBinding).relativeRoot.visibility = View.GONE
                (toolbarBinding.firstObject as ContainerBinding).rootView.visibility = View.VISIBLE
            }

            2 -> {
                (toolbarBinding.secondObject as PageLayoutBinding).relativeRoot.visibility = View.GONE
                (toolbarBinding.firstObject as ContainerBinding).rootView.visibility = View.GONE
            }
        }

        val activity = requireActivity() as HomeActivity
        val toolbarRoot = toolbarBinding.root
        val content = activity.binding.bodyView as ConstraintLayout
        // Removing the old views first is needed because a new root is inflated on every resume;
        // without it, headers from earlier resumes would pile up in the body.
        content.removeAllViews()
        content.addView(toolbarRoot)

        val homeActivity = requireActivity() as HomeActivity
        val screenName = title2
        val model = homeActivity.viewModel
        // The fetch runs on the IO dispatcher in the view model's scope with its exceptionHandler,
        // so it keeps running after the fragment pauses and is cancelled only with the view model.
        model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
            model.fetchStatus(screenName)
        }
    }

    /**
     * The lambda ignores its Context; it runs observeLanguageSelection only while the fragment is
     * added and has a context, and otherwise does nothing.
     */
    fun invokeWithContext() {
        val action: (Context) -> Unit = { _ -> observeLanguageSelection() }
        if (isAdded && context != null) {
            action(requireContext())
        }
    }

    fun observeLanguageSelection() {
        // The observer is registered on the current entry's handle before navigating away, and
        // viewLifecycleOwner requires the fragment's view to exist, otherwise it throws
        // IllegalStateException; the key is removed on delivery so the same value does not fire
        // again when the view is recreated.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.getLiveData<String>("selected_language_id")
                .observe(viewLifecycleOwner) { _ ->
                    savedStateHandle.remove<String>("selected_language_id")
                    // The settings carry the language's texts and tab names: reload them and this screen.
                    (requireActivity() as HomeActivity).viewModel.refreshSettings(findNavController().currentDestination?.id)
                }
        }
        // Navigation happens even when no saved state handle was found, passing the source screen
        // with no navigation options.
        findNavController().navigate(
            2131362849,
            bundleOf("source_screen" to getSourceScreen()),
            null
        )
    }

}
