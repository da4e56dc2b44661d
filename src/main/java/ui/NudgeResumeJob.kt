package ui

import app.home2.NudgeContentLoader
import com.welrotix.saathi.presentation.features.home.views.fragments.NudgeFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Started each time the leaderboard nudge sheet resumes: binds the nudge it was opened with into its
 * views, or closes it when it has none (NudgeContentLoader). The trailing argument is the unused
 * continuation slot.
 */
class NudgeResumeJob(
    private val fragment: NudgeFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        NudgeContentLoader(fragment).load()
    }
}
