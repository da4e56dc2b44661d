// Showing a slider page's story.
package app.story

import android.view.View
import app.model.BaseTemplate

/** Loads the page's story into its web view (StoryLoader) and installs the dismiss gesture. */
fun StorySliderFragment.showStory(view: View, template: BaseTemplate?) {
    StoryLoader(this, view, template, null).h(kotlin.Unit, null)
}
