package tasks

import O3.m_2
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.welrotix.saathi.presentation.utils.AudioPreLoadWorker
import kotlinx.coroutines.CoroutineScope

/**
 * The audio pre-load: reads the clip of dataSpec through the worker's cache data source, which
 * writes what it reads into the shared audio cache (ExoPlayer's CacheWriter), reporting progress
 * to the listener. A clip already cached is only checked, not fetched again. A failure (no
 * network, a bad URL) is left for the player to meet when it plays the clip.
 */
class PreloadCoroutine(
    private val worker: AudioPreLoadWorker,
    private val dataSpec: m_2,
    private val progressListener: CacheWriter.ProgressListener?,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cacheDataSource = worker.cacheDataSource ?: return
        try {
            CacheWriter(cacheDataSource.dataSource, dataSpec.spec, null, progressListener).cache()
        } catch (e: java.io.IOException) {
            android.util.Log.w("AudioPreLoadWorker", "Pre-load of ${dataSpec.spec.uri} failed", e)
        }
    }
}
