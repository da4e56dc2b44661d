package com.welrotix.saathi

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.tls.PrefsHolder
import backend.SaathiBackend
import backend.Store
import backend.StoriesRoutes
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/**
 * The worker's session as the app keeps it: its token stored, and a nudge offered a moment ago, so
 * the sheet stays closed unless a test clears this. Returns the token.
 */
fun storeSession(user: Store.User): String = TestBackend.backend.store().issueToken(user).also { token ->
    PrefsHolder.prefs.edit().putString("auth_key", token)
        .putLong("nudge_bottom_sheet_last_shown_time", System.currentTimeMillis()).commit()
}

/**
 * The app from its launcher (with a link, as a push message's tap opens it): the splash screen routes
 * the signed-in worker to HomeActivity, which is set up as Android would.
 */
fun launchHome(
    link: String? = null,
    launch: Intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        .apply { if (link != null) putExtra("deeplink_url", link) },
): HomeActivity {
    val app = RuntimeEnvironment.getApplication()
    while (shadowOf(app).nextStartedActivity != null) Unit
    Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
    var home: Intent? = null
    runUntil { home = shadowOf(app).nextStartedActivity; home != null }
    assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
    return Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
}

/** The texts the worker sees, top to bottom. */
fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (v.visibility != View.VISIBLE) return out
    if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
    if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    return out
}
