package app.navigation3

/**
 * The screen a story was opened from, as the stories SDK reports it with its story events: the
 * screen name, whether the story came with a file upload, and the entry kind (0 = auto-opened by
 * the screen).
 */
data class EntryView(val screenName: String?, val fromFileUpload: Boolean, val kind: Int)
