package com.welrotix.saathi

import org.robolectric.RuntimeEnvironment
import android.Manifest
import app.cache.LiveDataRegistry
import app.di2.SingletonComponent
import app.tls.PrefsHolder
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start: the Application and the launcher from the manifest, the graph built once, the splash screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsTheSplashFragmentOfTheAppGraph() {
        TestBackend.backend
        val app = RuntimeEnvironment.getApplication() as WelrotixSaathiApplication
        val component = app.generatedComponent()
        assertTrue(component is SingletonComponent)
        assertSame(component, app.generatedComponent())

        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)

        val host = activity.navHostFragment
        assertEquals(R.id.splashFragment, host.navController.currentDestination!!.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
    }

    @Test
    fun withLocationGrantedTheSplashFetchesSettingsAndSendsANewInstallToPhoneSignIn() {
        TestBackend.backend
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        PrefsHolder.prefs.edit().remove("auth_key").commit()
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val nav = activity.navHostFragment.navController
        // the settings call runs on OkHttp's threads: let real time pass while the looper runs
        repeat(100) {
            if (nav.currentDestination?.id == R.id.id_05a0) return@repeat
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
        assertEquals(R.id.id_05a0, nav.currentDestination?.id)
        // the stand-in refused the missing token: the view model raised auth_fail
        assertTrue(LiveDataRegistry.liveDataMap["auth_fail"]?.value != null)
    }
}
