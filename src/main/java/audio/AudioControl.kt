package audio

import android.webkit.WebView
import app.model.AudioBehaviour
import types.AudioState

/**
 * The story slider's sound: the state the viewer chose (audioState), the state stories start
 * with (defaultState), and whether a choice applies to every story or only to the stories it was
 * made on (behaviour; items holds those stories' ids). enabled: the volume keys unmute the story.
 * play tells a story page which state to play in.
 */
open class AudioControl(
    val behaviour: AudioBehaviour,
    val defaultState: AudioState,
    val unmuteOnOutputChange: Boolean,
    val widgetId: Long,
    val items: ArrayList<Long>,
    state: AudioState,
) {
    var audioState: AudioState = state
        private set

    /** The story on screen (0 before the first one plays). */
    var currentStoryId: Long = 0L

    val enabled: Boolean
        get() = unmuteOnOutputChange

    /** The viewer's choice; with single-story behaviour it sticks to the story on screen. */
    fun setAudioState(state: AudioState) {
        audioState = state
        if (behaviour == AudioBehaviour.APPLY_CHANGE_FOR_SINGLE_STORY && currentStoryId != 0L &&
            !items.contains(currentStoryId)
        ) {
            items.add(currentStoryId)
        }
    }

    /** The state a story plays in. */
    fun stateFor(storyId: Long): AudioState =
        if (behaviour == AudioBehaviour.APPLY_CHANGE_FOR_ALL_STORIES || items.contains(storyId)) audioState
        else defaultState

    /** The story came to the front: its page plays in its state. */
    fun play(storyId: Long, webView: WebView, fromStart: Boolean) {
        currentStoryId = storyId
        val unmuted = stateFor(storyId) == AudioState.UNMUTED
        webView.evaluateJavascript("window.storifyme.helpers.playStorySound($unmuted)", null)
    }

    /** The first story's page is ready: it starts in its state. */
    fun start(storyId: Long, webView: WebView, fromStart: Boolean) {
        play(storyId, webView, fromStart)
    }
}
