package com.welrotix.saathi

import org.robolectric.RuntimeEnvironment
import app.di2.SingletonComponent
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.splash.views.fragments.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
