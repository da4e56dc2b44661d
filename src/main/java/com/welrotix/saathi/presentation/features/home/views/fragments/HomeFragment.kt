/*
 * Builds and runs the home screen: onCreateView binds every child of the inflated layout by hand
 * into a FeedScreenBinding, and onViewCreated wires the lists, click listeners and LiveData
 * observers, then starts the home and jobs fetches. Data from the two view models reaches
 * HomeResponseHandler observers, and the companion binders fill the app-update and TDS countdown
 * cards from a response. A new profile picture goes from a take-a-picture or gallery dialog,
 * through permission checks and ImageUploadActivity, to onActivityResult and then
 * homeViewModel.uploadProfilePicture. The state for two auto-scrolling lists lives in fields here,
 * and onDestroy cancels their jobs. binding must be set by onCreateView before any other member or
 * binder reads it.
 */
package com.welrotix.saathi.presentation.features.home.views.fragments

import J8.a0_2
import J8.p0_2
import app.adapters.BannerAdapter
import app.adapters.JobListAdapter
import app.adapters.MultiViewAdapter
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.t0_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.j0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.BaseViewModel
import c0.i_2
import com.google.android.material.datepicker.l_2
import com.welrotix.saathi.WelrotixSaathiApplication
import com.welrotix.saathi.data.models.others.DialogContainer
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.response.home.AppUpdateData
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.data.models.response.referral.TdsCountDownData
import com.welrotix.saathi.presentation.adapters.CenterZoomLayoutManager
import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel
import com.welrotix.saathi.presentation.features.image_upload.views.activities.ImageUploadActivity
import com.welrotix.saathi.presentation.features.jobs.viewmodels.JobViewModel
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView
import com.calbedex.android_sdk.ui.view.StoriesView
import common.findChildViewById
import common.isNavItemEnabledFor
import common.loadingModeFor
import d.f_2
import app.ui.binding.AudioPlayerRowBinding
import app.ui.binding.CardTextBinding
import app.ui.binding.FeedScreenBinding
import databinding.ListItemBinding
import app.ui.binding.PageLayoutBinding
import app.ui.binding.PlayerCardBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.SlotCardBinding
import indicator.IndicatorDecoration
import extensions.setTextSafely
import extensions.setVisible
import handlers.BannerClickHandler
import app.home2.HomeClickListener
import app.home2.HomeFragmentArgs
import app.home2.HomeFragmentBase
import app.home2.HomeImagePickerCallback
import app.home2.HomeResponseHandler
import app.home2.PermissionDialogClickListener
import app.home2.RecyclerScrollListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import listeners.DiffCallback
import navigation.LoadingMode
import preferences.prefs
import app.support3.SupportContentBinder
import app.support3.TrackPropertiesCoroutine

/**
 * Also serves as a DiffCallback. The public members near the end of the class expose its lists'
 * scroll state, decorations and dialogs to the listener and handler objects it creates.
 */
class HomeFragment : HomeFragmentBase(), DiffCallback {

    /**
     * Assigned only on the success path of onCreateView. Reading it earlier, including from
     * bindAppUpdate or bindTdsCountdown, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedScreenBinding

    /**
     * Texts keyed by name. showImagePickerDialog reads "take_a_picture" and "upload_from_gallery"
     * from it. While it is null, those dialog options get null text and show empty.
     */
    var translations: HashMap<String, String?>? = null

    private lateinit var indicatorDecoration: IndicatorDecoration
    /**
     * Cancelled and cleared in onDestroy along with the two auto-scroll jobs.
     */
    private var pendingBannerJob: p0_2? = null
    /**
     * Backing field of jobsScrollJob. onDestroy cancels it, so a job stored through that property
     * is cancelled too.
     */
    var autoScrollJob: Job? = null

    /**
     * Assigned in onViewCreated and set as feedList's adapter. It is lateinit, so any use before
     * onViewCreated throws.
     */
    lateinit var dynamicBannerAdapter: BannerAdapter
    /**
     * Assigned in onViewCreated with a HomeResponseHandler in mode 4 and set as storyList's
     * adapter.
     */
    lateinit var statsAdapter: MultiViewAdapter
    /**
     * Backing field of jobsHomeAdapter. Reading that property before a value is set throws,
     * because the field is lateinit.
     */
    private lateinit var carouselAdapter: JobListAdapter
    private lateinit var storiesAdapter: j0_2

    private var currentPage: Int = 0
    private var currentBannerPosition: Int = 0
    private var scrollState: Int = 0

    /**
     * Ratio of the current screen density to the stable device density, computed in onCreate and
     * never below 1. It is handed to BannerAdapter together with the screen width.
     */
    private var densityScale: Float = 1.0f
    private var autoScrollDelayMs = 7000L
    private var autoScrollIntervalMs = 7000L
    private var statsColumnCount = 2
    /**
     * Last URL passed to playVideo.
     */
    private var videoUrl: String? = null

