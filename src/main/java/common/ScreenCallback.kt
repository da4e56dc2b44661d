package common

import app.navigation3.StoryFailTracker
import app.story.ErrorInfo

/**
 * The stories SDK's listener while a story opened from a screen is shown: a story page that fails
 * to load is reported (saathi_story_view_fail) under that screen's name, as [StoryFailTracker]
 * does. fromFileUpload marks stories opened with a file upload.
 */
class ScreenCallback(screenName: String?, fromFileUpload: Boolean) : app.nav.NavigationHelper() {
    private val tracker = StoryFailTracker(screenName, fromFileUpload, 0)

    override fun onError(error: ErrorInfo) {
        tracker.onError(error)
    }
}
