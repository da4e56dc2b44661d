/*
 * Acts as a single callback whose constructor `kind` picks what to do with each value it receives.
 * Kinds 0 to 3 expect a ResultWrapper and fill parts of HomeFragment from its content: job header
 * settings, the whole home screen response, the short job list, or a message result that triggers
 * a refresh. Any other kind treats the value as a StatsInfo tap, logs it and opens its redirect.
 * The home screen path walks its sections in a fixed sequence and sends "banner_view" analytics
 * events through trackEvent for the sections it shows. Along the way it writes shared state back
 * into the fragment (adapters, item decorations, scroll listeners, auto-scroll jobs with their
 * last index and interval, translations), replacing earlier ones so that repeated responses don't
 * stack up.
 */
package app.home2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.LinearLayout

import androidx.lifecycle.t0_2
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.MessageResponse
import com.welrotix.saathi.data.models.response.home.DynamicBannerData
import com.welrotix.saathi.data.models.response.home.HomeResponse
import com.welrotix.saathi.data.models.response.home.StatsInfo
import com.welrotix.saathi.data.models.response.jobs.JobItem
import com.welrotix.saathi.data.models.response.jobs.JobListItem
import com.welrotix.saathi.data.models.response.jobs.JobSettings
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import com.welrotix.saathi.presentation.views.AudioPlayerView

import org.json.JSONObject

import app.adapters.JobListAdapter
import compat.ResourceCompat
import constraints.ConstraintEditor
import coroutinecore.DispatcherProvider
import coroutineutil.CoroutineUtils
import coroutineutil.JobUtils
import indicator.IndicatorDecoration
import drawables.DrawableSide
import events.ResultWrapper
import extensions.ViewBindingUtils
import imaging.ImageOptions
import app.jobs.LoadJobStatusLambda
import advance.salary.ui.ClickDispatcher
import logging.Logger2
import app.shared.ViewBindings
import app.tls.PrefsHolder
import app.util3.SharedUtils
import storyconfig.StoryConfig
import storydata.DynamicField
import widget.config.WidgetAttributes

/**
 * Holds no state of its own beyond the fragment and `kind`. All work reads and writes the
 * fragment's binding, adapters and fields, so every call has to run while the fragment has a view
 * and is attached (requireContext and requireActivity throw otherwise).
 */
