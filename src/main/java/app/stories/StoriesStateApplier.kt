/*
 * Applies one StoriesUiState to a StoriesView. A loading state shows the loader, and an error
 * state changes nothing. Any other state is read as WidgetWithStories: the widget is styled from
 * its config, the adapter is refilled, the loaded count is sent to analytics, and an ads flow
 * starts if ads are enabled. Theme fields are written into storiesView.widgetTheme before anything
 * else reads them. The started flag is true only while styling runs, and adsJob survives between
 * calls so a newer state replaces the previous ads collection.
 */
package app.stories

import app.model.Font
import app.model.StoryCarouselSettings
import app.navigation3.StoryFailTracker
import stories.feed.StoryWithSeen
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotix.saathi.WelrotixSaathiApplication
import com.calbedex.android_sdk.ui.view.StoriesView
import stories.feed.WidgetWithStories
import enums.AdProvider
import enums.LayoutType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sdk.StoriesSdk
import app.monetize.StoriesUiState
import app.monetize.StoriesUiStateError
import app.monetize.StoriesUiStateLoading
import state.monetizeItemsFlow
import util.AppUtils

/**
 * Implements the suspend function type, so an instance can be passed directly wherever a suspend
 * (StoriesUiState) -> Unit collector is expected; each call applies exactly one state.
 */
