package com.welrotix.saathi

import android.Manifest
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sdk.SdkConfig
import app.story.StoryJsBridge
import app.tls.PrefsHolder
import app.utils.clearSeen
import app.utils.loadStories
import backend.Store
import backend.StoriesRoutes
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.ui.slider.SliderActivity
import com.calbedex.android_sdk.ui.view.StoriesView
import com.calbedex.android_sdk.ui.view.StoryItem
import com.freshchat.consumer.sdk.Freshchat
import com.welrotix.saathi.presentation.activities.HomeActivity
import com.welrotix.saathi.presentation.activities.SplashActivity
import com.welrotix.saathi.presentation.features.home.views.fragments.HomeFragment
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stories.feed.StoryWithSeen
import story.SliderInterface

/** The stories SDK on the home screen: the widget synced from the SDK's server, its database, the slider, seen stories. */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    private val backend = TestBackend.backend
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var user: Store.User

    companion object {
        private val workers = AtomicInteger()
    }

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        user = backend.store().user("98100000%02d".format(workers.incrementAndGet()))
        user.name = "Asha Devi"
        storeSession(user)
    }

    /** The chat stand-in and the SDK's database outlive a test: each test leaves them as a new install has them. */
    @After
    fun reset() {
        Freshchat.resetUser(app)
        StorifymeDatabase.INSTANCE?.let { runBlocking { it.storyDao().clearSeen(1201, "home") } }
    }

    /** The app from its launcher to HomeActivity, whose first tab is the home screen. */
    private fun openHome(): HomeFragment {
        val activity = launchHome()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        return (host.childFragmentManager.primaryNavigationFragment as HomeFragment)
            .also { screen -> runUntil { "Asha Devi" in texts(screen.binding.root) } }
    }

    /** The widget's story items on screen, each as its texts (label and title). */
    private fun items(stories: StoriesView): List<List<String>> =
        (0 until stories.recycler.childCount).map { texts(stories.recycler.getChildAt(it)) }

    /** The home screen's story widget once its stories are shown. */
    private fun storyWidget(): StoriesView {
        val stories: StoriesView = openHome().binding.stories
        runUntil { stories.recycler.childCount > 0 }
        return stories
    }

    @Test
    fun homeStoryWidgetShowsTheServersStoriesAfterASync() {
        val stories = storyWidget()
        assertEquals("Stories for you", stories.tvTitle.text.toString())
        assertEquals(listOf(listOf("LIVE", "Your weekly reward"), listOf("NEW", "Saathi of the month"), listOf("NEW", "Tiers explained"), listOf("NEW", "Referral rates")),
            items(stories))
        // each story's picture keeps the size it is given, and its fill, image and border are drawn round its middle
        val image = (stories.recycler.getChildAt(0) as StoryItem).circleImageView
        assertEquals(image.layoutParams.width, image.measuredWidth)
        val drawn = mutableListOf<RectF>()
        image.draw(object : Canvas() {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) { drawn += RectF(l, t, r, b) }
        })
        assertTrue(drawn.isNotEmpty())
        drawn.forEach { assertEquals(image.width / 2f, it.centerX(), 0.5f); assertEquals(image.height / 2f, it.centerY(), 0.5f) }
    }

    @Test
    fun theSyncedStoriesAreInTheDatabase() {
        storyWidget()
        val stored = runBlocking { SdkConfig.instance.database.storyDao().loadStories(1201, "home") }
        assertEquals(setOf("saathi-welcome", "tiers-explained", "weekly-reward", "saathi_of_the_month", "referral_rate_card"),
            stored.map { it.story.handle }.toSet())
        val reward = stored.single { it.story.handle == "weekly-reward" }.story
        assertEquals("Your weekly reward", reward.name)
        assertEquals(true, reward.live)
        assertTrue(reward.url!!.startsWith(StoriesRoutes.url() + "stories/saathi/weekly-reward"))
    }

    /** Taps a story item of the widget as a finger would. */
    private fun tap(stories: StoriesView, title: String) {
        val image = (0 until stories.recycler.childCount).map { stories.recycler.getChildAt(it) as StoryItem }
            .single { title in texts(it) }.circleImageView
        val t = SystemClock.uptimeMillis()
        image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        image.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    /** The slider the tap started, set up as Android would, and its page on screen once the story with this handle is loaded. */
    private fun openedSlider(handle: String = "tiers-explained"): Pair<SliderActivity, SliderInterface> {
        var intent: Intent? = null
        runUntil {
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == SliderActivity::class.java.name }
            intent != null
        }
        val slider = Robolectric.buildActivity(SliderActivity::class.java, intent).setup().get()
        // the slider loads the widget's stories, then turns to the tapped one
        val onPage = {
            slider.sliderViews.singleOrNull { it.pageIndex == slider.currentPage.get() && it.pageIndex == slider.viewPager2.currentItem }
                ?.takeIf { shadowOf(it.webView).lastLoadDataWithBaseURL?.baseUrl?.contains(handle) == true }
        }
        runUntil { onPage() != null }
        return slider to onPage()!!
    }

    @Test
    fun tappingAStoryOpensTheSliderOnThatStory() {
        tap(storyWidget(), "Tiers explained")
        val (slider, page) = openedSlider()
        val loaded = shadowOf(page.webView).lastLoadDataWithBaseURL
        assertTrue(loaded.baseUrl.startsWith(StoriesRoutes.url() + "stories/saathi/tiers-explained"))
        assertTrue("<h2>Climb the tiers</h2>" in loaded.data && "<h2>Higher tier, higher pay</h2>" in loaded.data)
        // the slider pages through the widget's stories with the server's ads between them (from the 3rd page, every 3rd, at most 2)
        assertEquals(listOf("weekly-reward", "saathi_of_the_month", "ad-upi-safety", "tiers-explained", "referral_rate_card", "ad-health-cover", "saathi-welcome"),
            slider.sliderAdapter.items.map { (it as StoryWithSeen).story.handle })
    }

    @Test
    fun aStoryMarkedSeenShowsAsSeenOnTheNextStart() {
        tap(storyWidget(), "Tiers explained")
        val (slider, page) = openedSlider()
        // the story page's script reports the story seen through the SDK's bridge
        val bridge = shadowOf(page.webView).getJavascriptInterface(page.webView.javascriptInterfaceName) as StoryJsBridge
        bridge.executeAction("""{"action":"STORY_SEEN","story":5004,"widget":1201}""")
        runUntil { runBlocking { SdkConfig.instance.database.storyDao().loadStories(1201, "home") }.single { it.story.id == 5004L }.isSeen }
        slider.finish()

        // the next start shows the stories not seen yet first, each marked new; the seen one comes last, without the label
        val stories = storyWidget()
        assertEquals(listOf(listOf("LIVE", "Your weekly reward"), listOf("NEW", "Saathi of the month"), listOf("NEW", "Referral rates"), listOf("NEW", "Welcome to Saathi")),
            items(stories))
        stories.recycler.scrollToPosition(4)
        runUntil { items(stories).last() == listOf("Tiers explained") }
        assertEquals(listOf("Tiers explained"), items(stories).last())
    }
}
