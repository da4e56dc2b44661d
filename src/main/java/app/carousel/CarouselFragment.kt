/*
 * Displays one carousel item. Its arguments must carry the item's CarouselData. onCreateView
 * inflates the item layout, binds it by hand, loads the image with Glide, and sends each click to
 * a video, story or redirect handler. Video clicks go to the listener set through
 * setCarouselListener, or to the parent fragment if it implements CarouselListener.
 */
package app.carousel

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.BaseViewFragment
import app.common.BaseViewModel
import app.listeners.CarouselListener
import app.shared.ViewFinder
import app.ui.binding.SlotCardBinding
import app.shared.ViewBindings
import com.welrotix.saathi.data.models.others.StoryInfo
import com.welrotix.saathi.presentation.activities.HomeActivity
import app.ui.binding.ImageRowBinding
import com.bumptech.glide.Glide
import com.welrotix.saathi.data.models.response.referral.CarouselData

class CarouselFragment : BaseViewFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val carouselDataKey = "carousel_data"
    private lateinit var binding: ImageRowBinding
    private var carouselData: CarouselData? = null
    private var graphId: Int? = null
    private var listener: CarouselListener? = null
    private var position: Int? = null

    /**
     * Returns no binding or view model; onCreateView builds its own ImageRowBinding instead.
     */
    override fun createBinding(): SlotCardBinding? = null

    override fun getViewModels(): BaseViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DENSITY_DEVICE_STABLE exists only from Android N, so the check is skipped on older
        // versions. touchDensity runs only when the current density differs from the stable one,
        // as after a display-size change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val displayMetrics = requireContext().resources.displayMetrics
            if (displayMetrics?.densityDpi != DisplayMetrics.DENSITY_DEVICE_STABLE && displayMetrics != null) {
                TriggerContentJobs.touchDensity()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates the carousel item layout and binds its image view by hand.
        val view = layoutInflater.inflate(2131558793, container, false)
        // Fails fast with the resource name if the layout lacks the image view.
        val ivCarouselImage = ViewFinder.findChildViewById(view, 2131362658) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(2131362658))
            )
        binding = ImageRowBinding(view as ConstraintLayout, ivCarouselImage, 2)

        // Missing arguments or a missing carousel_data entry make this non-null cast throw, so
        // callers must always supply both.
        carouselData = arguments?.getSerializable(carouselDataKey) as CarouselData
        graphId = arguments?.getInt("graph_id")
        position = arguments?.getInt("position")
        arguments?.getString("youtubeId")
        // With arguments present, getBoolean yields false for a missing key; with no arguments,
        // this cast throws.
        arguments?.getBoolean("referral_earned") as Boolean

        // Branches are tried in order, so an item with both a video id and a story group id plays
        // the video.
        binding.container.setOnClickListener {
            when {
                // A video item is played by the carousel's host, a story item opens its story,
                // any other item follows its redirect; with none set, a click does nothing.
                carouselData?.videoId.isNullOrBlank().not() -> {
                    (listener ?: parentFragment as? CarouselListener)?.showVideo(carouselData!!.videoId!!)
                }

                carouselData?.storyGroupId.isNullOrBlank().not() -> {
                    (activity as? HomeActivity)?.openStory(
                        StoryInfo("carousel_story", arguments?.getString("screen_name"), null, carouselData?.storyGroupId)
                    )
                }

                carouselData?.redirectData != null -> {
                    ViewBindings.openRedirect(activity, carouselData?.redirectData)
                }
            }
        }

        val imgUrl = carouselData?.imgUrl
        // An empty or null URL hides the image.
        binding.image.visibility = if (imgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(binding.image).load(imgUrl).into(binding.image)


        // The root layout is the view handed back, and it also carries the click listener.
        return binding.container
    }

    /** The carousel's host, which plays a video item (set by the pager adapter). */
    fun setCarouselListener(listener: CarouselListener?) {
        this.listener = listener
    }
}
