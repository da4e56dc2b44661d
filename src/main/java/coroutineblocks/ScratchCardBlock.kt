package coroutineblocks

import androidx.appcompat.widget.AppCompatButton
import app.blocks.SuspendTask
import com.welrotix.saathi.presentation.features.scratch_cards.viewmodels.TelvoRioViewModel
import telvorio.claimScratchCard

/**
 * Claims the reward of a scratched card (TelvoRioViewModel.scratchCard, the reward's button):
 * request is {"id": card id}; the button shows the loading state.
 */
class ScratchCardBlock(
    private val viewModel: TelvoRioViewModel,
    private val button: AppCompatButton?,
    private val request: HashMap<String, Any>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendTask() {
    override suspend fun run() = viewModel.claimScratchCard(request, button)
}
