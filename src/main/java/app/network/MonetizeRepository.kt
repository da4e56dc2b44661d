package app.network

import app.net.http.ApiClient

/** Where the stories SDK's ad requests go: the SDK's client for the stories server. */
class MonetizeRepository(val apiClient: ApiClient)
