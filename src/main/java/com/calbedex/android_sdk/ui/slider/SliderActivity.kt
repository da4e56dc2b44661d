/*
 * Hosts a ViewPager2 of stories backed by StoryAdapter and routes keyboard and accessibility input
 * to the page views registered in sliderViews. onCreate wires the accessibility listener, the
 * pager, its page transformer and page-change callback, then attaches the adapter and starts
 * SliderLifecycleLauncher in lifecycle coroutines; onDestroy undoes those registrations.
 * currentPage is the shared selector: keyboard actions and slide navigation act only on the
 * SliderInterface whose pageIndex equals it. The keyPressed flag lets each physical key act once
 * until a key-up clears it.
 */
package com.calbedex.android_sdk.ui.slider

import app.model.AdsConfigEntity
import android.accessibilityservice.AccessibilityServiceInfo
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.accessibility.AccessibilityManager
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import audio.AudioState
import base.StorifyBaseActivity
import com.calbedex.android_sdk.R
import stories.feed.StoryWithSeen
import kotlinx.coroutines.launch
import pager.PageChangeCallback
import sdk.SdkConfig
import app.util3.SharedUtils
import story.SliderInterface
import story.StorifyMeSliderInterface
import app.story.StoryActionHandler
import app.story.StoryAdapter
import app.story.StoryScriptCallback
import app.story.SliderLifecycleLauncher
import app.model.StoryEntity
import app.shared2.TaggedHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("ClickableViewAccessibility")
class SliderActivity : StorifyBaseActivity(), StorifyMeSliderInterface,
    AccessibilityManager.AccessibilityStateChangeListener {

    lateinit var viewPager2: ViewPager2
    lateinit var sliderAdapter: StoryAdapter
    private lateinit var accessibilityManager: AccessibilityManager
    private val pageChangeCallback = PageChangeCallback(this, 2)
    @JvmField
    val accessibilityListener = StoryActionHandler(this, 1)
    var isStarted = false
    private var pendingAction: (() -> Unit)? = null
    /**
     * Starts at -1, which matches no page index, so slide navigation and the space and enter keys
     * do nothing until a real page index is stored here.
     */
    val currentPage = AtomicInteger(-1)
    @JvmField
    val sliderViews: ArrayList<SliderInterface> = ArrayList()
    var isReady = false
    private var extraHelper: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set on the decor view before super.onCreate and before the layout is inflated, so the
        // window itself carries the configured background.
        window.decorView.setBackgroundColor(SdkConfig.instance.backgroundColor)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calbedex)
        accessibilityManager =
            getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.addAccessibilityStateChangeListener(this)
        sliderAdapter = StoryAdapter(this, WeakReference(this))
        viewPager2 = findViewById<ViewPager2>(R.id.vpCalbedex).apply {
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeCallback)
        }
        viewPager2.canScrollVertically(-1)
        viewPager2.setPageTransformer(StoryPageTransformer())
        // ViewPager2 keeps its pages in an inner RecyclerView; turning nested scrolling off there
        // stops its scrolls from being handed on as nested scrolls to parent views.
        viewPager2.apply {
            (children.firstOrNull { it is RecyclerView } as? RecyclerView)?.isNestedScrollingEnabled =
                false
        }
        // Both coroutines belong to the activity's lifecycle and are cancelled when it is
        // destroyed; the adapter set here is detached again in onDestroy.
        lifecycleScope.launch { viewPager2.adapter = sliderAdapter }
        lifecycleScope.launch { SliderLifecycleLauncher(this@SliderActivity).invokeSuspend() }
    }

    companion object {
        /**
         * Inserts the ads into the combined list, starting at the configured position
         * and repeating at the configured frequency, up to the maximum count.
         */
        fun placeItems(
            sliderActivity: SliderActivity,
            mutableCombinedList: MutableList<StoryWithSeen>,
            ads: Array<out StoryWithSeen>,
            config: AdsConfigEntity
        ) {
            // Positions are counted on the list as it grows, so earlier inserts shift later ones.
            // For example, with frequency 3, startAdsAt 2, maxCount 2 and 5 stories: ad 0 goes to
            // index 2 (size 6), ad 1 to index 5 (size 7), and ad 2 stops the loop because index 2
            // reaches maxCount.
            ads.forEachIndexed { index, ad ->
                val startAt = config.frequency * index + config.startAdsAt

                if (mutableCombinedList.size < startAt || index >= config.maxCount) {
                    // This return leaves placeItems itself, not just this ad, so every later ad is
                    // also dropped. A startAt equal to the list size still passes and appends at
                    // the end.
                    return
                }

                mutableCombinedList.add(startAt, ad)
            }
        }
    }

    fun isTalkBackEnabled(): Boolean {
        val enabledServices =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        // The match is a case-sensitive substring test on each enabled service's id, across all
        // feedback types.
        return enabledServices.any { it.id.contains("TalkBack") }
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // Controls are shown only while accessibility is on and a TalkBack service is enabled;
        // otherwise they are hidden on every registered page view.
        val isTalkBackOn = enabled && isTalkBackEnabled()
        sliderViews.forEach { it.setControlsVisible(isTalkBackOn) }
    }

    override fun onDestroy() {
        accessibilityManager.removeAccessibilityStateChangeListener(this)
        viewPager2.unregisterOnPageChangeCallback(pageChangeCallback)
        // The adapter is detached before super.onDestroy so the pager no longer holds the page
        // views it bound.
        viewPager2.adapter = null
        super.onDestroy()
    }

    /**
     * Set by the first key-down and cleared by any key-up, so auto-repeated key-downs from a held
     * key are ignored until release.
     */
    private var keyPressed = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (!keyPressed) {
                    // Unmutes only on the first press and only when the adapter's audio control is
                    // enabled. This branch does not return early, so the key still reaches
                    // super.onKeyDown.
                    if (sliderAdapter.audioControl.enabled) {
                        sliderViews.forEach {
                            it.playStorySound(
                                AudioState.UNMUTED,
                                currentPage.get()
                            )
                        }
                    }
                }
                keyPressed = true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (keyPressed) {
                    return false
                } else {
                    keyPressed = true
                }
                showPreviousSlide()
                return false
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (keyPressed) {
                    return false
                } else {
                    keyPressed = true
                }
                showNextSlide()
                return false
            }

            KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_ENTER -> {
                if (keyPressed) {
                    return false
                } else {
                    keyPressed = true
                }
                sliderViews.forEach {
                    if (it.pageIndex == currentPage.get()) {
                        // Only a user pause or active playback is toggled; any other playback
                        // state leaves the story as it is.
                        when (it.playbackState) {
                            PlaybackState.PausedUser -> it.resumeStory()
                            PlaybackState.Playing -> it.pauseStory()
                            else -> {}
                        }
                    }
                }
                return false
            }

            KeyEvent.KEYCODE_ESCAPE -> {
                if (keyPressed) return false else keyPressed = true
                // The repeat guard sits on the same line here, and the activity closes with its
                // exit transition.
                supportFinishAfterTransition()
                return false
            }

            KeyEvent.KEYCODE_M -> {
                if (keyPressed) {
                    return false
                } else {
                    keyPressed = true
                }
                // The new state is the opposite of the adapter's current one, so M toggles mute.
                // For example, UNMUTED becomes MUTED; any other state becomes UNMUTED.
                val audioState =
                    if (sliderAdapter.audioControl.audioState == AudioState.UNMUTED) AudioState.MUTED else AudioState.UNMUTED
                sliderViews.forEach {
                    it.playStorySound(
                        audioState,
                        currentPage.get()
                    )
                }
                return false
            }

            else -> {
                // Unhandled keys are passed to super only on their first key-down.
                if (keyPressed) return false else keyPressed = true
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        keyPressed = false
        return super.onKeyUp(keyCode, event)
    }

    fun showNextSlide() {
        sliderViews.forEach {
            if (it.pageIndex == currentPage.get()) {
                // Slide changes run as JavaScript in the matching page's web view; if no view's
                // pageIndex equals currentPage, nothing happens.
                it.webView.evaluateJavascript("window.storifyme.helpers.openNextSlide()", StoryScriptCallback(6))
            }
        }
    }

    fun showPreviousSlide() {
        sliderViews.forEach {
            if (it.pageIndex == currentPage.get()) {
                it.webView.evaluateJavascript("window.storifyme.helpers.openPreviousSlide()", StoryScriptCallback(3))
            }
        }
    }

    /** The widget loader of the slider's widget (database and tag set; set by the slider's loader). */
    lateinit var storiesRepository: TaggedHolder

    /** Shows the page at index, with or without the page-turn animation. */
    fun setCurrentItem(index: Int, smoothScroll: Boolean) {
        viewPager2.setCurrentItem(index, smoothScroll)
    }

    /** The story the slider opens on: the sound control follows it from the start. */
    fun prepareAudioSession(story: StoryEntity) {
        sliderAdapter.audioControl.currentStoryId = story.id
    }
}