    /**
     * Two RecyclerScrollListener instances on this fragment, in modes 0 and 1. jobsScrollListener
     * returns the first and nudgeScrollListener the second, always the same object each time.
     */
    private val tdsRunnable = RecyclerScrollListener(this, 0)
    private val tdsDelayRunnable = RecyclerScrollListener(this, 1)

    /**
     * Compared with the request code in onActivityResult to pick out the gallery result branch.
     */
    @JvmField val galleryRequestCode = 0x7A

    val homeViewModel: HomeViewModel by viewModels()

    val jobViewModel: JobViewModel by viewModels()

    private val args: HomeFragmentArgs by navArgs()

    /**
     * The permission result callback is empty. Callers of requestPermissionsIfNeeded get their
     * answer before the user responds, because launch returns at once.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    /**
     * Its result goes to a HomeImagePickerCallback on this fragment.
     */
    private val galleryLauncher = registerForActivityResult(f_2(), HomeImagePickerCallback(this))

    companion object {
        const val DEFAULT_NONE = 0x0

        /** The constant the click listeners read first; it carries no state. */
        const val STABLE = 0x0

        /** The TDS (PAN) countdown card from a home response; see bindTdsCountdown. */
        @JvmStatic
        fun showTdsCountDown(fragment: HomeFragment, data: TdsCountDownData?) = bindTdsCountdown(fragment, data)

        /** The app-update card from a home response; see bindAppUpdate. */
        @JvmStatic
        fun showAppUpdate(fragment: HomeFragment, data: AppUpdateData?) = bindAppUpdate(fragment, data)

        // Hides the update card first, so null data or a non-matching case leaves it hidden. With
        // data, it fills the texts and then decides from the update type in the stored settings.
        // For "flexible", the card shows if no dismissal time is stored (-1) or if more time than
        // resetDialogDuration has passed, 24 hours by default. For "immediate", it always shows,
        // without the later button. Any other type resets the stored time to -1. Both buttons get
        // click listeners whenever data is non-null, even while the card stays hidden.
        @JvmStatic
        fun bindAppUpdate(
            fragment: HomeFragment,
            data: AppUpdateData?,
        ) {
            with(fragment.binding.footer) {
                fifthView.visibility = View.GONE
                if (data != null) {
                    titleTv.setTextSafely(data.title)
                    subtitleTv.setTextSafely(data.subtitle)
                    downloadBtn.setTextSafely(data.downloadNowText)
                    laterBtn.setTextSafely(data.downloadLaterText)

                    // Settings come from the "saathi_settings" preference through t0_2.j. The
                    // non-null cast requires that call to return a value.
                    val saathiSettings = t0_2.j(
                        SaathiSettings::class.java,
                        prefs.getString("saathi_settings", null),
                    ) as SaathiSettings
                    if (saathiSettings.updateType == "flexible") {
                        // -1 is both the default and the reset value, and it means no dismissal
                        // time is recorded, so the card shows at once.
                        val lastShown = prefs.getLong("reset_app_update_dialog", -1L)
                        when (lastShown) {
                            -1L -> {
                                // An analytics event is sent each time the card is made visible
                                // here, never when it stays hidden.
                                WelrotixSaathiApplication.instance.mixpanel.trackMap(
                                    "banner_view",
                                    hashMapOf(
                                        "screen_name" to "home_page",
                                        "category" to "app_update",
                                    ),
                                )
                                fifthView.visibility = View.VISIBLE
                            }

                            else -> {
                                // Example: a dismissal 3,600,000 ms ago with no
                                // resetDialogDuration gives 3,600,000 against the 86,400,000
                                // default, so the card stays hidden.
                                val elapsed = System.currentTimeMillis() - lastShown
                                val threshold = data.resetDialogDuration ?: 86400000L

                                when {
                                    // The comparison is strict: an elapsed time exactly equal to
                                    // the threshold keeps the card hidden.
                                    elapsed > threshold -> {
                                        WelrotixSaathiApplication.instance.mixpanel.trackMap(
                                            "banner_view",
                                            hashMapOf(
                                                "screen_name" to "home_page",
                                                "category" to "app_update",
                                            ),
                                        )
                                        fifthView.visibility = View.VISIBLE
                                    }

                                    else ->
                                        fifthView.visibility = View.GONE
                                }
                            }
                        }
                    } else {
                        when (saathiSettings.updateType) {
                            "immediate" -> {
                                WelrotixSaathiApplication.instance.mixpanel.trackMap(
                                    "banner_view",
                                    hashMapOf(
                                        "screen_name" to "home_page",
                                        "category" to "app_update",
                                    ),
                                )
                                fifthView.visibility = View.VISIBLE
                                // Without the later button, the user has no dismiss option for an
                                // immediate update.
                                laterBtn.visibility = View.GONE
                            }

                            else -> {
                                // Other update types clear the stored dismissal time. commit
                                // writes synchronously, so a later switch to "flexible" shows the
                                // card at once.
                                val editor = prefs.edit()
                                editor.putLong("reset_app_update_dialog", -1L)
                                editor.commit()
                            }
                        }
                    }

                    // HomeClickListener mode 4 belongs to the download button. Mode 0 is used by
                    // the TDS card and modes 1 to 3 by onViewCreated.
                    downloadBtn.setOnClickListener(HomeClickListener(fragment, 4))
                    laterBtn.setOnClickListener(l_2(fragment, 7))
                }
            }
        }

        // Hides the countdown card, then shows it and logs an analytics event whenever data is
        // non-null. The day and hour counts are split into digits only when both are present. The
        // texts and the button are set either way, and the whole card gets a HomeClickListener in
        // mode 0.
        @JvmStatic
        fun bindTdsCountdown(
            fragment: HomeFragment,
            data: TdsCountDownData?,
        ) {
            with(fragment.binding.tdsCard) {
                rootCard.visibility = View.GONE
                if (data != null) {
                    WelrotixSaathiApplication.instance.mixpanel.trackMap(
                        "banner_view",
                        hashMapOf(
                            "screen_name" to "home_page",
                            "category" to "tds_countdown",
                        ),
                    )

                    rootCard.visibility = View.VISIBLE

                    val triggerDate = data.triggerDate
                    val triggerTime = data.triggerTime
                    if (triggerDate != null && triggerTime != null) {
                        val dateRawValue = triggerDate.toInt()
                        val timeRawValue = triggerTime.toInt()

                        // Two-digit day and hour counts are shown one digit per view.
                        val dateTens = dateRawValue / 0xA
                        // Example: 27 gives a tens digit of 2 and a units digit of 7, and 5 gives
                        // 0 and 5.
                        val dateUnits = dateRawValue % 0xA
                        val timeTens = timeRawValue / 0xA
                        val timeUnits = timeRawValue % 0xA

                        dayTenthPlaceTv.setTextSafely(dateTens.toString())
                        dayUnitsPlaceTv.setTextSafely(dateUnits.toString())

                        hourTenthPlaceTv.setTextSafely(timeTens.toString())
                        hourUnitsPlaceTv.setTextSafely(timeUnits.toString())
                    }

                    daysTv.setTextSafely(data.daysText)
                    hoursTv.setTextSafely(data.hoursText)
                    titleTaxTv.setTextSafely(data.title)

                    this.fillPanTv.setTextSafely(data.buttonText)

                    // A null or empty button text hides the PAN button card, while the rest of the
                    // countdown stays visible.
                    val showButton = !data.buttonText.isNullOrEmpty()
                    fillPanCv.setVisible(showButton)

                    rootCard.setOnClickListener(HomeClickListener(fragment, 0))
                }
            }
        }
    }

