/*
 * Turns story web-page callbacks into actions on the hosting screen, choosing the behaviour by
 * type. Type 0 treats the target as a HandlerActivity and only acts in onFinish, by pressing back.
 * Any other type treats it as a SliderActivity for onFinish, but onStoryOpened, onStoryClosed,
 * onShare, onPlay, onPause and onNavigate act only for type 1. For type 1, onFinish moves to the
 * next page or closes the activity, and onShare starts audio for the current page once. onPlay and
 * onNavigate set the adapter's audio state, and onPause relabels the current page's controls for
 * TalkBack.
 */
package app.story

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.ViewCompat
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.ui.slider.HandlerActivity
import com.calbedex.android_sdk.ui.slider.SliderActivity
import sdk.SdkConfig
import audio.AudioState
import host.StoryTarget
import org.json.JSONObject

/**
 * type must match the concrete class of target, because every callback casts target without
 * checking it and a mismatch throws ClassCastException.
 */
class StoryActionHandler(
    val target: StoryTarget,
    val type: Int
): StoryJsBridge() {

    override fun onStoryOpened(json: JSONObject) {
        when(type) {
            0 -> {}
            1 -> {
                // fails if the SDK instance has not been initialised
                SdkConfig.instance
                // Opening a story for type 1 immediately triggers the same page advance or close
                // as onFinish.
                onFinish()
            }
        }
    }

    override fun onStoryClosed(json: JSONObject) {
        when(type) {
            0 -> {}
            1 -> {
                // fails if the SDK instance has not been initialised
                SdkConfig.instance
            }
        }
    }

    /**
     * For types other than 0, the else branch runs even for values other than 1, so target must be
     * a SliderActivity for them.
     */
    override fun onFinish() {

        when(type) {
            0 -> {
                (target as HandlerActivity).onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                (target as SliderActivity).apply {
                    // Advances only while a later page exists. With 3 items and currentPage 1, the
                    // check 1 < 2 moves to page 2, and at page 2 it finishes. With no adapter,
                    // itemCount is 0 and the check 1 < -1 is false, so it finishes.
                    if(currentPage.get() < (viewPager2.adapter?.itemCount ?: 0) - 1) {
                        // incrementAndGet updates the shared page counter before the pager moves,
                        // so the two stay in step.
                        viewPager2.setCurrentItem(currentPage.incrementAndGet(), true)
                    } else {
                        finishAfterTransition()
                    }
                }
            }
        }
    }

    override fun onShare(json: JSONObject) {
        when(type) {
            1 -> {
                (target as SliderActivity).apply {
                    // isStarted is set after the loop whatever happens, so only the first share
                    // callback can start audio, even if no fragment matched the current page.
                    if(!isStarted) {
                        for (frag in sliderViews) {
                            if ((frag as StorySliderFragment).pageIndex == currentPage.get()) {
                                // A missing story holder or story falls back to id 0L.
                                frag.audioControl.start(frag.storyHolder?.story?.id ?: 0L,
                                    frag.webView, true)
                            }
                        }
                    }
                    isStarted = true
                }
            }
        }
    }

    /**
     * A play event for type 1 sets the audio state to MUTED.
     */
    override fun onPlay(json: JSONObject) {
        when(type) {
            1 -> {
                (target as SliderActivity).sliderAdapter.audioControl.setAudioState(AudioState.MUTED)
            }
            else -> {}
        }
    }

    /**
     * Runs only for type 1 and only while TalkBack is on. It updates the accessibility labels of
     * the fragment showing the current page, and only when the event names that fragment's story.
     */
    override fun onPause(json: JSONObject) {
        when(type) {
            1 -> {
                (target as SliderActivity).apply {
                    if(isTalkBackEnabled()) {
                        for (frag in sliderViews) {
                            val currentIndex = currentPage.get()
                            val itemCount = sliderAdapter.items.size
                            if ((frag as StorySliderFragment).pageIndex == currentIndex) {
                                // A fragment with no story is skipped rather than labelled.
                                val story = frag.storyHolder?.story ?: continue
                                val slideData = if (json.has("data")) json.getJSONObject("data") else null
                                if (slideData != null) {
                                    // A missing or non-Int "story" value makes get or the cast
                                    // throw, which skips this fragment.
                                    val storyId = try {
                                        json.get("story") as Int
                                    } catch (e: Exception) {
                                        continue
                                    }
                                    if (storyId.toLong() != story.id) continue
                                    try {
                                        // "current" is 1-based: 1 means the first slide, and
                                        // current equal to total means the last slide.
                                        var currentSeen = slideData.get("current") as Int
                                        var totalSlides = slideData.get("total") as Int
                                        var isFirstIndex = currentIndex == 0
                                        var isFirstSlide = currentSeen == 1
                                        var isLaseSlide = currentSeen == totalSlides
                                        // For 3 collections, index 2 is the last. At slide 5 of 5
                                        // in that collection, the next button reads "Close
                                        // stories". At slide 1 of 5 in collection 0, the back
                                        // button reads "Close stories".
                                        var isLastIndex = currentIndex == itemCount - 1

                                        ///title
                                        frag.view?.let { view ->
                                            val title = view.findViewById<View>(R.id.tvTitle)
                                            title?.let { title->
                                                val contentDesc = "Quick stories, " +
                                                        "${frag.storyHolder?.story?.name}, " +
                                                        "slide $currentSeen of $totalSlides"
                                                // The title announces the story name and the slide
                                                // position, for example "slide 2 of 5".
                                                title.contentDescription = contentDesc
                                            }
                                        }
                                        ///navigation back
                                        frag.view?.let { view ->
                                            val navBack = view.findViewById<AppCompatButton>(R.id.kb_nav_back)
                                            navBack?.let { btnBack ->
                                                val contentDesc =  if(isFirstSlide) {
                                                    if(isFirstIndex) {
                                                        "Close stories"
                                                    } else {
                                                        "Previous story collection"
                                                    }
                                                } else {
                                                    "Previous slide"
                                                }
                                                with(btnBack) {
                                                    val onClick = NavigationAction(frag, 3)
                                                    contentDescription = contentDesc
                                                    // The delegate receives the same text as
                                                    // contentDescription, so the spoken label and the
                                                    // click action stay consistent.
                                                    ViewCompat.setAccessibilityDelegate(this,
                                                        AccessibilityClickDelegate(
                                                        contentDesc,
                                                            onClick
                                                    ))
                                                }
                                            }
                                        }
                                        ///navigation next
                                        frag.view?.let { view ->
                                            val navNext = view.findViewById<AppCompatButton>(R.id.kb_nav_next)
                                            navNext?.let { btnNext ->
                                                val contentDesc =  if(isLaseSlide) {
                                                    if(isLastIndex) {
                                                        "Close stories"
                                                    } else {
                                                        "Next story collection"
                                                    }
                                                } else {
                                                    "Next slide"
                                                }
                                                with(btnNext) {
                                                    // The next button receives the same delegate setup
                                                    // as the back button, but with its own
                                                    // NavigationAction argument.
                                                    val onClick = NavigationAction(frag, 4)
                                                    contentDescription = contentDesc
                                                    ViewCompat.setAccessibilityDelegate(this,
                                                        AccessibilityClickDelegate(
                                                            contentDesc,
                                                            onClick
                                                        ))
                                                }
                                            }
                                        }
                                    } catch (e: java.lang.Exception) { }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A navigate event for type 1 sets the audio state to UNMUTED.
     */
    override fun onNavigate(json: JSONObject) {
        when(type) {
            1 -> {
                (target as SliderActivity).sliderAdapter.audioControl.setAudioState(AudioState.UNMUTED)
            }
            else -> {}
        }
    }
}
