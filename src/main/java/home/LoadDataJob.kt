package home

import app.home.tasks.HomeDataLoader
import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine HomeViewModel.loadData launches: loads the home feed (HomeDataLoader). The
 * trailing argument is the continuation slot of the launch helper, passed as null and unused.
 */
class LoadDataJob(
    private val model: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HomeDataLoader(model).load()
    }
}