    /**
     * Hooks for HomeFragmentBase: the progress overlay, the view model it watches and the screen
     * name "home".
     */
    override fun getProgressLayout(): SlotCardBinding = binding.progressLayout

    override fun getViewModel(): BaseViewModel = homeViewModel

    override fun getScreenName(): String = "home"

    /**
     * Reveals the video layout and its web view and pauses the banner carousel so both don't run
     * at once. The URL is kept in videoUrl and loaded into the web view through
     * SupportContentBinder.
     */
    override fun playVideo(url: String) {
        this@HomeFragment.binding.videoLayout.visibility = View.VISIBLE
        this@HomeFragment.binding.webViewVideoPlayer.visibility = View.VISIBLE
        this@HomeFragment.binding.banner.pauseAutoScroll()

        videoUrl = url
        SupportContentBinder.loadVideo(url,
            binding.webViewVideoPlayer, 240, 1)
    }

    /**
     * Uses the "home" entry of the stored settings' stringsMap when there is one, and falls back
     * to a string resource when the map or the entry is missing.
     */
    override fun getToolbarTitle(): String {
        val ctx = requireContext()
        val strings = (t0_2.j(
            SaathiSettings::class.java,
            prefs.getString("saathi_settings", null),
        ) as SaathiSettings).stringsMap
        return strings?.get("home")
            ?: ctx.resources.getString(2132017590)
    }

