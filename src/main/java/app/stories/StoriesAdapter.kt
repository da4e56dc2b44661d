/*
 * Binds StoryWithSeen entries into StoryItem views and turns taps into coroutines on the adapter's
 * own scope. Each bind passes config, layout and itemHeight to the item. It then sets either a
 * click listener on the item or a touch listener on its circle image, chosen by itemTextAlign.
 * Both paths end in clickDelay or touchDelay, which clear the shared loading flag after a pause.
 */
package app.stories

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home2.ClickHandler
import app.shared2.TaggedHolder
import com.calbedex.android_sdk.ui.view.StoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import stories.feed.StoryWithSeen
import widget.config.WidgetAttributes

class StoriesAdapter(
    private val clickHandler: ClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The Default dispatcher keeps launched work off the main thread, and SupervisorJob stops one
     * failed click coroutine from cancelling the others on this scope.
     */
    @JvmField
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    @JvmField
    val loading = AtomicBoolean(false)
    @JvmField
    var config: TaggedHolder? = null
    var storyIds: LongArray = longArrayOf()
    val stories = ArrayList<StoryWithSeen>()
    @JvmField
    var layout: ItemSizeMode = ItemSizeMode.DYNAMIC
    var selectedIndex: Int? = null
    /**
     * Gesture state is shared by every bound item; on UP, the DOWN position and the pressed flag
     * decide whether the gesture was a tap.
     */
    @JvmField
    var downX = 0f
    @JvmField
    var downY = 0f
    @JvmField
    var lastX = 0f
    @JvmField
    var lastY = 0f
    @JvmField
    var pressed = false

    /** The item height the StoriesView computed for its FIXED layout (null: items wrap). */
    @JvmField
    var itemHeight: Int? = null

    /** Opens the slider at a story: the click handler with the story, its position and its view. */
    @JvmField
    val host: z8.q_2<Any?, Any?, Any?, Unit> = object : z8.q_2<Any?, Any?, Any?, Unit> {
        override fun d(p1: Any?, p2: Any?, p3: Any?) {
            clickHandler(p1, p2, p3)
        }
    }

    /** The ids of every story of the widget, in order (the slider pages through them). */
    val i: LongArray
        get() = storyIds

    /**
     * There is a single view type, so every holder comes from onCreateViewHolder and the casts to
     * StoryViewHolder and StoryItem in onBindViewHolder hold.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storyHolder = holder as StoryViewHolder
        // Marks the holder as not recyclable, so RecyclerView does not rebind it to another
        // position while this flag is set.
        storyHolder.setIsRecyclable(false)
        val story = stories[position]
        val currentConfig = config
        val currentLayout = layout
        val currentSelection = itemHeight
        (storyHolder.itemView as StoryItem).bind(currentConfig, story, currentLayout, currentSelection)
        val view = holder.itemView
        if (view is StoryItem) {
            // Only itemTextAlign exactly false selects the click listener; a null config,
            // secondary or itemTextAlign gives b == null, so the touch path is used.
            val b = (config?.secondary as WidgetAttributes?)?.itemTextAlign
            val isList = b == false
            if (isList) view.setOnClickListener {
                // The click coroutine itself lets one click through at a time (see loading).
                scope.launch { clickDelay(this@StoriesAdapter, story, position, view) }
            }
            else view.circleImageView.setOnTouchListener { _, e ->
                val x = e.x
                val y = e.y
                when (e.actionMasked) {
                    android.view.MotionEvent.ACTION_DOWN -> {
                        downX = x
                        downY = y
                        lastX = x
                        lastY = y
                        pressed = true
                        view.isPressed = true
                        true
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        lastX = x; lastY = y
                        true
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        view.isPressed = false
                        // Example: DOWN at (10, 10) and UP at (13, 14) give hypot(3, 4) = 5 px of
                        // drift, which counts as a tap whenever scaledTouchSlop is at least 5.
                        val drift = kotlin.math.hypot(x - downX, y - downY)
                        val touchSlop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop
                        if (pressed && drift <= touchSlop && !loading.get()) {
                            scope.launch { touchDelay(this@StoriesAdapter, story, storyHolder, view) }
                        }
                        true
                    }
                    android.view.MotionEvent.ACTION_CANCEL -> {
                        view.isPressed = false
                        // With pressed cleared, an UP that follows the cancel starts nothing.
                        pressed = false
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun getItemCount(): Int = stories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoryViewHolder(StoryItem(parent.context))
    }
}
