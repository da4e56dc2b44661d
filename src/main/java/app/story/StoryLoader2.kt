/*
 * Prepares the story slider fragment. It checks the local database for a base template and starts
 * a fetch when none is stored. It then copies the query params and position from the fragment
 * arguments and shows the story each time the view lifecycle reaches CREATED.
 */
package app.story

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.sdk.SdkConfig
import kotlinx.coroutines.launch

class StoryLoader2(private val fragment: StorySliderFragment, private val view: View) {

    suspend fun load() {
        val database = SdkConfig.instance.database

        val template = database.templateDao().getBaseTemplate()
        if (template == null) {
            val config = SdkConfig.instance
            // The fetch runs in SdkConfig's own scope and is not awaited, so showStory still
            // receives the null template.
            config.scope.launch { config.fetchBaseTemplate() }
        }

        fragment.run {
            val bundle = arguments
            if (bundle != null) {
                val string = bundle.getString("query_params")
                pageIndex = bundle.getInt("position")
                val shimmerLoader = this.storyHolder
                if (shimmerLoader != null) {
                    shimmerLoader.label = string
                }
            }
            // repeatOnLifecycle suspends load until the view lifecycle is destroyed, and reruns
            // showStory on each return to CREATED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                showStory(this@StoryLoader2.view, template)
            }
        }
    }
}