    /**
     * Requests 0x65 and 0x66 both upload the file named by the "profile_picture_data" extra. The
     * gallery request forwards the chosen image to ImageUploadActivity under 0x66, so its result
     * comes back through the second branch. A result code of 0 from any request shows the toast,
     * because every earlier branch needs -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            requestCode == 0x65 && resultCode == -0x1 -> {
                val id = intent?.getStringExtra("profile_picture_data")
                if (id != null) {
                    homeViewModel.uploadProfilePicture(File(id))
                }
            }

            requestCode == 0x66 && resultCode == -0x1 -> {
                val path = intent?.getStringExtra("profile_picture_data")
                if (path != null) {
                    homeViewModel.uploadProfilePicture(File(path))
                }
            }

            requestCode == galleryRequestCode && resultCode == -0x1 -> {
                // For a multi-select result, every clip URI is collected but only the first is
                // sent. Example: three picked images send only uris[0].
                if (intent?.clipData != null) {
                    val clipData = intent.clipData!!
                    val imageCount = clipData.itemCount

                    val uris = mutableListOf<Uri>()
                    for (index in 0 until imageCount) {
                        uris.add(intent.clipData!!.getItemAt(index).uri)
                    }
                    if (uris.size > 0) {
                        val uploadIntent =
                            Intent(requireActivity(), ImageUploadActivity::class.java).apply {
                                putExtra("upload_type", "gallery")
                                putExtra("image_type", "profile_picture_image")
                                putExtra("image_uri", uris[0].toString())
                            }
                        this@HomeFragment.startActivityForResult(uploadIntent, 0x66)
                    }
                } else if ((intent?.data == null) != true) {
                    val selectedUri = intent?.data as Uri
                    val uploadIntent =
                        Intent(requireActivity(), ImageUploadActivity::class.java).apply {
                            putExtra("upload_type", "gallery")
                            putExtra("image_type", "profile_picture_image")
                            putExtra("image_uri", selectedUri.toString())
                        }
                    this@HomeFragment.startActivityForResult(uploadIntent, 0x66)
                }
            }

            resultCode == 0x0 -> {
                this@HomeFragment.showToast(
                    "No images selected!",
                )
            }
        }
    }

    /**
     * Computes densityScale behind the SDK check. Example: a densityDpi of 480 over a stable
     * density of 420 gives about 1.14. A densityDpi of 320 gives about 0.76, which is then raised
     * to 1.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (Build.VERSION.SDK_INT >= 0x18) {
            val metrics = requireContext().resources.displayMetrics
            // When the current densityDpi equals the stable density, the ratio is not computed and
            // densityScale keeps its default of 1.
            if (metrics == null || metrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                densityScale = if (metrics != null) {
                    metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
                } else {
                    1.0f
                }
            }
            if (densityScale < 1.0f) {
                densityScale = 1.0f
            }
        }
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Looks up each required child in a fixed order, setting missingId before each lookup. The
     * first lookup that fails leaves the lookup block, and the throw after it names that id. The
     * app-update and profile cards check their own children with separate id variables and throw
     * at once on a missing child.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(2131558487, container, false)
        // Every child view is required; the first one missing is reported by its resource name.
        var missingId = 2131361912
        // return@lookup leaves only this block and falls through to the throw at the end. Only a
        // full success reaches the return inside.
        run lookup@{
            val headerView = findChildViewById(view, 2131361912) ?: return@lookup
            val headerBinding = PageLayoutBinding.bind(headerView)
            missingId = 2131361946
            val appUpdateView = findChildViewById(view, 2131361946) ?: return@lookup
            var appUpdateMissingId = 2131361944
            // Returns null as soon as a child of the app-update card is missing. The elvis then
            // throws with that child's id instead of the outer missingId.
            val appUpdateBinding = run appUpdate@{
                val appUpdateIcon =
                    findChildViewById(appUpdateView, 2131361944) as ImageView? ?: return@appUpdate null
                appUpdateMissingId = 2131362106
                val appUpdateContent =
                    findChildViewById(appUpdateView, 2131362106) as ConstraintLayout? ?: return@appUpdate null
                appUpdateMissingId = 2131362188
                val downloadBtn =
                    findChildViewById(appUpdateView, 2131362188) as TextView? ?: return@appUpdate null
                appUpdateMissingId = 2131362696
                val laterBtn =
                    findChildViewById(appUpdateView, 2131362696) as TextView? ?: return@appUpdate null
                appUpdateMissingId = 2131363322
                val subtitleTv =
                    findChildViewById(appUpdateView, 2131363322) as TextView? ?: return@appUpdate null
                appUpdateMissingId = 2131363403
                val titleTv =
                    findChildViewById(appUpdateView, 2131363403) as TextView? ?: return@appUpdate null
                PageLayoutBinding(
                    appUpdateView as CardView,
                    appUpdateIcon,
                    appUpdateContent,
                    downloadBtn,
                    laterBtn,
                    subtitleTv,
                    titleTv,
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + appUpdateView.resources.getResourceName(appUpdateMissingId),
            )
            missingId = 2131361979
            val feedList = findChildViewById(view, 2131361979) as RecyclerView? ?: return@lookup
            missingId = 2131362030
            val subtitle = findChildViewById(view, 2131362030) as ImageView? ?: return@lookup
            missingId = 2131362035
            val topSectionView = findChildViewById(view, 2131362035) ?: return@lookup
            val topSection = AudioPlayerRowBinding.bind(topSectionView)
            missingId = 2131362036
            val banner = findChildViewById(view, 2131362036) as ViewPagerCarouselView? ?: return@lookup
            missingId = 2131362050
            val chatSupportView = findChildViewById(view, 2131362050) ?: return@lookup
            val chatSupportLayout = ListItemBinding.bind(chatSupportView)
            missingId = 2131362322
            val headerIv = findChildViewById(view, 2131362322) as ImageView? ?: return@lookup
            missingId = 2131362671
            val audioPlayer = findChildViewById(view, 2131362671) as AudioPlayerView? ?: return@lookup
            missingId = 2131362672
            val audioTitleTv = findChildViewById(view, 2131362672) as TextView? ?: return@lookup
            missingId = 2131362673
            val relatedList = findChildViewById(view, 2131362673) as RecyclerView? ?: return@lookup
            missingId = 2131363040
            val shareIcon = findChildViewById(view, 2131363040) as ImageView? ?: return@lookup
            missingId = 2131363041
            val centerIcon = findChildViewById(view, 2131363041) as ImageView? ?: return@lookup
            missingId = 2131363042
            val endIcon = findChildViewById(view, 2131363042) as ImageView? ?: return@lookup
            missingId = 2131363053
            val progressView = findChildViewById(view, 2131363053) ?: return@lookup
            val progressLayout = SlotCardBinding.bind(progressView)
            missingId = 2131363084
            val actionButton = findChildViewById(view, 2131363084) as AppCompatButton? ?: return@lookup
            missingId = 2131363140
            val profileCardView = findChildViewById(view, 2131363140) ?: return@lookup
            var profileMissingId = 2131361951
            // Same pattern as the app-update card. A missing child here throws naming
            // profileMissingId.
            val profileCard = run profile@{
                val profileImage =
                    findChildViewById(profileCardView, 2131361951) as ImageView? ?: return@profile null
                profileMissingId = 2131361981
                val badgeLayout =
                    findChildViewById(profileCardView, 2131361981) as LinearLayout? ?: return@profile null
                profileMissingId = 2131362127
                val editIv =
                    findChildViewById(profileCardView, 2131362127) as ImageView? ?: return@profile null
                profileMissingId = 2131362128
                val editTv =
                    findChildViewById(profileCardView, 2131362128) as TextView? ?: return@profile null
                profileMissingId = 2131362180
                val detailsLayout =
                    findChildViewById(profileCardView, 2131362180) as ConstraintLayout? ?: return@profile null
                profileMissingId = 2131362323
                val infoIv =
                    findChildViewById(profileCardView, 2131362323) as ImageView? ?: return@profile null
                profileMissingId = 2131362601
                val nameLayout =
                    findChildViewById(profileCardView, 2131362601) as ConstraintLayout? ?: return@profile null
                profileMissingId = 2131362875
                val ratingIv =
                    findChildViewById(profileCardView, 2131362875) as ImageView? ?: return@profile null
                profileMissingId = 2131362876
                val ratingTv =
                    findChildViewById(profileCardView, 2131362876) as TextView? ?: return@profile null
                profileMissingId = 2131363139
                val profileAudioPlayer =
                    findChildViewById(profileCardView, 2131363139) as AudioPlayerView? ?: return@profile null
                profileMissingId = 2131363141
                val profileTitleTv =
                    findChildViewById(profileCardView, 2131363141) as TextView? ?: return@profile null
                profileMissingId = 2131363389
                val verifiedIv =
                    findChildViewById(profileCardView, 2131363389) as ImageView? ?: return@profile null
                profileMissingId = 2131363394
                val nameTv =
                    findChildViewById(profileCardView, 2131363394) as TextView? ?: return@profile null
                ScreenBinding(
                    profileCardView as ConstraintLayout,
                    profileImage,
                    badgeLayout,
                    editIv,
                    editTv,
                    detailsLayout,
                    infoIv,
                    nameLayout,
                    ratingIv,
                    ratingTv,
                    profileAudioPlayer,
                    profileTitleTv,
                    verifiedIv,
                    nameTv,
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + profileCardView.resources.getResourceName(profileMissingId),
            )
            missingId = 2131363209
            // The result is discarded, so this view only has to exist. The same holds for the two
            // lookups further down that keep no value.
            findChildViewById(view, 2131363209) ?: return@lookup
            missingId = 2131363236
            val bottomIv = findChildViewById(view, 2131363236) as ImageView? ?: return@lookup
            missingId = 2131363296
            val sideSectionView = findChildViewById(view, 2131363296) ?: return@lookup
            val sideSection = AudioPlayerRowBinding.bind(sideSectionView)
            missingId = 2131363297
            val storyList = findChildViewById(view, 2131363297) as RecyclerView? ?: return@lookup
            missingId = 2131363305
            val stories = findChildViewById(view, 2131363305) as StoriesView? ?: return@lookup
            missingId = 2131363320
            val storiesTitleTv = findChildViewById(view, 2131363320) as TextView? ?: return@lookup
            missingId = 2131363331
            val refresher = findChildViewById(view, 2131363331) as SwipeRefreshLayout? ?: return@lookup
            missingId = 2131363361
            val tdsCountdownView = findChildViewById(view, 2131363361) ?: return@lookup
            val cardBinding = PlayerCardBinding.bindCard(tdsCountdownView)
            missingId = 2131363396
            val footerTv = findChildViewById(view, 2131363396) as TextView? ?: return@lookup
            missingId = 2131363461
            val contentLayout = findChildViewById(view, 2131363461) as ConstraintLayout? ?: return@lookup
            missingId = 2131363483
            findChildViewById(view, 2131363483) ?: return@lookup
            missingId = 2131363484
            val videoLayout = findChildViewById(view, 2131363484) as ConstraintLayout? ?: return@lookup
            missingId = 2131363486
            findChildViewById(view, 2131363486) ?: return@lookup
            missingId = 2131363514
            val webViewVideoPlayer = findChildViewById(view, 2131363514) as WebView? ?: return@lookup

            // The root must be a ConstraintLayout, because it is both the binding's root and the
            // returned view.
            val rootLayout = view as ConstraintLayout
            // The one place binding is assigned. Every other member relies on this having run.
            binding =
                FeedScreenBinding(
                    rootLayout,
                    headerBinding,
                    appUpdateBinding,
                    feedList,
                    subtitle,
                    topSection,
                    banner,
                    chatSupportLayout,
                    headerIv,
                    audioPlayer,
                    audioTitleTv,
                    relatedList,
                    shareIcon,
                    centerIcon,
                    endIcon,
                    progressLayout,
                    actionButton,
                    profileCard,
                    bottomIv,
                    sideSection,
                    storyList,
                    stories,
                    storiesTitleTv,
                    refresher,
                    cardBinding,
                    footerTv,
                    contentLayout,
                    videoLayout,
                    webViewVideoPlayer,
                )
            // Returning here skips the throw below. Reaching that throw means some lookup failed.
            return rootLayout
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Cancels the pending banner job and both auto-scroll jobs, then clears the fields so later
     * checks see no job. This happens when the fragment is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingBannerJob?.cancel(null)
        pendingBannerJob = null
        autoScrollJob?.cancel(null)
        autoScrollJob = null
        leaderboardScrollJob?.cancel(null)
        leaderboardScrollJob = null
    }

    /**
     * The banner carousel auto-scrolls only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.banner.pauseAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.resumeAutoScroll()
    }

    /**
     * Sections start hidden until data arrives. Observers use viewLifecycleOwner, so they stop
     * with the view. The home and jobs fetches are started last, after every list, adapter and
     * listener is set up.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            contentLayout.visibility = View.GONE
            stories.visibility = View.GONE
            banner.visibility = View.GONE

            sideSection.root.visibility = View.GONE
            storyList.visibility = View.GONE

            // HomeClickListener modes 1, 2 and 3 go to the action button, the play-video icon and
            // the share icon.
            actionButton.setOnClickListener(HomeClickListener(this@HomeFragment, 1))
            playVideoIv.setOnClickListener(HomeClickListener(this@HomeFragment, 2))
            // Pull to refresh uses a HomeImagePickerCallback, the same class that handles the
            // gallery and photo picker results.
            refresher.setOnRefreshListener(HomeImagePickerCallback(this@HomeFragment))
            shareIcon.setOnClickListener(HomeClickListener(this@HomeFragment, 3))

            SupportContentBinder.bindChatSupport(
                chatSupportLayout,
                requireActivity(),
                requireContext(),
                "home",
                "home_page",
                null,
                false,
            )

            // Observer modes 0 to 3 of HomeResponseHandler map to the jobs, home, top-jobs and
            // upload results in this order.
            jobViewModel.jobsLiveData.observe(
                viewLifecycleOwner,
                Observer(
                    HomeResponseHandler(this@HomeFragment, 0),
                )
            )

            homeViewModel.homeLiveData.observe(
                viewLifecycleOwner,
                Observer(
                    HomeResponseHandler(this@HomeFragment, 1),
                )
            )

            jobViewModel.topJobsLiveData.observe(
                viewLifecycleOwner,
                Observer(
                    HomeResponseHandler(this@HomeFragment, 2),
                )
            )

            homeViewModel.uploadLiveData.observe(
                viewLifecycleOwner,
                Observer(
                    HomeResponseHandler(this@HomeFragment, 3),
                )
            )

            // The adapter gets the screen width in pixels and the density ratio from onCreate, and
            // its clicks go to BannerClickHandler mode 1.
            val screenWidthPx = requireContext().resources.displayMetrics.widthPixels
            dynamicBannerAdapter =
                BannerAdapter(
                    screenWidthPx,
                    densityScale,
                    BannerClickHandler(this@HomeFragment, 1),
                )

            val layoutManager =
                CenterZoomLayoutManager(
                    requireContext(),
                )
            // With clipToPadding set to false, items are drawn into the list's padding, so
            // neighbouring items can show at the edges.
            with(feedList) {
                this.layoutManager = layoutManager
                adapter = dynamicBannerAdapter
                clipToPadding = false
                P_2(1).a(this)
            }

            statsAdapter =
                MultiViewAdapter(
                    0x0,
                    HomeResponseHandler(
                        this@HomeFragment,
                        4,
                    ),
                )
            // A two-column grid for statsAdapter. The literal 2 is used here, not
            // statsColumnCount.
            with(storyList) {
                this.layoutManager =
                    GridLayoutManager(
                        requireContext(),
                        2,
                    )
                adapter = statsAdapter
            }

            // Only the horizontal layout is set here. No adapter is attached to this list in this
            // method.
            with(relatedList) {
                this.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                P_2(1).a(this)
            }

            // The carousel starts paused, and onResume resumes it.
            banner.pauseAutoScroll()
            val properties = HashMap<String, Any>()
            properties["screen_name"] = "home_page"
            val homeArgs = args
            val activity = requireActivity()
            // The "home_page_view" event, with the deeplink data from the navigation args, runs
            // once the lifecycle reaches CREATED.
            this@HomeFragment.lifecycleScope.launchWhenCreated(
                TrackPropertiesCoroutine(homeArgs.deeplinkData, activity, properties, "home_page_view", null) as suspend CoroutineScope.() -> Unit,
            )

            homeViewModel.fetchHomeData()
            jobViewModel.fetchJobs()
        }
    }

    override fun getLoadingMode(): LoadingMode = loadingModeFor(NavItemName.HOME)

    override fun isNavItemEnabled(): Boolean = isNavItemEnabledFor(NavItemName.HOME)

    /**
     * Nothing is shown when the settings mark temp staffing. A null or false flag shows the
     * dialog. The dialog can be cancelled by back or by a tap outside it. Both options get a
     * PermissionDialogClickListener sharing the same holder, in modes 0 (take a picture) and 1
     * (gallery).
     */
    fun showImagePickerDialog() {
        val settings = t0_2.j(
            SaathiSettings::class.java,
            prefs.getString("saathi_settings", null),
        ) as SaathiSettings
        if (settings.isTempStaffing != true) {
            val parent = requireActivity()
            val popup = Dialog(parent)
            popup.run {
                requestWindowFeature(0x1)
                setCancelable(true)
                window?.setBackgroundDrawableResource(0x106000d)
                setCanceledOnTouchOutside(true)
            }
            val dialogBinding = CardTextBinding.inflate(parent.layoutInflater)
            popup.setContentView(dialogBinding.root)
            val holder = DialogContainer(
                popup,
                dialogBinding,
            )
            val cardBinding = holder.binding as CardTextBinding?
            cardBinding?.let { views ->
                views.takePictureTv.text = translations?.get("take_a_picture")
                views.takePictureTv.setOnClickListener(PermissionDialogClickListener(this@HomeFragment, holder, 0))
                views.uploadFromGalleryTv.text = translations?.get("upload_from_gallery")
                views.uploadFromGalleryTv.setOnClickListener(
                    PermissionDialogClickListener(
                        this@HomeFragment,
                        holder,
                        1,
                    ),
                )
            }
            holder.dialog?.show()
        }
    }

