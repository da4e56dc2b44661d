package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.view.View
import app.tls.PrefsHolder
import backend.MediaRoutes
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import common.Logger2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import java.util.concurrent.atomic.AtomicInteger

/** The audio help button (AudioPlayerView) on the home screen of a signed-in worker: the clip the server names plays and pauses. */
@RunWith(RobolectricTestRunner::class)
class AudioHelpTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        // Android names the app's process after its package; Robolectric leaves the name unset, and WorkManager
        // would then take the app for a secondary process and leave the pre-load to JobScheduler
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val user = backend.store().user("98200000%02d".format(workers.incrementAndGet()))
        storeSession(user)
    }

    @After
    fun resetChatUser() = Freshchat.resetUser(app)

    /** The app from its launcher to HomeActivity, whose first tab is the home screen, with its feed shown. */
    private fun openHome(): HomeFragment {
        val activity = launchHome()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        return (host.childFragmentManager.primaryNavigationFragment as HomeFragment)
            .also { screen -> runUntil { screen.binding.carousel.visibility == View.VISIBLE } }
    }

    @Test
    fun theWhatsNewClipPlaysAndPausesFromTheHomeScreen() {
        val home = openHome()
        // the "What's new" carousel names a clip; the stats row names none, so its button stays hidden
        val button = home.binding.topSection.audioPlayer
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals(View.GONE, home.binding.statsRow.audioPlayer.visibility)
        assertEquals("audio_not_playing", button.tag)
        // the pre-load worker has fetched the whole clip from the server into the player's cache
        val clip = backend.url() + "media/audio/whats_new.wav"
        val cache = Logger2.cache!!
        fun cached() = cache.getCachedBytes(clip, 0, C.LENGTH_UNSET.toLong())
        runUntil { cached() > 0 && cached() == ContentMetadata.getContentLength(cache.getContentMetadata(clip)) }
        assertEquals(ContentMetadata.getContentLength(cache.getContentMetadata(clip)), cached())
        assertEquals(1, MediaRoutes.downloads("whats_new"))

        button.performClick()
        runUntil { button.tag == "audio_playing" }
        assertEquals("audio_playing", button.tag)
        assertSame(button.playingDrawable, button.audioIconBinding.image.drawable)
        assertTrue(Logger2.exoPlayer!!.isPlaying)

        button.performClick()
        runUntil { button.tag == "audio_not_playing" }
        assertEquals("audio_not_playing", button.tag)
        assertSame(button.notPlayingDrawable, button.audioIconBinding.image.drawable)
        assertFalse(Logger2.exoPlayer!!.isPlaying)
        // it played from the cache: the server gave the clip once
        assertEquals(1, MediaRoutes.downloads("whats_new"))
    }
}
