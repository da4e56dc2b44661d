// ExoPlayer's default load error handling (retries) under the name the DRM session copy uses.
package errorpolicy

typealias RetryPolicy = com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
