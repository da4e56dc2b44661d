package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import app.cache.LiveDataRegistry
import app.tls.PrefsHolder
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import com.welrotix.saathi.data.models.response.profile.SaathiSettings
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The launch routes: from the splash screen, with location granted, to sign-in or to home. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val backend = TestBackend.backend

    @Before
    fun grantLocationAndForgetTheChatUser() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // the chat stand-in lives as long as the test JVM, as the SDK lives as long as the app
        Freshchat.resetUser(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aNewInstallIsSentToPhoneSignIn() {
        PrefsHolder.prefs.edit().remove("auth_key").commit()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val nav = activity.navHostFragment.navController
        runUntil { nav.currentDestination?.id == R.id.id_05a0 }
        assertEquals(R.id.id_05a0, nav.currentDestination?.id)
        // the stand-in refused the missing token: the view model raised auth_fail
        assertTrue(LiveDataRegistry.liveDataMap["auth_fail"]?.value != null)
    }

    @Test
    fun aSignedInWorkerGetsSettingsAndPushTokenSavedAndHomeWithTheLinkExtras() {
        val user = backend.store().user("9000000001")
        PrefsHolder.prefs.edit().putString("auth_key", backend.store().issueToken(user)).putString("FCM_TOKEN", "fcm-7").commit()
        val launch = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("branch", "true").putExtra("action_type", "jobs").putExtra("link_data", "{\"job_id\":7}")
        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        var home: Intent? = null
        runUntil {
            home = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == HomeActivity::class.java.name }
            home != null
        }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertEquals("jobs", home!!.getStringExtra("action_type"))
        assertEquals("{\"job_id\":7}", home!!.getStringExtra("link_data"))
        val cached = Gson().fromJson(PrefsHolder.prefs.getString("saathi_settings", null), SaathiSettings::class.java)
        assertEquals(user.id, cached.workerId)
        assertEquals("fcm-7", user.state["fcm_token"])
        // with no chat ids yet, the chat user was identified by the worker's id from the settings
        assertTrue(PrefsHolder.prefs.getString("fresh_chat_saathi_external_id", null)!!.contains("${user.id}"))
    }

    @Test
    fun aSettingsFetchThatFailsLeadsToSignInWithoutCaching() {
        System.setProperty("saathi.api.url", "http://127.0.0.1:9/")
        try {
            PrefsHolder.prefs.edit().putString("auth_key", "any").remove("saathi_settings").commit()
            val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val nav = activity.navHostFragment.navController
            runUntil { nav.currentDestination?.id == R.id.id_05a0 }
            assertEquals(R.id.id_05a0, nav.currentDestination?.id)
            assertEquals(null, PrefsHolder.prefs.getString("saathi_settings", null))
        } finally {
            System.setProperty("saathi.api.url", backend.url())
        }
    }
}
