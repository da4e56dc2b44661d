/*
 * Shows a list of items as swipeable pages in a pager, with one indicator per item, and advances
 * the page on a timer. setup (or bind, which first clears the previous timer and page listeners)
 * gives the pager its adapter and builds the indicators, and must run before anything is shown.
 * The timer is a coroutine kept in scrollJob: pauseAutoScroll cancels and clears it,
 * resumeAutoScroll starts one only when none is running, and reset also drops the pages and
 * indicators.
 */
package com.welrotix.saathi.presentation.views.carouselview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.carousel.CarouselPageListener
import carousel.CarouselPagerAdapter
import com.welrotix.saathi.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listener.ItemClickHandler

/**
 * The two-argument constructor lets the view be inflated from XML.
 */
class ViewPagerCarouselView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    var viewPager: WrappingViewPager? = null

    /**
     * Holds an image and a label for each item, added in item order.
     */
    private var indicatorContainer: LinearLayout? = null

    @JvmField
    var imageViews: ArrayList<ImageView>? = null

    @JvmField
    var textViews: ArrayList<TextView>? = null

    @JvmField
    var items: List<Any>? = null

    private lateinit var fragmentManager: FragmentManager

    private var screenName: String? = null

    @JvmField
    var scrollJob: Job? = null

    /**
     * Delay between automatic page advances; zero or a negative value turns auto-scroll off.
     */
    var elapsedMillis: Long = 0

    private var initialPosition: Int? = null

    private var itemClickHandler: ItemClickHandler? = null

    /**
     * Inflates the layout's children into this view; onFinishInflate then looks them up.
     */
    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.carousel_view,
            this
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewPager = findViewById<WrappingViewPager>(R.id.view_pager)
        indicatorContainer = findViewById<LinearLayout>(R.id.indicator_layout)
    }

    fun setup(fragmentManager: FragmentManager, items: List<Any>?, itemClickHandler: ItemClickHandler?, elapsedMillis: Long, screenName: String, index: Int) {
        // The parent's state save and restore skips this view and its children, so the pager does
        // not restore its own position.
        isSaveFromParentEnabled = false

        this.fragmentManager = fragmentManager
        this.items = items
        this.screenName = screenName
        this.initialPosition = index
        this.itemClickHandler = itemClickHandler
        this.elapsedMillis = elapsedMillis
        if (!items.isNullOrEmpty()) {
            // carousel indicator
            imageViews = ArrayList()
            textViews = ArrayList()
            // Clears old indicators so a repeated setup does not add a second set.
            indicatorContainer?.removeAllViews()
            for (i in items.indices) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.carousel_un_selected)
                imageView.setPadding(15, 17, 15, 17)

                val textView = TextView(context)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
                // Item i = 1 of 5 gives the label "  2/5  ", with spaces as padding.
                textView.text = "  ${i + 1}/${this.items?.size}  "
                textView.setTextColor((ContextCompat.getColor(context, R.color.white)))
                textView.background = ContextCompat.getDrawable(context, R.drawable.carousel_indicator)
                textView.setPadding(10, 5, 10, 5)
                textView.visibility = GONE
                indicatorContainer!!.addView(imageView)
                indicatorContainer!!.addView(textView)
                imageViews!!.add(imageView)
                textViews!!.add(textView)
            }
            // The first item starts as the selected one, so its label shows "1/N" in place of its
            // dot.
            imageViews!![0].visibility = GONE
            textViews!![0].visibility = VISIBLE

            // The listener gets this view; bind and reset clear listeners so they do not pile up
            // across calls.
            viewPager!!.addOnPageChangeListener(CarouselPageListener(this))
            viewPager?.adapter = CarouselPagerAdapter(this.fragmentManager, this.items, this.screenName, this.initialPosition, this.itemClickHandler)

            // The page count is read once, so the loop keeps using this count even if items
            // changes later.
            val pages = this.items?.size
            // advance one page every elapsedMillis
            scrollJob = MainScope().launch {
                while (isActive && pages != null && elapsedMillis > 0) {
                    delay(elapsedMillis)
                    // Wraps to the first page: with 3 pages, page 2 becomes (2 + 1) % 3 = 0.
                    viewPager?.let { it.currentItem = (it.currentItem + 1) % pages }
                }
            }

            // With one item the timer still runs, but (0 + 1) % 1 = 0 keeps it on the same page.
            if (items.size == 1) { // if only one card is present, we should consider as non-carousel and hence should hide the indicators
                indicatorContainer?.visibility = View.GONE
            } else {
                indicatorContainer?.visibility = View.VISIBLE
            }
        }
    }

    fun startAutoScroll () {
        items?.let {
            // Cancels the running loop first so only one loop advances pages.
            scrollJob?.cancel()
            scrollJob = MainScope().launch {
                val pages = items?.size ?: 0
                while (isActive && pages > 0 && elapsedMillis > 0) {
                    delay(elapsedMillis)
                    viewPager?.let { pager -> pager.currentItem = (pager.currentItem + 1) % pages }
                }
            }
        }
    }

    fun refresh () {
        MainScope().launch {
            // Runs on the main dispatcher, so the adapter is told about changes on the UI thread.
            viewPager?.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the items (a new home response): the previous auto-scroll and page listener are
     * dropped first, so repeated responses do not stack them; then as setup.
     */
    fun bind(fragmentManager: FragmentManager, items: List<Any>?, itemClickHandler: ItemClickHandler, elapsedMillis: Long, screenName: String, index: Int) {
        pauseAutoScroll()
        // Removes the listener the previous setup added before setup adds a new one.
        viewPager?.clearOnPageChangeListeners()
        setup(fragmentManager, items, itemClickHandler, elapsedMillis, screenName, index)
    }

    /** Stops advancing pages (screen paused, video playing). */
    fun pauseAutoScroll() {
        scrollJob?.cancel()
        // Setting it to null lets resumeAutoScroll start a new loop.
        scrollJob = null
    }

    /** Advances pages again every elapsedMillis, if there are pages and it is not running. */
    fun resumeAutoScroll() {
        val pages = items?.size ?: 0
        // Returns with no items, when auto-scroll is off, or when a loop is already running, so
        // there are never two loops.
        if (pages == 0 || elapsedMillis <= 0 || scrollJob?.isActive == true) {
            return
        }
        scrollJob = MainScope().launch {
            while (isActive) {
                delay(elapsedMillis)
                viewPager?.let { pager -> pager.currentItem = (pager.currentItem + 1) % pages }
            }
        }
    }

    fun pause() = pauseAutoScroll()

    fun stop() = pauseAutoScroll()

    fun stopAutoScroll() = pauseAutoScroll()

    fun start() = resumeAutoScroll()

    fun resume() = resumeAutoScroll()

    /** Empties the carousel (pages, indicators, auto-scroll) until it is bound again. */
    fun reset() {
        pauseAutoScroll()
        viewPager?.clearOnPageChangeListeners()
        // With no adapter, the pager shows no pages.
        viewPager?.adapter = null
        indicatorContainer?.removeAllViews()
        imageViews = null
        textViews = null
        // With items null, resumeAutoScroll and startAutoScroll do nothing until the next bind.
        items = null
    }
}
