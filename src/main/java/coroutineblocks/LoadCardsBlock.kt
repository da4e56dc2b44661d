package coroutineblocks

import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel
import telvorio.loadUnscratchedCards

/** Loads the cards not yet scratched (TelvoRioViewModel.loadCards); firstLoad sends the landing event. */
class LoadCardsBlock(
    private val viewModel: TelvoRioViewModel,
    private val firstLoad: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.loadUnscratchedCards(firstLoad)
}
