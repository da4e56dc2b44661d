package tasks

import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel
import telvorio.revealScratchCard

/**
 * Reveals the selected card once the finger path covers enough of the ScratchView: request is
 * {"id": card id}. A reveal already on its way is not sent twice.
 */
class RevealScratchCardTask(
    private val viewModel: TelvoRioViewModel,
    private val request: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() {
        if (viewModel.collecting) {
            return
        }
        viewModel.collecting = true
        viewModel.revealScratchCard(request, null)
    }
}
