/*
 * Runs a new SliderStoriesLoader each time the activity reaches at least CREATED, and cancels it
 * when the activity is destroyed.
 */
package app.story

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calbedex.android_sdk.ui.slider.SliderActivity

class SliderLifecycleLauncher(
    private val activity: SliderActivity
) {

    suspend fun invokeSuspend() {

        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

            SliderStoriesLoader(activity).invokeSuspend()
        }
    }
}
