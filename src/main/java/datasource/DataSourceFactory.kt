// ExoPlayer's DataSource.Factory under the name the DRM session copy uses.
package datasource

typealias DataSourceFactory = com.google.android.exoplayer2.upstream.DataSource.Factory
