package telvorio

import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.scratch_cards.views.fragments.TelvoRioFragment

/**
 * The scratch-card grid's collector as the fragment launches it (restartCollection): pages of
 * scratched cards go into the grid adapter until the job is cancelled.
 */
class TelvoRioObserver(
    private val fragment: TelvoRioFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = fragment.observeTelvoRio()
}