class StoriesStateApplier(
    private val storiesView: StoriesView
) : suspend (StoriesUiState) -> Unit {

    /** For Java callers that pass the (unused) continuation slot too. */
    constructor(storiesView: StoriesView, completion: Any?) : this(storiesView)

    /**
     * The ad collection started by the last state that had ads enabled, kept so the next such
     * state can cancel it and leave at most one ads flow running per applier.
     */
    private var adsJob: Job? = null

    override suspend operator fun invoke(state: StoriesUiState) {
        // Loading and error are matched first; every other state subtype falls through to the else
        // branch and is treated as loaded data.
        when (state) {
            is StoriesUiStateLoading -> StoriesView.updateLoadingState(storiesView, LoadingState.LOADING)
            is StoriesUiStateError -> {}
            else -> {
                // Success is set before the data is read, so the loader is cleared even when the
                // data turns out to be null.
                StoriesView.updateLoadingState(storiesView, LoadingState.SUCCESS)
                // A null payload gives null config and stories, which skips all styling and leaves
                // the adapter empty; a non-null payload of another type makes this cast throw.
                val data = state.data as WidgetWithStories?
                val config = data?.widgetWithConfig
                @Suppress("UNCHECKED_CAST")
                val stories = data?.stories as List<StoryWithSeen>?

                if (config != null) {
                    // These assignments come first because every later theme call (layoutType,
                    // paddings, borderWidth, titleTextSize) reads from widgetTheme.
                    storiesView.widgetTheme.apply {
                        primary = config.configuration
                        quaternary = config.widget
                        tertiary = config.fonts
                    }
                    StoriesView.applyWidgetSize(storiesView, stories)
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a dynamic widget sizes to its
                    // content instead of keeping the cached height.
                    if (storiesView.widgetLayout == ItemSizeMode.DYNAMIC && storiesView.useCachedHeightForInitialViewDisplaying) {
                        storiesView.layoutParams.height = -2
                    }

                    // Set back to false only after the progress bar tint below, so anything
                    // reading started sees true only while this styling block runs.
                    storiesView.started.set(true)
                    storiesView.storiesAdapter.config = storiesView.widgetTheme

                    // FIXED uses one span. Otherwise the span count falls back from configuration
                    // to carousel settings to defaults, so a null configuration with a carousel
                    // gridColumnCount of 3 gives 3 spans; in that branch a CAROUSEL layout type
                    // scrolls horizontally.
                    val storyLayoutManager = when (storiesView.widgetLayout) {
                        ItemSizeMode.FIXED -> GridLayoutManager(
                            storiesView.context,
                            1,
                            if (LayoutType.CAROUSEL.name == "CAROUSEL") RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                            false
                        )
                        else -> GridLayoutManager(
                            storiesView.context,
                            storiesView.widgetTheme.configuration?.gridColumnCount
                                ?: (storiesView.widgetTheme.quaternary as StoryCarouselSettings?)?.gridColumnCount
                                ?: storiesView.widgetTheme.defaults.gridColumnCount,
                            if (storiesView.widgetTheme.layoutType().name == "CAROUSEL") RecyclerView.HORIZONTAL else RecyclerView.VERTICAL,
                            false
                        )
                    }
                    storiesView.recycler.layoutManager = storyLayoutManager

                    // Radius, stroke colour and fill colour each use the same precedence: the
                    // configuration value first, then the style value (converted from dp or parsed
                    // from a colour string), then the defaults.
                    storiesView.rootCard.background = GradientDrawable().apply {
                        cornerRadius = storiesView.widgetTheme.configuration?.widgetBorderRadius
                            ?: (AppUtils.dpToPx(storiesView.widgetTheme.style?.borderRadius)
                                ?: AppUtils.dpToPx(storiesView.widgetTheme.defaults.widgetBorderRadius.toInt())!!).toFloat()
                        setStroke(
                            storiesView.widgetTheme.borderWidth(),
                            storiesView.widgetTheme.configuration?.widgetBorderColor
                                ?: storiesView.widgetTheme.style?.borderColor?.let(AppUtils::parseColor)
                                ?: storiesView.widgetTheme.defaults.widgetBorderColor
                        )
                        setColor(
                            storiesView.widgetTheme.configuration?.widgetBackgroundColor
                                ?: storiesView.widgetTheme.style?.background?.let(AppUtils::parseColor)
                                ?: storiesView.widgetTheme.defaults.widgetBackgroundColor
                        )
                    }

                    // The container sits inside the border, so it is inset by the border width on every side
                    val containerMargin = storiesView.widgetTheme.borderWidth()
                    // Reassigning layoutParams after changing the margins makes the container
                    // request a new layout with the inset applied.
                    val containerParams = storiesView.llContainer.layoutParams as ViewGroup.MarginLayoutParams
                    containerParams.setMargins(containerMargin, containerMargin, containerMargin, containerMargin)
                    storiesView.llContainer.layoutParams = containerParams

                    // With clipping off, items scroll through the padding area instead of being
                    // cut off at its edge.
                    storiesView.recycler.setClipToPadding(false)
                    // Left padding applies only to FIXED or carousel layouts, so a vertical grid
                    // gets 0. Right padding is always 0, and top and bottom use the theme's
                    // vertical padding.
                    storiesView.recycler.setPadding(
                        if (storiesView.widgetLayout == ItemSizeMode.FIXED) {
                            storiesView.widgetTheme.horizontalPadding()
                        } else {
                            if (storiesView.widgetTheme.layoutType() == LayoutType.CAROUSEL) {
                                storiesView.widgetTheme.horizontalPadding()
                            } else {
                                0
                            }
                        },
                        storiesView.widgetTheme.verticalPadding(),
                        0,
                        storiesView.widgetTheme.verticalPadding(),
                    )
                    // The title's visibility, text, size and colour each come from the theme,
                    // using the same configuration, style and defaults precedence for text and
                    // colour.
                    storiesView.tvTitle.also {
                        it.isVisible = storiesView.widgetTheme.isTitleVisible()
                        it.text = storiesView.widgetTheme.style?.title ?: storiesView.widgetTheme.defaults.widgetTitle
                        it.textSize = storiesView.widgetTheme.titleTextSize()
                        it.setTextColor(
                            storiesView.widgetTheme.configuration?.widgetTitleColor
                                ?: storiesView.widgetTheme.style?.titleColor?.let(AppUtils::parseColor)
                                ?: storiesView.widgetTheme.defaults.widgetTitleColor
                        )

                        @Suppress("UNCHECKED_CAST")
                        val widgetFontId = (storiesView.widgetTheme.tertiary as List<Font>?)
                            ?.find { font -> font.key == "title_font" }?.fontId
                            ?: storiesView.widgetTheme.defaults.widgetTitleFont
                        AppUtils.getFont(it.context)

                        // The alignment resolves through configuration, then style headerAlign,
                        // then defaults, and each of the three Alignment values maps to one
                        // gravity.
                        it.gravity = when (
                            AppUtils.Alignment.of(
                                storiesView.widgetTheme.configuration?.widgetTitleAlign
                                    ?: storiesView.widgetTheme.style?.headerAlign
                                    ?: storiesView.widgetTheme.defaults.widgetTitleAlign
                            )
                        ) {
                            AppUtils.Alignment.LEFT -> Gravity.START or Gravity.CENTER
                            AppUtils.Alignment.RIGHT -> Gravity.END or Gravity.CENTER
                            AppUtils.Alignment.CENTER -> Gravity.CENTER
                        }

                        // The new params are copied from the current ones, so width and height are
                        // kept while all four margins are replaced.
                        it.layoutParams = LinearLayout.LayoutParams(it.layoutParams).apply {
                            topMargin = storiesView.widgetTheme.verticalPadding()
                            leftMargin = storiesView.widgetTheme.horizontalPadding()
                            rightMargin = 0
                            bottomMargin = 0
                        }
                    }

                    // The divider is shown only when the title is visible and its height is
                    // positive; otherwise it becomes GONE and takes no space.
                    val headerBorderHeight = storiesView.widgetTheme.headerBorderHeight()
                    if (storiesView.widgetTheme.isTitleVisible() && headerBorderHeight > 0) {
                        storiesView.vHeaderBorder.visibility = View.VISIBLE
                        storiesView.vHeaderBorder.setBackgroundColor(
                            storiesView.widgetTheme.configuration?.widgetTitleBorderColor
                                ?: storiesView.widgetTheme.style?.headerBorderColor?.let(AppUtils::parseColor)
                                ?: storiesView.widgetTheme.defaults.widgetTitleBorderColor
                        )
                        storiesView.vHeaderBorder.layoutParams = LinearLayout.LayoutParams(storiesView.vHeaderBorder.layoutParams).apply {
                            height = headerBorderHeight
                            topMargin = storiesView.widgetTheme.verticalPadding()
                        }
                    } else storiesView.vHeaderBorder.visibility = View.GONE

                    // The error message colour follows the theme, even though the message itself
                    // is only hidden further down.
                    storiesView.tvErrorMsg.setTextColor(storiesView.widgetTheme.errorTextColor())
                    storiesView.tvErrorMsg.setTextColor(storiesView.widgetTheme.errorTextColor())

                    storiesView.widgetTheme.errorFont()
                    AppUtils.getFont(storiesView.tvErrorMsg.context)

                    // The tint is applied only when no custom progressBarView is configured;
                    // SRC_ATOP recolours the indeterminate drawable while keeping its shape and
                    // alpha.
                    if (storiesView.widgetTheme.configuration?.progressBarView == null) {
                        storiesView.progressBar.indeterminateDrawable.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                storiesView.widgetTheme.configuration?.progressBarColor
                                    ?: storiesView.widgetTheme.defaults.progressBarColor,
                                BlendModeCompat.SRC_ATOP
                            )
                    }
                    storiesView.started.set(false)
                }
                config?.widget?.id

                val downloaded = stories?.filter { it.seenAt != null }.toString()
                // -1 means no cut-off. With position 5 and 8 stories, the adapter shows the first
                // 5; with 3 stories, it shows all 3.
                val newLabellLastIndex = (storiesView.widgetTheme.configuration?.itemNewLabelPosition ?: -1)

                val stories1 = if (newLabellLastIndex != -1 && (stories?.size ?: 0) > newLabellLastIndex) {
                    stories?.subList(0, storiesView.widgetTheme.configuration?.itemNewLabelPosition!!)
                } else stories

                // storyIds is always built from the full list, so it can hold more ids than the
                // truncated list the adapter displays.
                storiesView.storiesAdapter.also {
                    var ids = stories?.map { it.story.id }?.toLongArray() ?: longArrayOf()
                    val onStoriesLoaded = { storiesView.tvErrorMsg.visibility = View.GONE }
                    it.storyIds = ids
                    it.stories.clear()
                    // The error message is hidden only when there is something to show; an empty
                    // or null list leaves its visibility unchanged.
                    if (!stories1.isNullOrEmpty()) {
                        it.stories.addAll(stories1)
                        onStoriesLoaded()
                    }
                    // A full refresh is used because the list was cleared and replaced as a whole.
                    it.notifyDataSetChanged()
                }

                // Report how many stories were loaded to analytics
                stories?.run {
                    // Analytics fire only when stories is non-null and an event listener is set;
                    // number_of_stories_loaded is the full list size, not the truncated count.
                    val listener = StoriesSdk.instance.eventListener
                    if (listener != null) {
                        // The listener must be a StoryFailTracker, or this cast throws
                        // ClassCastException.
                        listener as StoryFailTracker
                        val source = listener.sourceScreen
                        val properties = hashMapOf<String, Any?>(
                            "screen_name" to "story_page",
                            "number_of_stories_loaded" to size,
                            "source_screen" to source
                        )
                        WelrotixSaathiApplication.analytics().mixpanel.trackMap("saathi_story_view_load", properties)
                    }
                }

                // Ads start only when adsConfig is enabled and the provider is not CUSTOM. The old
                // job is cancelled first. Items are collected while the lifecycle is at least
                // CREATED, equal consecutive emissions are dropped, and upstream work runs on IO.
                // Each item is passed to onAdsLoaded, and the job is tied to the view's
                // lifecycleScope.
                config?.adsConfig?.takeIf { it.enabled && it.provider != AdProvider.CUSTOM }?.let { adConfig ->
                    val onAdsLoaded = StoryStateContinuation(storiesView)
                    adsJob?.cancel()
                    adsJob = monetizeItemsFlow(storiesView.storyRepository, adConfig)
                        .flowWithLifecycle(storiesView.lifecycle, Lifecycle.State.CREATED)
                        .distinctUntilChanged()
                        .flowOn(Dispatchers.IO)
                        .onEach { onAdsLoaded.h(it, null) }
                        .launchIn(storiesView.lifecycleScope)
                }
            }
        }
    }
}
