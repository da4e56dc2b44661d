package cache

import app.net.http.ApiClient

/**
 * The stories SDK's shared request handle, made on first use: every widget loader keeps it and
 * sends its widget requests through it (ApiClient.client, set up from the SDK's settings).
 */
object StoryCache {
    @JvmField
    val lazyInstance: Lazy<ApiClient> = lazy { ApiClient() }
}
