package com.welrotix.saathi

import backend.SaathiBackend
import backend.StoriesRoutes
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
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

/** Lets the main looper run, with real time for the HTTP calls, until done holds (about 12 s at most). */
fun runUntil(done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(40)
    }
}
