package loader

import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel
import telvorio.loadScratchCardDetails

/** Loads the scratch-card screen's header, verification dialog and texts when the view is created. */
class ScratchCardsLoader(
    private val viewModel: TelvoRioViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.loadScratchCardDetails()
}
