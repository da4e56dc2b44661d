package com.welrotix.saathi

import backend.SaathiBackend
import backend.StoriesRoutes
import javax.net.ssl.HttpsURLConnection

/** The backend stand-in (stubs/backend), started once per test JVM; the app's base URL setting points at it. */
object TestBackend {
    val backend: SaathiBackend by lazy {
        SaathiBackend.start(0).also {
            System.setProperty("saathi.api.url", it.url())
            HttpsURLConnection.setDefaultSSLSocketFactory(StoriesRoutes.clientSslContext().socketFactory)
        }
    }
}