    /**
     * Returns one of three strings for the caller. "do_not_show_permission_dialog" is returned
     * below the SDK gate, for an empty array, or when every permission is granted.
     * "system_dialog_not_shown" is returned when a rationale is due for every permission. In all
     * other cases the system request is launched and "system_dialog_shown" is returned.
     */
    fun requestPermissionsIfNeeded(permissions: Array<String>): String {
        val ctx = requireContext()
        return when {
            Build.VERSION.SDK_INT < 0x17 || permissions.isEmpty() -> "do_not_show_permission_dialog"
            else -> {
                // Empty permission strings are skipped here, and any check result other than 0
                // counts as not granted.
                val anyNotGranted = permissions.any { permission ->
                    !permission.isEmpty() && i_2.checkSelfPermission(ctx, permission) != 0x0
                }
                when {
                    !anyNotGranted -> "do_not_show_permission_dialog"
                    else -> {
                        // Example: one permission needs a rationale and another does not, so all()
                        // is false and the system request is launched.
                        val shouldShowAll = permissions.all { shouldShowRequestPermissionRationale(it) }
                        when {
                            shouldShowAll -> "system_dialog_not_shown"
                            else -> {
                                permissionLauncher.launch(permissions)
                                "system_dialog_shown"
                            }
                        }
                    }
                }
            }
        }
    }

