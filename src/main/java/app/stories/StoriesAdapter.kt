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
     * SupervisorJob keeps one failing click coroutine from cancelling the others launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Set by compareAndSet before a launch and cleared by the delay coroutine, so only one click
     * runs at a time.
     */
    val loading = AtomicBoolean(false)
    var config: TaggedHolder? = null
    var seenIds: LongArray = longArrayOf()
    val stories = ArrayList<StoryWithSeen>()
    var layout: ItemSizeMode = ItemSizeMode.DYNAMIC
    var selectedIndex: Int? = null
    var downX = 0f
    var downY = 0f
    var lastX = 0f
    var lastY = 0f
    var pressed = false

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storyHolder = holder as StoryViewHolder
        // Holders are never recycled, so each view keeps the listeners that captured its own story
        // and position.
        storyHolder.setIsRecyclable(false)
        val story = stories[position]
        val currentConfig = config
        val currentLayout = layout
        val currentSelection = selectedIndex
        (storyHolder.itemView as StoryItem).bind(currentConfig, story, currentLayout, currentSelection)
        val view = holder.itemView
        if (view is StoryItem) {
            val b = (config?.secondary as WidgetAttributes?)?.itemTextAlign
            // Only an explicit false selects plain clicks; a null config or null value uses the
            // touch path.
            val isList = b == false
            if (isList) view.setOnClickListener {
                if (loading.compareAndSet(false, true)) {
                    scope.launch { clickDelay(this@StoriesAdapter, story, position, view) }
                }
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
                        // Consuming DOWN is what makes the view receive the later MOVE and UP
                        // events.
                        true
                    }
                    android.view.MotionEvent.ACTION_MOVE -> {
                        lastX = x; lastY = y
                        true
                    }
                    android.view.MotionEvent.ACTION_UP -> {
                        view.isPressed = false
                        // A release counts as a tap only within touch slop of the press point:
                        // down (10,10), up (13,14) gives a drift of 5.
                        val drift = kotlin.math.hypot(x - downX, y - downY)
                        val touchSlop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop
                        if (pressed && drift <= touchSlop && loading.compareAndSet(false, true)) {
                            scope.launch { touchDelay(this@StoriesAdapter, story, storyHolder, view) }
                        }
                        true
                    }
                    android.view.MotionEvent.ACTION_CANCEL -> {
                        view.isPressed = false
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
