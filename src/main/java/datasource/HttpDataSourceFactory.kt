package datasource

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/** An HTTP data source factory (ExoPlayer's DefaultHttpDataSource.Factory) with the user agent it sends. */
class HttpDataSourceFactory : DataSource.Factory {
    private val factory = DefaultHttpDataSource.Factory()

    var userAgent: String? = null
        set(value) {
            field = value
            factory.setUserAgent(value)
        }

    override fun createDataSource(): DataSource = factory.createDataSource()
}
