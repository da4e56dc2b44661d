/*
 * Fills the stats screen from the fragment's view model: it binds the title and audio row of
 * firstView, then passes the stats list to the adapter's differ. As a suspending function of
 * CoroutineScope, an instance can be passed wherever such a block is expected, and invoke just
 * runs load.
 */
package app.referral.ui

import androidx.core.view.isVisible
import app.ui.binding.AudioPlayerRowBinding
import com.welrotix.saathi.presentation.features.tier.views.fragments.StatsFragment
import com.welrotix.saathi.presentation.views.AudioPlayerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class StatsFragmentLoader(
    private val fragment: StatsFragment,
) : suspend (CoroutineScope) -> Unit {

    suspend fun load() {
        // The 50 ms pause comes before any view is touched.
        delay(50)
        with(fragment.binding31.firstView as AudioPlayerRowBinding) {
            titleTv.text = fragment.statsViewModel.value.statsData.title
            // A null or empty title hides the view instead of leaving a blank line.
            titleTv.isVisible = !fragment.statsViewModel.value.statsData.title.isNullOrEmpty()
            AudioPlayerView.bindAudio(
                audioPlayer,
                fragment.statsViewModel.value.statsData.audioData,
                fragment.binding31.root,
                "stats_screen",
                fragment.statsViewModel.value.statsData.audioData?.name,
            )
        }
        fragment.statsAdapter.differ.b(fragment.statsViewModel.value.statsData.list)
    }

    /** The trailing argument is the unused continuation slot of the screen that launches this. */
    constructor(fragment: StatsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment)

    /** Launched on the main thread by the stats sheet on every resume. */
    override suspend fun invoke(scope: CoroutineScope) = load()
}