    // Members the response handler, the scroll listeners, the auto-scroll coroutines and the click
    // listeners of the home screen use. The jobs list (relatedList) and the nudge carousel
    // (feedList) each auto-scroll: after each settled scroll the list's listener starts a job
    // that waits the interval and moves on one item, wrapping at the last index.

    /** The video chosen to play (a YouTube id). */
    @JvmField
    var selectedVideoId: String? = null

    /** Picks one image with the system photo picker; the result goes to ImageUploadActivity. */
    @JvmField
    val pickImagesLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), HomeImagePickerCallback(this))

    /** The jobs list's adapter, set when the job settings arrive. */
    var jobsHomeAdapter: JobListAdapter
        get() = carouselAdapter
        set(value) {
            // Writes straight into carouselAdapter, the field this property wraps.
            carouselAdapter = value
        }

    val jobsScrollListener: RecyclerScrollListener
        get() = tdsRunnable

    val nudgeScrollListener: RecyclerScrollListener
        get() = tdsDelayRunnable

    /**
     * Indicator decorations for the jobs list and the nudge carousel. They stay null until
     * something assigns them.
     */
    var jobsDecoration: IndicatorDecoration? = null

    var nudgeDecoration: IndicatorDecoration? = null

    /** Jobs list: first visible item, its auto-scroll job, last index and interval. */
    var firstVisiblePosition: Int = 0

    /**
     * An alias for autoScrollJob, so onDestroy's cancel covers any job stored here.
     */
    var jobsScrollJob: Job?
        get() = autoScrollJob
        set(value) {
            autoScrollJob = value
        }

    /**
     * The last item index the jobs auto-scroll wraps at. autoScrollLimit reads it back.
     */
    var jobsLastIndex: Int = 0

    /**
     * The wait in milliseconds between jobs auto-scroll steps. autoScrollDelay reads it back.
     */
    var jobsScrollInterval: Long = 7000L

    val autoScrollLimit: Int
        get() = jobsLastIndex

    val autoScrollDelay: Long
        get() = jobsScrollInterval

    /** Nudge carousel: centred item, its auto-scroll job, last index and interval. */
    var currentPosition: Int = 0

    /**
     * Backing field of nudgeScrollJob, cancelled and cleared in onDestroy.
     */
    var leaderboardScrollJob: Job? = null

    var nudgeScrollJob: Job?
        get() = leaderboardScrollJob
        set(value) {
            leaderboardScrollJob = value
        }

    /**
     * The nudge carousel's last index and step interval in milliseconds, read back by
     * leaderboardScrollLimit and leaderboardScrollDelay.
     */
    var nudgeLastIndex: Int = 0

    var nudgeScrollInterval: Long = 7000L

    val leaderboardScrollLimit: Int
        get() = nudgeLastIndex

    val leaderboardScrollDelay: Long
        get() = nudgeScrollInterval

    /** The font scale of the device settings; the program titles shrink as it grows. */
    val fontScale: Float
        get() = resources.configuration.fontScale

    /** The jobs view model; the pull to refresh reloads it with the home feed. */
    fun getUserViewModel(): JobViewModel = jobViewModel

    /** Shows a message the server sent (after an upload), if any. */
    fun showMessage(message: String?) {
        // Null or empty messages are dropped without a toast.
        if (!message.isNullOrEmpty()) {
            showToast(message)
        }
    }

    /** The camera or gallery dialog for a new profile picture (the profile picture tap). */
    fun showImageSourceDialog() = showImagePickerDialog()

    /** The same dialog, opened from the pending "profile picture" alert. */
    fun openProfilePictureUpload() = showImagePickerDialog()

    /** See requestPermissionsIfNeeded. */
    fun checkPermissions(permissions: Array<String>): String = requestPermissionsIfNeeded(permissions)

    /** A carousel item with a video: play it in the home video player. */
    override fun showVideo(videoId: String) {
        // The id is stored, then passed to playVideo as its url, which also keeps it in videoUrl.
        selectedVideoId = videoId
        playVideo(videoId)
    }
}