class HomeResponseHandler(
    val fragment: HomeFragment,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Dispatch depends only on `kind`, never on the runtime type of `value`. A value of the wrong
     * type fails the cast with a ClassCastException. The StatsInfo cast is nullable, so null is
     * allowed for the StatsInfo kinds but not for kinds 0 to 3.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // Kind 3 reaches the `else` branch of handleResult, which handles MessageResponse
            // content.
            0, 1, 2, 3 -> handleResult(value as ResultWrapper<*>)
            else -> invoke2(value as StatsInfo?)
        }
    }

    // Sends an event to Mixpanel unless the user has opted out of tracking.
    private fun trackEvent(event: String, properties: Map<String, Any?>) {
        // JSONObject(Map) throws NullPointerException when a map key is null. Catching it here
        // means a bad property map only drops that one event and writes a warning, rather than
        // crashing the screen that is being rendered.
        val mixpanel = SharedUtils.getApplication().getMixpanel()
        if (!mixpanel.isOptedOut()) {
            try {
                mixpanel.track(event, JSONObject(properties))
            } catch (e: NullPointerException) {
                Logger2.warn("MixpanelAPI.API", "Can't have null keys in the properties of trackMap!")
            }
        }
    }

    /**
     * Each branch first unwraps and casts the content and returns at once when it is null, so an
     * empty result leaves the screen unchanged. The `kind` values here must match those used in
     * invoke; a kind of 4 or more called directly would fall into the MessageResponse branch.
     */
    fun handleResult(result: ResultWrapper<*>) {
        val homeFragment = fragment
        when (kind) {
            0 -> {
                // Job settings: show the optional header (icon, title, audio), set the action
                // button label, install a fresh job adapter, then start loading job status in the
                // background.
                val settings = result.getContent() as JobSettings? ?: return
                val header = settings.header
                if (header != null) {
                    val binding = homeFragment.binding
                    Glide.with(homeFragment.requireContext())
                        .load(header.icon)
                        .into(binding.thumbnail)
                    binding.jobsTitleTv.text = header.text
                    // "home_page" is passed as the screen label for the audio player. The header
                    // text doubles as the audio title.
                    AudioPlayerView.bindAudio(
                        binding.jobsAudioPlayer,
                        header.audioData,
                        homeFragment.binding.root,
                        "home_page",
                        header.text
                    )
                }
                val binding2 = homeFragment.binding
                // A server string under "refer_now" takes priority. The string resource is used
                // only when stringMap is null or lacks that key.
                binding2.actionButton.text = settings.stringMap?.get("refer_now")
                    ?: homeFragment.resources.getString(2132017774)
                // The adapter gets its own JobListCallback with kind 0, and the "view all" texts
                // from the settings.
                val jobListAdapter = JobListAdapter(
                    JobListCallback(homeFragment, 0),
                    settings.stringMap?.get("view_all_title"),
                    settings.stringMap?.get("view_all_subtitle")
                )
                // Kind 2 later submits its list into this adapter, so rebinding kind 0 discards
                // any list shown earlier.
                homeFragment.jobsHomeAdapter = jobListAdapter
                val binding3 = homeFragment.binding
                binding3.relatedList.adapter = jobListAdapter
                val jobViewModel = homeFragment.jobViewModel
                // Runs LoadJobStatusLambda in the job view model's scope on the background
                // dispatcher. The view model's exception handler is added to the context so that
                // failures go there instead of to this caller.
                CoroutineUtils.launch(
                    jobViewModel.viewModelScope,
                    CoroutineUtils.withContext(DispatcherProvider.background, jobViewModel.exceptionHandler),
                    0,
                    LoadJobStatusLambda(jobViewModel, null),
                    2
                )
            }
            1 -> {
                // Full home response: each block below handles one screen section independently,
                // so a missing section only hides or skips its own views.
                val homeResponse = result.getContent() as HomeResponse? ?: return
                val binding4 = homeFragment.binding
                // Stops the pull-to-refresh spinner as soon as any non-null response arrives,
                // before the sections are drawn.
                binding4.refresher.isRefreshing = false

                // Profile card: visibility 0 (View.VISIBLE) is set when data exists. A response
                // without profile data does not hide a card shown earlier.
                val profileData = homeResponse.profileData
                if (profileData != null) {
                    trackEvent(
                        "banner_view",
                        hashMapOf("screen_name" to "home_page", "category" to "profile_section")
                    )
                    binding4.contentLayout.visibility = 0
                    binding4.title.let { textView ->
                        textView.text = profileData.title
                        // Each text view is hidden (8, View.GONE) when its text is null or empty,
                        // so blank lines take no space.
                        textView.visibility = if (profileData.title.isNullOrEmpty()) 8 else 0
                    }
                    binding4.subtitle.let { textView2 ->
                        textView2.text = profileData.subTitle
                        textView2.visibility = if (profileData.subTitle.isNullOrEmpty()) 8 else 0
                    }
                    Glide.with(homeFragment.requireContext())
                        .load(profileData.imageUrl)
                        .m(2131231407)
                        .apply(ImageOptions().crop())
                        .into(binding4.shareIcon)
                    // Reads the stored "saathi_settings" preference string and casts the converted
                    // result to SaathiSettings. The non-null cast means a null result would throw
                    // here.
                    val settings2 = PrefsHolder.prefs
                    val verificationStatus = (t0_2.j(
                        SaathiSettings::class.java,
                        settings2.getString("saathi_settings", null)
                    ) as SaathiSettings).verificationStatus
                    val menuIcon = binding4.menuIcon
                    val likeIcon = binding4.likeIcon
                    // Only an explicit `true` counts as verified. A null status or a null flag
                    // both take the unverified colours and icons.
                    if (verificationStatus?.isVerified == true) {
                        binding4.subtitle.setTextColor(
                            ResourceCompat.getColor(homeFragment.requireContext(), 2131099996)
                        )
                        likeIcon.setImageResource(2131231446)
                        menuIcon.setImageResource(2131231447)
                    } else {
                        binding4.subtitle.setTextColor(
                            ResourceCompat.getColor(homeFragment.requireContext(), 2131099718)
                        )
                        likeIcon.setImageResource(2131231443)
                        menuIcon.setImageResource(2131231444)
                    }
                }

                // Stories: the widget starts hidden on every response and is shown only when a
                // storyWidgetId is present.
                val storyData = homeResponse.storyData
                val binding5 = homeFragment.binding
                val stories = binding5.stories
                stories.visibility = 8
                if (storyData != null) {
                    // The widget id is converted with toLong. A null id skips the whole stories
                    // block, including the analytics event.
                    val widgetId = storyData.storyWidgetId?.toLong()
                    if (widgetId != null) {
                        trackEvent(
                            "banner_view",
                            hashMapOf("screen_name" to "home_page", "category" to "stories_section")
                        )
                        // Dynamic data is attached only when both the integration id and the data
                        // map are non-empty. Each map entry is copied into a JSONObject keyed the
                        // same way.
                        if (!storyData.dynamicIntegrationId.isNullOrEmpty() && !storyData.dynamicData.isNullOrEmpty()) {
                            val dynamicData = JSONObject()
                            storyData.dynamicData?.forEach { (k, v) ->
                                dynamicData.put(k, v)
                            }
                            val dynamicField = DynamicField(
                                storyData.dynamicIntegrationId!!,
                                dynamicData
                            )
                            // indexOf relies on DynamicField equality. A matching field is
                            // overwritten in place and a new one is appended, so the same field is
                            // not registered twice across refreshes. When the attributes are null,
                            // neither branch changes anything.
                            val attrs = stories.widgetTheme.attributes as WidgetAttributes?
                            val list = attrs?.dynamicFields
                            val index = list?.indexOf(dynamicField)
                            // Replace an already registered field, otherwise append it
                            if (index != null && index > -1) {
                                (stories.widgetTheme.attributes as WidgetAttributes?)
                                    ?.dynamicFields
                                    ?.set(index, dynamicField)
                            } else {
                                (stories.widgetTheme.attributes as WidgetAttributes?)
                                    ?.dynamicFields
                                    ?.add(dynamicField)
                            }
                        }
                        // Tag filtering uses a new StoryConfig each time, with its filter tags
                        // cleared and then refilled. Null tags are dropped, so a list of only
                        // nulls still sets a config with an empty tag list.
                        if (!storyData.tags.isNullOrEmpty()) {
                            val tagList = ArrayList<String>()
                            storyData.tags?.forEach { tag -> tag?.let { tagList.add(it) } }
                            val storyConfig = StoryConfig()
                            val filter = storyConfig.filter
                            filter.tags.clear()
                            filter.tags.addAll(tagList)
                            stories.setConfig(storyConfig)
                        }
                        // The widget is made visible and enabled before the id is set and the
                        // widget is started.
                        stories.visibility = 0
                        (stories.widgetTheme.attributes as WidgetAttributes?)?.enabled = true
                        stories.setWidgetId(widgetId)
                        stories.c()
                    }
                }

                // Regular carousel: hidden first, and shown only when its list has at least one
                // item.
                val carouselHomeData = homeResponse.carouselHomeData
                val binding6 = homeFragment.binding
                binding6.carousel.visibility = 8
                val list2 = carouselHomeData?.list
                if (!list2.isNullOrEmpty() && carouselHomeData != null) {
                    list2.forEachIndexed { index, carouselData ->
                        val category = carouselData.category ?: carouselData.type
                        trackEvent(
                            "banner_view",
                            hashMapOf(
                                "screen_name" to "home_page",
                                "category" to "regular_banners",
                                "sub_category" to category,
                                "position" to index + 1
                            )
                        )
                    }
                    val carousel = binding6.carousel
                    carousel.visibility = 0
                    val topSection = binding6.topSection
                    val titleTv = topSection.titleTv
                    titleTv.text = carouselHomeData.title
                    titleTv.visibility = if (carouselHomeData.title.isNullOrEmpty()) 8 else 0
                    AudioPlayerView.bindAudio(
                        topSection.audioPlayer,
                        carouselHomeData.audioData,
                        binding6.root,
                        "home_page",
                        carouselHomeData.audioData?.name
                    )
                    // Binding needs the child fragment manager, which is valid only while the
                    // fragment is added. When it isn't, the carousel is visible with its title but
                    // is not bound.
                    if (homeFragment.isAdded) {
                        // A missing slideInterval defaults to 7000 ms between slides.
                        carousel.bind(
                            homeFragment.childFragmentManager,
                            carouselHomeData.list,
                            homeFragment,
                            carouselHomeData.slideInterval?.toLong() ?: 7000L,
                            "home_page",
                            R.id.indicatorVolunteer
                        )
                    }
                }

                // Pending-alert header: hidden first, then shown and filled when
                // updateProfileBanner is present.
                val updateProfileBanner = homeResponse.updateProfileBanner
                val binding7 = homeFragment.binding
                val pageHeader = binding7.header
                pageHeader.constraintRoot.visibility = 8
                if (updateProfileBanner != null) {
                    trackEvent(
                        "banner_view",
                        hashMapOf(
                            "screen_name" to "home_page",
                            "category" to "pending_alert",
                            "sub_category" to updateProfileBanner.type
                        )
                    )
                    val constraintRoot = pageHeader.constraintRoot
                    constraintRoot.visibility = 0
                    ViewBindingUtils.bindText(pageHeader.alertTitleTv, updateProfileBanner.title)
                    ViewBindingUtils.bindText(pageHeader.alertSubtitleTv, updateProfileBanner.subtitle)
                    val alertTagTv = pageHeader.alertTagTv
                    ViewBindingUtils.bindText(alertTagTv, updateProfileBanner.tagInfo?.text)
                    // Color.parseColor throws IllegalArgumentException on a malformed string. The
                    // fallback colour applies only when tagInfo or its textColor is null, not when
                    // the server sends bad text.
                    alertTagTv.setTextColor(Color.parseColor(updateProfileBanner.tagInfo?.textColor ?: "#495057"))
                    // Loads the tag icon at 20 by 20 onto the left side of the tag text.
                    ViewBindingUtils.setCompoundImage(
                        alertTagTv,
                        homeFragment.requireContext(),
                        updateProfileBanner.tagInfo?.imageUrl,
                        20, 20,
                        DrawableSide.LEFT
                    )
                    // The background uses the same parse rule as the text colour, with its own
                    // fallback.
                    alertTagTv.setBackgroundColor(
                        Color.parseColor(updateProfileBanner.tagInfo?.backgroundColor ?: "#FFFFFF")
                    )
                    // ClickDispatcher type 4 carries the banner to the fragment when the header is
                    // tapped.
                    constraintRoot.setOnClickListener(ClickDispatcher(4, updateProfileBanner, homeFragment))
                }

                // Nudge carousel: hidden first, and its scroll listener removed, so a later
                // response without nudges leaves no stale listener attached.
                val nudgeCarouselData = homeResponse.nudgeCarouselData
                val binding8 = homeFragment.binding
                val cardBinding = binding8.cardBinding
                cardBinding.visibility = 8
                homeFragment.binding.cardBinding.removeOnScrollListener(homeFragment.nudgeScrollListener)
                val nudgeList = nudgeCarouselData?.list
                if (!nudgeList.isNullOrEmpty()) {
                    nudgeCarouselData?.list?.forEachIndexed { index, dynamicBannerData ->
                        trackEvent(
                            "banner_view",
                            hashMapOf(
                                "screen_name" to "home_page",
                                "category" to "nudges",
                                "sub_category" to dynamicBannerData.id,
                                "position" to index + 1
                            )
                        )
                    }
                    // The list is copied before padding, so the response's own list is not
                    // changed.
                    val bannerList = ArrayList<DynamicBannerData>(nudgeCarouselData!!.list!!)
                    // Adds "empty_start" and "empty_end" placeholder items at both ends. For
                    // example, 2 nudges become a list of 4: start, nudge, nudge, end.
                    bannerList.add(0, DynamicBannerData("empty_start"))
                    bannerList.add(DynamicBannerData("empty_end"))
                    val binding9 = homeFragment.binding
                    // Removes the previous decoration before adding a new one, so indicators do
                    // not pile up across refreshes.
                    val oldDecoration = homeFragment.nudgeDecoration
                    if (oldDecoration != null) {
                        binding9.cardBinding.removeItemDecoration(oldDecoration)
                    }
                    binding9.cardBinding.visibility = 0
                    // The indicator count includes the two placeholders, matching the submitted
                    // list size.
                    val indicatorDecoration = IndicatorDecoration(homeFragment.requireContext(), bannerList.size, 1)
                    homeFragment.nudgeDecoration = indicatorDecoration
                    binding9.cardBinding.addItemDecoration(indicatorDecoration)
                    binding9.cardBinding.addOnScrollListener(homeFragment.nudgeScrollListener)
                    val adapter = homeFragment.dynamicBannerAdapter
                    // The differ computes the update asynchronously, so the scroll on the next
                    // line may run before the new items are laid out.
                    adapter.differ.submitList(bannerList as List<Any>)
                    homeFragment.binding.cardBinding.smoothScrollToPosition(2)
                    // Any running auto-scroll job is cancelled and cleared before a new one may be
                    // started, so only one scroller moves the nudges.
                    val oldScrollJob = homeFragment.nudgeScrollJob
                    if (oldScrollJob != null) {
                        JobUtils.cancel(oldScrollJob)
                    }
                    homeFragment.nudgeScrollJob = null
                    // Auto-scroll starts only for more than 3 padded items, which means at least 2
                    // real nudges. One nudge gives size 3 and stays static. With 2 nudges,
                    // nudgeLastIndex becomes 3.
                    if (bannerList.size > 3) {
                        homeFragment.nudgeLastIndex = bannerList.size - 1
                        // The interval is stored on the fragment and also passed to the coroutine.
                        // Both use the slideInterval, or 7000 ms when it is missing.
                        homeFragment.nudgeScrollInterval = nudgeCarouselData.slideInterval?.toLong() ?: 7000L
                        val interval = nudgeCarouselData.slideInterval?.toLong() ?: 7000L
                        val size = bannerList.size - 1
                        // Runs in a new scope rather than a lifecycle scope, so the fragment is
                        // responsible for cancelling this job through nudgeScrollJob.
                        homeFragment.nudgeScrollJob = CoroutineUtils.launch(
                            CoroutineUtils.newScope(),
                            null, 0,
                            LeaderboardAutoScrollCoroutine(
                                interval,
                                homeFragment,
                                size,
                                null
                            ) as Function2<Any?, Any?, Any?>,
                            3
                        )
                    }
                }

                // Program progress card: shown only when saathiProgram exists. A later response
                // without it does not hide the card.
                val saathiProgram = homeResponse.saathiProgram
                val binding10 = homeFragment.binding
                if (saathiProgram != null) {
                    trackEvent(
                        "banner_view",
                        hashMapOf("screen_name" to "home_page", "category" to "saathi_program")
                    )
                    val programBinding = binding10.saathiProgramBinding
                    programBinding.programRoot.visibility = 0
                    val progressBar = programBinding.progressLayout
                    // The progress bar is rebuilt from scratch on each response, so old segments
                    // are removed first.
                    progressBar.removeAllViews()
                    ViewBindingUtils.bindText(programBinding.saathiProgramTv, saathiProgram.title)
                    AudioPlayerView.bindAudio(
                        programBinding.saathiProgramAudioPlayer,
                        saathiProgram.audioData,
                        programBinding.programRoot,
                        "home_page",
                        saathiProgram.audioData?.name
                    )
                    ViewBindingUtils.loadImage(programBinding.tierImageIv, saathiProgram.imageUrl, false)
                    ViewBindingUtils.bindText(programBinding.tierTv, saathiProgram.description)
                    val container = programBinding.programContainer
                    container.setOnClickListener(ClickDispatcher(3, saathiProgram, homeFragment))
                    val spStartTitle = programBinding.startTitleTv
                    // Unit 1 is TypedValue.COMPLEX_UNIT_SP. Dividing by the fragment's font scale
                    // cancels the user's font scaling: at scale 1.25 this gives 8 sp, which
                    // renders the same as 10 sp at scale 1.0.
                    spStartTitle.setTextSize(1, (10f / homeFragment.fontScale))
                    val spEndTitle = programBinding.endTitleTv
                    spEndTitle.setTextSize(1, (10f / homeFragment.fontScale))
                    // Four layouts depend on which progress values exist and how they compare.
                    // With neither value present, or only the next one, the bar stays empty.
                    if (saathiProgram.currentOnboardingData?.progress != null &&
                        saathiProgram.nextOnboardingData?.progress != null
                    ) {
                        val nextProgress = saathiProgram.nextOnboardingData!!.progress!!
                        val currentProgress = saathiProgram.currentOnboardingData!!.progress!!
                        if (currentProgress < nextProgress) {
                            // Bar split into the reached part and the part still left to the next level
                            val stillCompletedWeight =
                                currentProgress.toFloat() / nextProgress.toFloat()
                            val stillIncompleteWeight =
                                (nextProgress.toFloat() - currentProgress.toFloat()) / nextProgress.toFloat()
                            // Each segment has width 0, and height -1 (MATCH_PARENT), with its
                            // weight as the share of the row.
                            progressBar.addView(
                                LinearLayout(homeFragment.requireContext()).also { ll ->
                                    ll.background = ResourceCompat.getDrawable(
                                        homeFragment.requireContext(),
                                        2131231494
                                    )
                                    (ll.background as GradientDrawable).apply {
                                        // mutate() gives this view its own drawable state, so
                                        // setting the colour does not also recolour other views
                                        // that use the same drawable resource.
                                        mutate()
                                        setColor(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    saathiProgram.currentOnboardingData?.color ?: "#3461EA"
                                                )
                                            )
                                        )
                                        // The corner radii pairs run top-left, top-right,
                                        // bottom-right, bottom-left. Only the left corners are
                                        // rounded here, making this the left cap of the bar.
                                        cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                                    }
                                },
                                LinearLayout.LayoutParams(0, -1, stillCompletedWeight)
                            )
                            // The remaining segment is rounded only on its right corners. It
                            // closes the bar using the colour of the next level.
                            progressBar.addView(
                                LinearLayout(homeFragment.requireContext()).also { ll ->
                                    ll.background = ResourceCompat.getDrawable(
                                        homeFragment.requireContext(),
                                        2131231666
                                    )
                                    (ll.background as GradientDrawable).apply {
                                        mutate()
                                        setColor(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    saathiProgram.nextOnboardingData?.color ?: "#3461EA"
                                                )
                                            )
                                        )
                                        cornerRadii = floatArrayOf(0f, 0f, 10f, 10f, 10f, 10f, 0f, 0f)
                                    }
                                },
                                LinearLayout.LayoutParams(0, -1, stillIncompleteWeight)
                            )
                            ViewBindingUtils.loadImage(
                                programBinding.currentOnboardingIv,
                                saathiProgram.currentOnboardingData?.imageUrl,
                                false
                            )
                            ViewBindingUtils.loadImage(
                                programBinding.nextOnboardingIv,
                                saathiProgram.nextOnboardingData?.imageUrl,
                                false
                            )
                            // Clones the container's current constraints, changes the image
                            // anchors, then applies them back. Views not touched here keep their
                            // layout.
                            val constraintSet = ConstraintEditor()
                            constraintSet.cloneFrom(container)
                            // Near either end (5% or less, or 95% or more), lastImage is pinned
                            // with a 35 margin rather than centred on `middle`, so it does not sit
                            // at the very edge. Otherwise it is centred on `middle`, whose weight
                            // matches the completed share.
                            if (stillCompletedWeight <= 0.05) {
                                constraintSet.connectWithMargin(R.id.lastImage, 6, 0, 6, 35)
                            } else if (stillCompletedWeight >= 0.95) {
                                constraintSet.connectWithMargin(R.id.lastImage, 7, 0, 7, 35)
                            } else {
                                constraintSet.connect(R.id.lastImage, 6, R.id.middle, 6)
                                constraintSet.connect(R.id.lastImage, 7, R.id.middle, 7)
                            }
                            // firstImage is always pinned with a 35 margin in this case, whatever
                            // the weight.
                            constraintSet.connectWithMargin(R.id.firstImage, 7, 0, 7, 35)
                            constraintSet.setWeight(R.id.middle, stillCompletedWeight)
                            constraintSet.setWeight(R.id.middleYellow, 1.0f)
                            constraintSet.applyTo(container)
                            ViewBindingUtils.bindText(spStartTitle, saathiProgram.currentOnboardingData?.text)
                            ViewBindingUtils.bindText(spEndTitle, saathiProgram.nextOnboardingData?.text)
                        } else if (currentProgress == nextProgress) {
                            // Equal progress: only the current level's image and text are shown,
                            // and one full-width segment fills the bar.
                            programBinding.nextOnboardingIv.visibility = 8
                            spEndTitle.visibility = 8
                            programBinding.currentOnboardingIv.visibility = 0
                            ViewBindingUtils.loadImage(
                                programBinding.currentOnboardingIv,
                                saathiProgram.currentOnboardingData?.imageUrl,
                                false
                            )
                            ViewBindingUtils.bindText(spStartTitle, saathiProgram.currentOnboardingData?.text)
                            val constraintSet = ConstraintEditor()
                            constraintSet.cloneFrom(container)
                            constraintSet.connectWithMargin(R.id.lastImage, 7, 0, 7, 35)
                            // A weight of 1.0 lets `middle` span the full track, matching the
                            // single full segment.
                            constraintSet.setWeight(R.id.middle, 1.0f)
                            constraintSet.applyTo(container)
                            progressBar.addView(
                                LinearLayout(homeFragment.requireContext()).also { ll ->
                                    ll.background = ResourceCompat.getDrawable(
                                        homeFragment.requireContext(),
                                        2131231494
                                    )
                                    (ll.background as GradientDrawable).apply {
                                        mutate()
                                        setColor(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    saathiProgram.currentOnboardingData?.color ?: "#3461EA"
                                                )
                                            )
                                        )
                                        cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                                    }
                                },
                                LinearLayout.LayoutParams(0, -1, 1.0f)
                            )
                        } else {
                            // Here current progress exceeds next. The ratio next / current becomes
                            // the `middleYellow` weight: for example, current 80 and next 40 give
                            // 0.5. The bar itself is one full segment in the current colour.
                            val stillIncompleteWeight =
                                nextProgress.toFloat() / currentProgress.toFloat()
                            progressBar.addView(
                                LinearLayout(homeFragment.requireContext()).also { ll ->
                                    ll.background = ResourceCompat.getDrawable(
                                        homeFragment.requireContext(),
                                        2131231494
                                    )
                                    (ll.background as GradientDrawable).apply {
                                        mutate()
                                        setColor(
                                            ColorStateList.valueOf(
                                                Color.parseColor(
                                                    saathiProgram.currentOnboardingData?.color ?: "#3461EA"
                                                )
                                            )
                                        )
                                        cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                                    }
                                },
                                LinearLayout.LayoutParams(0, -1, 1.0f)
                            )
                            ViewBindingUtils.loadImage(
                                programBinding.currentOnboardingIv,
                                saathiProgram.currentOnboardingData?.imageUrl,
                                false
                            )
                            ViewBindingUtils.loadImage(
                                programBinding.nextOnboardingIv,
                                saathiProgram.nextOnboardingData?.imageUrl,
                                false
                            )
                            val constraintSet = ConstraintEditor()
                            constraintSet.cloneFrom(container)
                            // Same 5% and 95% edge rule as the first case, but here firstImage
                            // moves and is anchored to `middleYellow`.
                            if (stillIncompleteWeight <= 0.05) {
                                constraintSet.connectWithMargin(R.id.firstImage, 6, 0, 6, 35)
                            } else if (stillIncompleteWeight >= 0.95) {
                                constraintSet.connectWithMargin(R.id.firstImage, 7, 0, 7, 35)
                            } else {
                                constraintSet.connect(R.id.firstImage, 6, R.id.middleYellow, 6)
                                constraintSet.connect(R.id.firstImage, 7, R.id.middleYellow, 7)
                            }
                            constraintSet.connectWithMargin(R.id.lastImage, 7, 0, 7, 35)
                            constraintSet.setWeight(R.id.middleYellow, stillIncompleteWeight)
                            constraintSet.setWeight(R.id.middle, 1.0f)
                            constraintSet.applyTo(container)
                            ViewBindingUtils.bindText(spStartTitle, saathiProgram.currentOnboardingData?.text)
                            ViewBindingUtils.bindText(spEndTitle, saathiProgram.nextOnboardingData?.text)
                        }
                    } else if (saathiProgram.currentOnboardingData?.progress != null &&
                        saathiProgram.nextOnboardingData?.progress == null
                    ) {
                        // Only the current level has progress: same layout as the equal case, with
                        // the next image and end title hidden and a full bar in the current
                        // colour.
                        programBinding.nextOnboardingIv.visibility = 8
                        spEndTitle.visibility = 8
                        programBinding.currentOnboardingIv.visibility = 0
                        ViewBindingUtils.loadImage(
                            programBinding.currentOnboardingIv,
                            saathiProgram.currentOnboardingData?.imageUrl,
                            false
                        )
                        ViewBindingUtils.bindText(spStartTitle, saathiProgram.currentOnboardingData?.text)
                        val constraintSet = ConstraintEditor()
                        constraintSet.cloneFrom(container)
                        constraintSet.connectWithMargin(R.id.lastImage, 7, 0, 7, 35)
                        constraintSet.setWeight(R.id.middle, 1.0f)
                        constraintSet.applyTo(container)
                        progressBar.addView(
                            LinearLayout(homeFragment.requireContext()).also { ll ->
                                ll.background = ResourceCompat.getDrawable(
                                    homeFragment.requireContext(),
                                    2131231494
                                )
                                (ll.background as GradientDrawable).apply {
                                    mutate()
                                    setColor(
                                        ColorStateList.valueOf(
                                            Color.parseColor(
                                                saathiProgram.currentOnboardingData?.color ?: "#3461EA"
                                            )
                                        )
                                    )
                                    cornerRadii = floatArrayOf(10f, 10f, 0f, 0f, 0f, 0f, 10f, 10f)
                                }
                            },
                            LinearLayout.LayoutParams(0, -1, 1.0f)
                        )
                    }
                }

                // Stats row: shown and filled when statsData is present. The list goes into the
                // fragment's statsAdapter.
                val statsData = homeResponse.statsData
                val binding11 = homeFragment.binding
                if (statsData != null) {
                    trackEvent(
                        "banner_view",
                        hashMapOf("screen_name" to "home_page", "category" to "stats_data")
                    )
                    val statsRow = binding11.statsRow
                    statsRow.rootLayout.visibility = 0
                    val label = statsRow.titleTv
                    label.text = statsData.title
                    // The title is hidden when empty, but the row itself stays visible.
                    label.visibility = if (statsData.title.isNullOrEmpty()) 8 else 0
                    AudioPlayerView.bindAudio(
                        statsRow.audioPlayer,
                        statsData.audioData,
                        binding11.root,
                        "home_page",
                        statsData.audioData?.name
                    )
                    binding11.statsList.visibility = 0
                    val statsAdapter = homeFragment.statsAdapter
                    statsAdapter.listDiffer.submitList(statsData.list as List<Any>?)
                }

                // TDS countdown and app update are passed to the fragment's own helpers on every
                // response, including when their data is null.
                HomeFragment.showTdsCountDown(homeFragment, homeResponse.tdsCountDownData)
                HomeFragment.showAppUpdate(homeFragment, homeResponse.appUpdateData)

                val singleBanner = homeResponse.singleBanner
                val binding12 = homeFragment.binding
                val banner = binding12.singleBanner
                // Single banner: hidden first. A banner object with an empty image URL stays
                // hidden and sends no analytics event, yet still gets its image load and click
                // listener.
                banner.visibility = 8
                if (singleBanner != null) {
                    val hasBannerUrl = !singleBanner.imgUrl.isNullOrEmpty()
                    if (hasBannerUrl) {
                        trackEvent(
                            "banner_view",
                            hashMapOf("screen_name" to "home_page", "category" to "single_banner")
                        )
                    }
                    banner.visibility = if (singleBanner.imgUrl.isNullOrEmpty()) 8 else 0
                    // Glide.with(view) ties the load to the banner view's lifecycle.
                    Glide.with(banner).load(singleBanner.imgUrl).into(banner)
                    // ClickDispatcher type 2 forwards taps on the single banner.
                    banner.setOnClickListener(ClickDispatcher(2, singleBanner, homeFragment))
                }

                // Translations are replaced on every response, including with null when the
                // response has none.
                homeFragment.translations = homeResponse.translations
            }
            2 -> {
                // Short job list: keeps the items at index 0 and 1, then appends a "view_all"
                // sentinel with id -1. Five jobs give a list of 3; an empty list gives just the
                // sentinel.
                val jobs = result.getContent() as List<*>? ?: return
                val top4Jobs = ArrayList<JobListItem?>()
                for ((index, jobItem) in jobs.withIndex()) {
                    val item = jobItem as JobListItem?
                    if (index == 2) {
                        break
                    }
                    top4Jobs.add(item)
                }
                top4Jobs.add(
                    JobListItem(-1, "view_all", JobItem(-1, null, ""))
                )
                val binding13 = homeFragment.binding
                val oldDecoration = homeFragment.jobsDecoration
                // The old decoration is removed before the new one is added, and the scroll
                // listener is removed before it is re-added. This keeps each of them attached only
                // once after repeated loads.
                if (oldDecoration != null) {
                    binding13.relatedList.removeItemDecoration(oldDecoration)
                }
                binding13.relatedList.visibility = 0
                val indicatorDecoration = IndicatorDecoration(homeFragment.requireContext(), top4Jobs.size, 0)
                homeFragment.jobsDecoration = indicatorDecoration
                binding13.relatedList.addItemDecoration(indicatorDecoration)
                binding13.relatedList.removeOnScrollListener(homeFragment.jobsScrollListener)
                binding13.relatedList.addOnScrollListener(homeFragment.jobsScrollListener)
                val adapter = homeFragment.jobsHomeAdapter
                adapter.differ.submitList(top4Jobs as List<Any?>)
                // Cancels the previous auto-scroll before starting a new one. Unlike the nudge
                // carousel, this one starts for any list size with a fixed 7000 ms interval.
                homeFragment.jobsScrollJob?.cancel(null)
                homeFragment.jobsScrollJob = null
                // The last index counts the sentinel: 3 items give jobsLastIndex 2.
                homeFragment.jobsLastIndex = top4Jobs.size - 1
                homeFragment.jobsScrollInterval = 7000L
                // Runs in a new scope, so the job lives until it is cancelled through
                // jobsScrollJob.
                homeFragment.jobsScrollJob = CoroutineUtils.launch(
                    CoroutineUtils.newScope(),
                    null, 0,
                    HomeAutoScrollCoroutine(7000L, homeFragment, top4Jobs.size - 1, null) as Function2<Any?, Any?, Any?>,
                    3
                )
            }
            else -> {
                // Message result: shows the message, resets the carousel, then asks both view
                // models to reload. The reloaded data arrives through kinds 1 and 2.
                val response = result.getContent() as MessageResponse? ?: return
                homeFragment.showMessage(response.message)
                val binding14 = homeFragment.binding
                binding14.carousel.reset()
                homeFragment.homeViewModel.refresh()
                homeFragment.jobViewModel.refresh()
            }
        }
    }

    /**
     * Handles a tap on a stats entry. Nothing happens unless at least one of appLink or branchLink
     * is non-empty; a null info or null redirect also returns early.
     */
    private fun invoke2(info: StatsInfo?) {
        val redirect = info?.redirectData
        if (redirect?.appLink.isNullOrEmpty() && redirect?.branchLink.isNullOrEmpty()) {
            return
        }
        // The event is sent before navigation, so the tap is logged even if opening the redirect
        // fails.
        trackEvent(
            "saathi_event_stats_click",
            hashMapOf(
                "id" to info?.id,
                "title" to info?.title,
                "value" to info?.value
            )
        )
        // requireActivity throws when the fragment is detached, so a tap that arrives after detach
        // stops here.
        val activity = fragment.requireActivity()
        ViewBindings.openRedirect(activity, info?.redirectData)
    }
}
