package home

import app.home.tasks.ImageUploader
import com.welrotix.saathi.presentation.features.home.viewmodels.HomeViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine HomeViewModel.uploadFile launches: uploads the file as the worker's profile
 * picture (ImageUploader). The trailing argument is the unused continuation slot.
 */
class UploadFileJob(
    private val model: HomeViewModel,
    private val file: File,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ImageUploader(model, file).upload()
    }
}
