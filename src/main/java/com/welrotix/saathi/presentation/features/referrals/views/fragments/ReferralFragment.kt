/*
 * Shows the referrals screen and routes the user from it to job details or the leaderboard.
 * onCreate derives densityScale first. onCreateView then looks up every required view and
 * assembles them into `binding`, which every later method reads. onViewCreated hooks view-model
 * LiveData and click listeners to ReferralResultHandler and ReferralClickListener2 instances, sets
 * up four RecyclerView adapters and launches fetchReferralStatus on the IO dispatcher. The bind
 * methods fill the rate-card tutorial and the worker-rank cards and record videoId and the story
 * handles in fields. openReferNow and openLeaderboard send an analytics event and then navigate
 * with a Bundle of arguments.
 */
package com.welrotix.saathi.presentation.features.referrals.views.fragments

import A.findNavController
import A.rankBackground
import A.rankDrawable
import A7.applyText
import A7.formatAmount
import A7.loadUrl
import A7.setGradientColors
import A7.setVisible
import B1.findChildViewById
import B1.isVisible
import B1.navItem
import B2.g_2
import J8.a0_2
import K4.RefreshHandler
import Q5.p_2
import U6.RateCardAdapter
import U6.ReferralRateCardAdapter
import V6.ReferralClickListener2
import V6.ReferralFragmentArgs
import V6.ReferralFragmentBase
import V6.ReferralResultHandler
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.NavItemName
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.data.models.response.leaderboard.WorkerInfo
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.data.models.response.referral.AlreadyReferredData
import com.welrotix.saathi.data.models.response.referral.KycInfo
import com.welrotix.saathi.data.models.response.referral.ReferralTutorialData
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.features.leaderboard.viewmodels.LeaderboardViewModel
import com.welrotix.saathi.presentation.features.referrals.viewmodels.ReferralViewModel
import com.welrotix.saathi.presentation.views.AudioPlayerView
import com.welrotix.saathi.presentation.views.carouselview.ViewPagerCarouselView
import app.tls.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.binding.ProgressLayoutBinding
import app.ui.binding.RateCardBinding
import app.ui.binding.ReferralBannerBinding
import app.ui.binding.ReferralContentBinding
import app.ui.binding.ReferralHeaderBinding
import app.ui.binding.ReferralInfoRowBinding
import app.ui.binding.ScreenBinding
import app.ui.binding.WorkerRankBinding
import app.support3.WebViewHelper
import org.json.JSONObject
import p7.BuilderParent
import app.util3.SharedUtils
import app.adapters.MultiViewAdapter
import app.common.BaseViewModel
import app.adapters2.SelectionListAdapter
import z7.NavItemConfig

/**
 * Also implements BuilderParent. Each observer and listener is built as a handler object that
 * holds this fragment and a distinct integer, so the same handler class serves many registrations.
 */
class ReferralFragment : ReferralFragmentBase(), BuilderParent {

  /**
   * All four adapters are created in onViewCreated, so reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var referralFilterAdapter: SelectionListAdapter
  lateinit var referralAdapter: ReferralRateCardAdapter
  lateinit var statsAdapter: MultiViewAdapter

  lateinit var rateCardAdapter: RateCardAdapter

  /**
   * Set by showVideo and by bindTutorialData; the latter stores null when the tutorial carries no
   * videoInfo.
   */
  var videoId: String? = null

  /**
   * Assigned only from bindTutorialData's argument, which also decides whether the rate-card story
   * opens.
   */
  @JvmField
  var rateCardStoryHandle: String? = null

  var alreadyReferredData: AlreadyReferredData? = null

  var pendingAction: a0_2? = null
  var pendingTag: String? = null

  /**
   * Starts true; both analytics events report its negation as "has_referred".
   */
  var notReferred = true
  /**
   * When null, the four KYC presence properties of the refer-now event are sent as null.
   */
  var kycInfo: KycInfo? = null

  var cachedMaxAmount: Float? = null

