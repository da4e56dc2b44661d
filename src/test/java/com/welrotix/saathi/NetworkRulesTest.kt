package com.welrotix.saathi

import org.robolectric.RuntimeEnvironment
import app.api.SaathiApi
import app.api2.ApiServiceHolder
import app.splash.getSettings
import app.tls.PrefsHolder
import com.sun.net.httpserver.HttpServer
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import kotlinx.coroutines.runBlocking
import modules.ApplicationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.net.ServerSocket

/** The app's Retrofit client, interceptors and call wrapper (ApiServiceHolder) against real servers. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {
    private val app = RuntimeEnvironment.getApplication() as WelrotixSaathiApplication

    private fun holder(url: String): ApiServiceHolder {
        System.setProperty("saathi.api.url", url)
        val module = ApplicationModule(app)
        return ApiServiceHolder(module.provideApi(module.provideRetrofit()) as SaathiApi, 0)
    }

    @After
    fun pointBackAtStandIn() {
        System.setProperty("saathi.api.url", TestBackend.backend.url())
    }

    @Test
    fun settingsComeFromTheStandInWithTheStoredToken() = runBlocking {
        val backend = TestBackend.backend
        val user = backend.store().user("9876543210")
        PrefsHolder.prefs.edit().putString("auth_key", backend.store().issueToken(user)).commit()
        val response = holder(backend.url()).let { h -> h.fetch { h.getSettings() } }
        assertEquals(200, response.status)
        assertEquals(user.id, (response.data as SaathiSettings).workerId)
    }

    @Test
    fun missingOrBadTokenIsRefusedWith401() = runBlocking {
        val url = TestBackend.backend.url()
        PrefsHolder.prefs.edit().remove("auth_key").commit()
        assertEquals(401, holder(url).let { h -> h.fetch { h.getSettings() } }.status)
        PrefsHolder.prefs.edit().putString("auth_key", "not-a-token").commit()
        assertEquals(401, holder(url).let { h -> h.fetch { h.getSettings() } }.status)
    }

    @Test
    fun serverErrorKeepsCodeAndMessageAndHeadersAreSent() = runBlocking {
        val headers = mutableMapOf<String, String?>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            listOf("Authorization", "X-Source", "X-Platform").forEach { headers[it] = exchange.requestHeaders.getFirst(it) }
            val body = """{"status":500,"errors":[{"code":"E500","message":"server down"}],"data":null}""".toByteArray()
            exchange.sendResponseHeaders(500, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            PrefsHolder.prefs.edit().putString("auth_key", "token-1").commit()
            val url = "http://127.0.0.1:${server.address.port}/"
            val response = holder(url).let { h -> h.fetch { h.getSettings() } }
            assertEquals(500, response.status)
            assertEquals("server down", response.errors!![0].message)
            assertEquals("token-1", headers["Authorization"])
            assertTrue(headers["X-Source"]!!.isNotEmpty() && headers["X-Platform"]!!.isNotEmpty())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun transportFailuresMapToLostConnectionAndTimeout() = runBlocking {
        val lost = holder("http://saathi-host.invalid/").let { h -> h.fetch { h.getSettings() } }
        assertEquals(701, lost.status)
        assertEquals(app.getString(R.string.ERROR_LOST_CONNECTION), lost.errors!![0].message)
        ServerSocket(0).use { silent ->
            val url = "http://127.0.0.1:${silent.localPort}/"
            assertEquals(700, holder(url).let { h -> h.fetch { h.getSettings() } }.status)
        }
    }
}
