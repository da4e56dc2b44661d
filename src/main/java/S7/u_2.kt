// Name the code uses for the stories SDK's shared playback cache, which the tree also holds as
// app.story.StoryPlaybackCache: d is the one instance; a, b and c are its current story id,
// playback mode and seen pages (the same values StoryPlaybackCache.instance holds).
package S7

import app.story.StoryPlaybackCache
import types.PlaybackMode

class u_2 private constructor() {
    var a: Long
        get() = StoryPlaybackCache.instance.currentStoryId
        set(value) {
            StoryPlaybackCache.instance.currentStoryId = value
        }

    var b: PlaybackMode?
        get() = StoryPlaybackCache.instance.playbackMode
        set(value) {
            StoryPlaybackCache.instance.playbackMode = value
        }

    @Suppress("UNCHECKED_CAST")
    val c: java.util.LinkedHashMap<Any?, java.util.ArrayList<Any?>>
        get() = StoryPlaybackCache.instance.seenPages as java.util.LinkedHashMap<Any?, java.util.ArrayList<Any?>>

    companion object {
        @JvmField
        val d: u_2 = u_2()
    }
}