  var hasLoaded = false
  /**
   * Stays 1 below Android N. Otherwise onCreate raises it to at least 1. The worker-rank text
   * sizes are divided by it, and RateCardAdapter receives it.
   */
  var densityScale = 1.0f

  var storyHandle: String? = null

  /**
   * Both view models use fragment scope through viewModels(), so they live as long as this
   * fragment and not the activity.
   */
  val viewModel: ReferralViewModel by viewModels()

  val leaderboardViewModel: LeaderboardViewModel by viewModels()

  val args: ReferralFragmentArgs by navArgs()

  /**
   * Read for "call_now" once, when referralAdapter is built, so later entries do not reach that
   * adapter.
   */
  val labels = hashMapOf<String, String?>()

  lateinit var binding: ScreenBinding

  /**
   * Registered as a field initializer, because the Activity Result API requires registration
   * before the fragment is created; the empty callback ignores the grant result.
   */
  val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

  companion object {

    const val INITIAL_VALUE: Int = 0
  }

  /**
   * Parses the "saathi_settings" JSON from preferences on every read. It prefers the server
   * string-map entry "referrals" and falls back to the bundled R.string.str_referrals when the map
   * or the entry is null.
   */
  override val title2: String
   get(): String{
    val context = requireContext()
    val settings = t0_2.j(SaathiSettings::class.java, AppPrefs.prefs.getString("saathi_settings", null)) as SaathiSettings
    return settings.stringsMap?.get("referrals") ?: context.resources.getString(R.string.str_referrals)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // DENSITY_DEVICE_STABLE exists only from API 24, hence the version check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Ratio of the current density to the device's stable density, used to scale text sizes
      val displayMetrics: DisplayMetrics? = requireContext().resources.displayMetrics
      // Example: densityDpi 480 with a stable density of 420 gives 480/420 ≈ 1.14. When the two
      // are equal, the block is skipped and the scale keeps its initial 1.
      if (displayMetrics == null || displayMetrics.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
        densityScale = if (displayMetrics != null)
          displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE
        else 1.0f
      }
      // Clamped so a reduced display size never enlarges text. Example: 360/420 ≈ 0.86 becomes 1,
      // so the divided sizes stay at most 20 and 16 dp.
      if (densityScale < 1f) densityScale = 1f
    }
  }

  override fun getViewModels(): BaseViewModel = viewModel

  override fun getSourceScreen(): String = "referrals"

  /**
   * Only valid after onCreateView has assigned `binding`.
   */
  override val progressLayout: ProgressLayoutBinding
    get() = binding.progressLayout

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // attachToRoot is false, so the container only supplies layout params and the fragment
    // machinery attaches the view.
    val view = inflater.inflate(2131558505, container, false)

    // Every view of the layout is required; the first missing one is reported by its resource name
    fun missingView(parent: View, id: Int): Nothing =
      throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    // Lookups run in a fixed order and the first missing view throws, so only one absent ID is
    // reported per inflation.
    val infoButton = findChildViewById(view, 2131362030) as ImageView? ?: missingView(view, 2131362030)
    val carousel = findChildViewById(view, 2131362036) as ViewPagerCarouselView? ?: missingView(view, 2131362036)
    val contentView = findChildViewById(view, 2131362698) ?: missingView(view, 2131362698)

    // These children are searched inside contentView, not the root, so each must sit under that
    // subtree.
    val headerView = findChildViewById(contentView, 2131362050) ?: missingView(contentView, 2131362050)
    val headerBinding = ReferralHeaderBinding.bind(headerView)
    val topList = findChildViewById(contentView, 2131362315) as RecyclerView? ?: missingView(contentView, 2131362315)
    val firstRowView = findChildViewById(contentView, 2131362601) ?: missingView(contentView, 2131362601)
    val firstRow = ReferralInfoRowBinding.bind(firstRowView)
    val titleText = findChildViewById(contentView, 2131362707) as TextView? ?: missingView(contentView, 2131362707)
    val topCard = findChildViewById(contentView, 2131362708) as CardView? ?: missingView(contentView, 2131362708)
    val secondRowView = findChildViewById(contentView, 2131362710) ?: missingView(contentView, 2131362710)
    val secondRow = ReferralInfoRowBinding.bind(secondRowView)
    val leaderboardRoot = findChildViewById(contentView, 2131362711) ?: missingView(contentView, 2131362711)
    val leaderboardBinding = WorkerRankBinding.bind(leaderboardRoot)
    val middleList = findChildViewById(contentView, 2131363098) as RecyclerView? ?: missingView(contentView, 2131363098)
    val bottomCard = findChildViewById(contentView, 2131363203) as CardView? ?: missingView(contentView, 2131363203)
    val subtitleText = findChildViewById(contentView, 2131363208) as TextView? ?: missingView(contentView, 2131363208)
    val statusText = findChildViewById(contentView, 2131363230) as TextView? ?: missingView(contentView, 2131363230)
    val separator = findChildViewById(contentView, 2131363263) ?: missingView(contentView, 2131363263)
    val bottomList = findChildViewById(contentView, 2131363297) as RecyclerView? ?: missingView(contentView, 2131363297)
    val bannerView = findChildViewById(contentView, 2131363361) ?: missingView(contentView, 2131363361)
    val bannerBinding = ReferralBannerBinding.bind(bannerView)
    // The cast throws ClassCastException unless contentView is a ConstraintLayout.
    val content = ReferralContentBinding(
      contentView as ConstraintLayout, headerBinding, topList, firstRow, titleText, topCard, secondRow,
      leaderboardBinding, middleList, bottomCard, subtitleText, statusText, separator, bottomList, bannerBinding
    )

    val tutorialView = findChildViewById(view, 2131362701) ?: missingView(view, 2131362701)
    val tutorial = RateCardBinding.bind(tutorialView)
    val progressView = findChildViewById(view, 2131363053) ?: missingView(view, 2131363053)
    val progress = ProgressLayoutBinding.bind(progressView)
    val referralLayout = findChildViewById(view, 2131363081) as ConstraintLayout? ?: missingView(view, 2131363081)
    val primaryButton = findChildViewById(view, 2131363084) as AppCompatButton? ?: missingView(view, 2131363084)
    val secondaryButton = findChildViewById(view, 2131363086) as AppCompatButton? ?: missingView(view, 2131363086)
    val topSpacer = findChildViewById(view, 2131363209) ?: missingView(view, 2131363209)
    val refresh = findChildViewById(view, 2131363332) as SwipeRefreshLayout? ?: missingView(view, 2131363332)
    val bottomSpacer = findChildViewById(view, 2131363459) ?: missingView(view, 2131363459)
    val videoPlayerLayout = findChildViewById(view, 2131363484) as ConstraintLayout? ?: missingView(view, 2131363484)
    val webViewVideoPlayer = findChildViewById(view, 2131363514) as WebView? ?: missingView(view, 2131363514)

    // The root must be a ConstraintLayout for this cast to succeed.
    binding = ScreenBinding(
      view as ConstraintLayout, infoButton, carousel, content, tutorial, progress, referralLayout,
      primaryButton, secondaryButton, topSpacer, refresh, bottomSpacer, videoPlayerLayout, webViewVideoPlayer
    )
    return binding.root
  }

  override val userTier: NavItemConfig
    get() = navItem(NavItemName.REFERRALS)

  override val shouldShowBottomNav: Boolean
    get() = isVisible(NavItemName.REFERRALS)

  override fun onPause() {
    super.onPause()
    // Paired with onResume so the carousel runs only while the fragment is resumed.
    binding.carousel.stop()
  }

  override fun onResume() {
    super.onResume()
    binding.carousel.start()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Uses viewLifecycleOwner, so observers detach when the view is destroyed and do not pile up
    // when the view is recreated from the back stack.
    viewModel.header.observe(viewLifecycleOwner, ReferralResultHandler(this, 4))
    leaderboardViewModel.header.observe(viewLifecycleOwner, ReferralResultHandler(this, 5))
    leaderboardViewModel.error.observe(viewLifecycleOwner, ReferralResultHandler(this, 6))
    viewModel.error.observe(viewLifecycleOwner, ReferralResultHandler(this, 7))

    binding.header.leaderboardView.rankCard.setOnClickListener(ReferralClickListener2(this, 0))
    binding.header.action.setOnClickListener(ReferralClickListener2(this, 2))
    binding.header.dot6.setOnClickListener(ReferralClickListener2(this, 3))
    binding.header.dot7.setOnClickListener(ReferralClickListener2(this, 4))
    binding.header.banner.card.setOnClickListener(ReferralClickListener2(this, 5))
    // The refresh gesture gets its own handler type, built with the integer 20.
    binding.refresh.setOnRefreshListener(RefreshHandler(this, 20))
    binding.callButton.setOnClickListener(ReferralClickListener2(this, 6))
    binding.infoButton.setOnClickListener(ReferralClickListener2(this, 7))
    binding.tutorial.helpView.setOnClickListener(ReferralClickListener2(this, 8))
    binding.tutorial.videoLayout.setOnClickListener(ReferralClickListener2(this, 9))
    binding.tutorial.storyTv.setOnClickListener(ReferralClickListener2(this, 1))

    val context = requireContext()
    val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    // Runtime permissions exist only from Android M. The request fires only when CALL_PHONE is not
    // granted and no rationale should be shown, so it is not re-requested here after a plain
    // denial that makes the rationale flag true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val permission = permissions[0]
      if (permission.isNotEmpty() &&
        ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED &&
        !shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)
      ) {
        permissionLauncher.launch(Manifest.permission.CALL_PHONE)
      }
    }

    // The filter chips lay out in rows starting at the leading edge, wrapping as the flexbox
    // manager fills each row.
    referralFilterAdapter = SelectionListAdapter(6, ReferralResultHandler(this, 0))
    val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
    flexboxLayoutManager.flexDirection = FlexDirection.ROW
    flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

    (binding.header.detailView as androidx.recyclerview.widget.RecyclerView).apply {
      layoutManager = flexboxLayoutManager
      adapter = referralFilterAdapter
    }

    // Passed once at construction; an empty labels map at this point yields null for the adapter.
    val callNow = labels.get("call_now")
    referralAdapter = ReferralRateCardAdapter(callNow, ReferralResultHandler(this, 1), ReferralResultHandler(this, 2))
    binding.header.list.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = referralAdapter
    }
    statsAdapter = MultiViewAdapter(0, ReferralResultHandler(this, 3))
    binding.header.statsGrid.apply {
      // A two-column grid for the stats items.
      layoutManager = GridLayoutManager(requireContext(), 2)
      adapter = statsAdapter
    }
    // Relies on onCreate having already computed densityScale, since the adapter takes the value
    // and not the field.
    rateCardAdapter = RateCardAdapter(densityScale)
    (binding.tutorial.artworkList as androidx.recyclerview.widget.RecyclerView).apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = rateCardAdapter
    }
    // onResume runs after this and starts the carousel again.
    binding.carousel.stop()
    val model = viewModel
    // Runs in viewModelScope on the IO dispatcher with the view model's exceptionHandler, so the
    // fetch is not tied to the view and is cancelled only when the view model is cleared.
    model.viewModelScope.launch(Dispatchers.IO + model.exceptionHandler) {
      model.fetchReferralStatus()
    }
  }

  /**
   * Remembers the id in videoId, makes both the container and the WebView visible, then hands the
   * id and WebView to WebViewHelper.loadYoutubeVideo.
   */
  override fun showVideo(videoId: String) {
    this@ReferralFragment.videoId = videoId
    binding.videoPlayerLayout.visibility = View.VISIBLE
    binding.webViewVideoPlayer.visibility = View.VISIBLE
    WebViewHelper.loadYoutubeVideo(videoId, binding.webViewVideoPlayer, 230, 1)
  }

  /**
   * A null tutorialData changes nothing, including the root layout's visibility and the stored
   * videoId, rateCardStoryHandle and storyHandle.
   */
  fun bindTutorialData(tutorialData: ReferralTutorialData?, rateCardStoryHandle: String?, autoShowStory: Boolean) {
    val tutorial = binding.tutorial
    if (tutorialData != null) {
      val rootLayout = tutorial.rootLayout
      rootLayout.visibility = View.VISIBLE
      // Overwritten even when videoInfo is null, which clears any earlier id.
      this@ReferralFragment.videoId = tutorialData.videoInfo?.videoId
      this@ReferralFragment.rateCardStoryHandle = rateCardStoryHandle
      storyHandle = tutorialData.graceData?.storyHandle
      tutorial.videoLayout.setVisible(tutorialData.videoInfo != null)
      // The story link shows only for a non-empty grace story handle, while its text comes from
      // graceData.storyText.
      tutorial.storyTv.setVisible(!tutorialData.graceData?.storyHandle.isNullOrEmpty())
      tutorial.storyTv.setGradientColors(
        intArrayOf(
          ContextCompat.getColor(rootLayout.context, R.color.colorPrimary),
          ContextCompat.getColor(rootLayout.context, R.color.white)
        )
      )
      tutorial.storyTv.text = tutorialData.graceData?.storyText
      Glide.with(requireContext()).load(tutorialData.videoInfo?.imageUrl).into(tutorial.thumbnail)

      // With a minimum-guarantee header, the milestone block shows its title, amount, subtitle and
      // image. Without one, the plain title, max amount and title audio are used instead and the
      // milestone block is hidden.
      val minGHeader = tutorialData.minGHeader
      if (minGHeader != null) {
        val milestone = tutorial.milestone
        milestone.root.visibility = View.VISIBLE
        milestone.titleTv.applyText(minGHeader.title)
        milestone.amountTv.setVisible(minGHeader.amount != null)
        milestone.amountTv.text = minGHeader.amount.toString().formatAmount()
        milestone.descriptionTv.applyText(minGHeader.subtitle)
        milestone.guaranteeIv.loadUrl(minGHeader.guaranteeIv, false)
      } else {
        tutorial.milestone.root.visibility = View.GONE
        tutorial.titleTv.applyText(tutorialData.rateCardViewTitle)
        tutorial.amountTv.applyText(tutorialData.maxAmount?.toString().formatAmount())
        AudioPlayerView.bindAudio(
          tutorial.titleAudioView, tutorialData.rateCardViewTitleAudio, rootLayout, "referrals_rate_card",
          tutorialData.rateCardViewTitleAudio?.name
        )
      }
      tutorial.subtitleTv.applyText(tutorialData.rateCardViewSubtitle)
      AudioPlayerView.bindAudio(
        tutorial.subtitleAudioView, tutorialData.rateCardViewSubtitleAudio, rootLayout, "referrals_rate_card",
        tutorialData.rateCardViewSubtitleAudio?.name
      )
      // A null or empty distribution hides the list, and the content image appears only when its
      // URL is non-empty. Otherwise the list is filled, and the flag passed is true only when
      // there is no milestone header.
      val data = tutorialData.amountDistribution
      if (data.isNullOrEmpty()) {
        tutorial.list.visibility = View.GONE
        if (tutorialData.contentImage.isNullOrEmpty()) {
          tutorial.contentIv.visibility = View.GONE
        } else {
          tutorial.contentIv.visibility = View.VISIBLE
          Glide.with(requireContext()).load(tutorialData.contentImage).into(tutorial.contentIv)
        }
      } else {
        tutorial.list.visibility = View.VISIBLE
        rateCardAdapter.setItems(tutorialData.amountDistribution!!, tutorialData.minGHeader == null)
      }

      // Two trailing spaces: the ImageSpan replaces only the last one, leaving one space as a gap.
      // Example: "Refer" becomes "Refer  " of length 7, and the arrow covers index 6. A null
      // button text gives length 2 with the arrow at index 1.
      val buttonText = "${tutorialData.button?.text ?: ""}  "
      val buttonLabel = SpannableStringBuilder(buttonText)
      val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_right_up_prime)
      // The icon bounds are fixed at 90 by 50 pixels and do not scale with density.
      drawable?.setBounds(0, 0, 90, 50)
      buttonLabel.setSpan(
        ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE),
        buttonText.length - 1,
        buttonText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      binding.ctaButton.text = buttonLabel

      if (autoShowStory) {
        val storedHandle = AppPrefs.prefs.getString("referral_rate_card_story_handle", null)
        // The story opens once per distinct non-empty rateCardStoryHandle. Quotes are stripped from
        // the stored value because it is written through p_2().g below, so a repeat visit with the
        // same handle compares equal and skips the story.
        if (storedHandle?.replace("\"", "") != rateCardStoryHandle && !rateCardStoryHandle.isNullOrEmpty()) {
          (requireActivity() as HomeActivity).openStory(
            StoryInfo(
              "referral_rate_card",
              "referrals", null,
              rateCardStoryHandle
            )
          )
          // commit = true writes synchronously, so the handle is stored before this method returns
          // and a quick rebind does not reopen the story.
          AppPrefs.prefs.edit(commit = true) {
            putString("referral_rate_card_story_handle", p_2().g(rateCardStoryHandle))
          }
        }
      }
      // Set only when tutorialData is non-null, so the CTA stays unbound until a tutorial has been
      // shown.
      binding.ctaButton.setOnClickListener(ReferralClickListener2(this@ReferralFragment, 10))
    }
  }

  /**
   * Uses the full-size views of the rank card. With a rank, it shows the formatted amount at
   * 20/densityScale dp plus the thumbnail and badge. Without a rank, it shows the
   * "you_can_be_here" label at 16/densityScale dp and hides the thumbnail and badge. The tap_here
   * footer shows only if that label is non-empty. Example: a densityScale of 1.25 gives 16 dp and
   * 12.8 dp.
   */
  fun bindWorkerRankView(binding: WorkerRankBinding, labels2: HashMap<String, String?>?, workerInfo: WorkerInfo) {
    binding.dot1.isGone = true
    binding.dot5.isGone = true
    binding.dot2.isGone = true
    binding.dot7.isGone = true
    Glide.with(requireContext()).load(workerInfo.profileUrl)
      .placeholder(R.drawable.ic_qik_work_saathi_logo).apply(g_2().c()).into(binding.thumbnail)
    binding.thumbnail.background = rankBackground(requireContext(), workerInfo.rank)
    val rankDrawable = rankDrawable(requireContext(), workerInfo.rank)

    binding.badge.background = rankDrawable
    binding.caption.isGone = false
    if (workerInfo.rank != null) {
      // An amount of null gives an empty caption rather than formatted text.
      binding.caption.text = if (workerInfo.amount != null) workerInfo.amount.toString().formatAmount() else ""
      binding.caption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20 / densityScale)
      binding.thumbnail.isGone = false
      binding.badge.isGone = false
      binding.footer.isGone = true
    } else {
      binding.caption.text = labels2?.get("you_can_be_here")
      binding.caption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 / densityScale)
      binding.thumbnail.isGone = true
      binding.badge.isGone = true
      binding.footer.isGone = labels2?.get("you_can_be_here").isNullOrEmpty()
      Glide.with(requireContext()).load(R.drawable.tap_here).into(binding.footer)
    }
  }

  /**
   * Does the same job as bindWorkerRankView, but hides every full-size view and fills the compact
   * counterparts instead, so only one layout of the card is ever visible.
   */
  fun bindWorkerRankCompact(binding: WorkerRankBinding, labels: HashMap<String, String?>?, workerInfo: WorkerInfo) {
    binding.caption.isGone = true
    binding.dot1.isGone = true
    binding.thumbnail.isGone = true
    binding.dot5.isGone = true
    binding.badge.isGone = true
    binding.dot2.isGone = true
    binding.footer.isGone = true
    binding.dot7.isGone = true
    Glide.with(requireContext()).load(workerInfo.profileUrl)
      .placeholder(R.drawable.ic_qik_work_saathi_logo).apply(g_2().c()).into(binding.compactThumbnail)
    binding.compactThumbnail.background = rankBackground(requireContext(), workerInfo.rank)
    val rankDrawable = rankDrawable(requireContext(), workerInfo.rank)

    binding.compactBadge.background = rankDrawable
    binding.compactCaption.isGone = false
    if (workerInfo.rank != null) {
      binding.compactCaption.text = if (workerInfo.amount != null) workerInfo.amount.toString().formatAmount() else ""
      binding.compactCaption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20 / densityScale)
      binding.compactThumbnail.isGone = false
      binding.compactBadge.isGone = false
      binding.compactFooter.isGone = true
    } else {
      binding.compactCaption.text = labels?.get("you_can_be_here")
      binding.compactCaption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 / densityScale)
      binding.compactThumbnail.isGone = true
      binding.compactBadge.isGone = true
      binding.compactFooter.isGone = labels?.get("you_can_be_here").isNullOrEmpty()
      Glide.with(requireContext()).load(R.drawable.tap_here).into(binding.compactFooter)
    }
  }

  /**
   * Builds the event properties from notReferred and kycInfo and defaults the screen name to
   * "referral_landing_page". The event is sent only when mixpanel.k() returns false, and a
   * NullPointerException from it is logged rather than thrown. Navigation to job details then
   * happens whether or not the event was sent.
   */
  fun openReferNow(sourceScreen: String?, jobId: Int?) {
    val properties = hashMapOf<String, Any?>(
      "screen_name" to (sourceScreen ?: "referral_landing_page"),
      "has_referred" to !notReferred,
      "upi_present" to kycInfo?.upiPresent,
      "aadhar_present" to kycInfo?.aadharPresent,
      "bank_present" to kycInfo?.bankPresent,
      "pan_present" to kycInfo?.panPresent
    )
    val mixpanel = SharedUtils.application().mixpanel
    if (!mixpanel.k()) {
      try {
        mixpanel.o("saathi_referral_click_refer_now", JSONObject(properties))
      } catch (e: NullPointerException) {
        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
      }
    }
    // A null jobId travels as 0, so the destination always receives an Int.
    val bundle = bundleOf(
      "source_screen" to (sourceScreen ?: "referral_landing_page"),
      "job_id" to (jobId ?: 0)
    )

    findNavController(this).navigate(
      R.id.action_navigation_referrals_to_jobDetailFragment,
      bundle,
      null
    )
  }

  /**
   * Tags both the event and the navigation arguments with type "referral_milestone" and source
   * "referral_landing_page". The event uses the same k() gate and NullPointerException handling as
   * openReferNow, and navigation happens either way.
   */
  fun openLeaderboard() {
    val properties = hashMapOf<String, Any?>(
      "screen_name" to "referral_landing_page",
      "has_referred" to !notReferred,
      "type" to "referral_milestone"
    )
    val mixpanel = SharedUtils.application().mixpanel
    if (!mixpanel.k()) {
      try {
        mixpanel.o("saathi_leaderboard_click", JSONObject(properties))
      } catch (e: NullPointerException) {
        x.d_2.I("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
      }
    }
    val data = Bundle()
    data.putString("type", "referral_milestone")
    data.putString("source_screen", "referral_landing_page")
    findNavController(this).navigate(R.id.action_navigation_referrals_to_leaderboardFragment, data, null)
  }
}
