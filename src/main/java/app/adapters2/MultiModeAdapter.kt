/*
 * Drives one RecyclerView list whose row kind is fixed by an integer mode, set when the adapter is
 * built. Modes 0 to 6 keep an ArrayList in data; setItems replaces its contents in place, then
 * onCreateViewHolder inflates that mode's layout and onBindViewHolder casts data and the holder
 * back to that mode's types. Mode 7 keeps a ConcatAdapter instead, forwards creation, binding,
 * counting and lifecycle callbacks to it, and re-publishes its change events through an observer.
 * Mode 0 rows nest a fresh mode 2 instance for their small images, so one class drives both the
 * job sections and their horizontal strips. Every branch casts data according to mode, so the two
 * must agree for any call to succeed.
 */
package app.adapters2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.referral.MilestoneViewHolder
import app.referral.ReferralListViewHolder
import app.referral.ReferralViewHolder
import app.ui.binding.ContentCardBinding
import app.ui.binding.ImageRowBinding
import app.ui.binding.ImageTextRowBinding
import app.ui.binding.MainLayoutBinding
import app.ui.binding.SimpleLabelsBinding
import bindings.ViewFinder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.welrotix.saathi.R
import com.welrotix.saathi.data.models.others.TitleValueData
import com.welrotix.saathi.data.models.response.jobs.JobDescriptionSection
import com.welrotix.saathi.data.models.response.jobs.MachineryDetails
import com.welrotix.saathi.data.models.response.leaderboard.Prize
import com.welrotix.saathi.data.models.response.referral.PanItem
import com.welrotix.smartstaffcommon.models.AmountBreakup
import extensions.bindText
import extensions.formatAmount
import extensions.loadImage
import java.util.Arrays
import ui.adapters.ItemViewHolder

// Modes 0-6 each bind one kind of list; mode 7 concatenates several adapters.
class MultiModeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Selects the branch in every override. The int constructor stores the caller's value and the
     * adapter-list constructors force 7; data is fixed to match at the same time.
     */
    var mode: Int = 0
    /**
     * Holds either an ArrayList whose element type follows mode or, for mode 7, a ConcatAdapter.
     * Being typed Any, every reader casts it. The reference never changes after construction, so
     * row updates mutate the list in place.
     */
    val data: Any

    /**
     * The list of modes 0-6 (data), for callers that change it directly and then call
     * notifyDataSetChanged. Mode 7 has none and throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val items: ArrayList<Any?>
        get() = data as ArrayList<Any?>

    /**
     * Builds the empty backing list for modes 1 to 6. Mode 0 and any other value fall to the else
     * branch and get a JobDescriptionSection list. Rows arrive later through setItems or by
     * editing items and notifying.
     */
    constructor(mode: Int) {
        this.mode = mode
        data = when (mode) {
            1 -> ArrayList<String>()
            2 -> ArrayList<MachineryDetails>()
            3 -> ArrayList<Prize>()
            4 -> ArrayList<AmountBreakup>()
            5 -> ArrayList<TitleValueData>()
            6 -> ArrayList<PanItem>()
            else -> ArrayList<JobDescriptionSection>()
        }
    }

    /**
     * Calls the base setStateRestorationPolicy directly and so skips this class's override. That
     * override throws in mode 7; this method does not.
     */
    fun applyRestorationPolicy(policy: RecyclerView.Adapter.StateRestorationPolicy) {
        super.setStateRestorationPolicy(policy)
    }

    /**
     * The caller must pass elements of the type the mode expects. The generic casts are unchecked,
     * so a mismatched element is stored silently and fails only when onBindViewHolder reads it.
     * Modes 2 to 6 have their own branch; every other mode takes the JobDescriptionSection branch.
     */
    fun setItems(items: List<Any?>) {
        when (mode) {
            2 -> {
                val list = data as ArrayList<MachineryDetails>
                // Clearing and refilling the same list, instead of assigning a new one, keeps data
                // and the items view pointing at the current rows.
                list.clear()
                list.addAll(items as Collection<MachineryDetails>)
                // This is a full refresh with no per-item diff, so every visible row is rebound.
                // The same holds in each branch below.
                notifyDataSetChanged()
            }

            3 -> {
                val list = data as ArrayList<Prize>
                list.clear()
                list.addAll(items as Collection<Prize>)
                notifyDataSetChanged()
            }

            4 -> {
                val list = data as ArrayList<AmountBreakup>
                list.clear()
                list.addAll(items as Collection<AmountBreakup>)
                notifyDataSetChanged()
            }

            5 -> {
                val list = data as ArrayList<TitleValueData>
                list.clear()
                list.addAll(items as Collection<TitleValueData>)
                notifyDataSetChanged()
            }

            6 -> {
                val list = data as ArrayList<PanItem>
                list.clear()
                list.addAll(items as Collection<PanItem>)
                notifyDataSetChanged()
            }

            else -> {
                val list = data as ArrayList<JobDescriptionSection>
                list.clear()
                list.addAll(items as Collection<JobDescriptionSection>)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * In mode 7 the ConcatAdapter maps a position local to this adapter into the child adapter
     * that owns the holder. Other modes use the base implementation, which answers for this
     * adapter alone.
     */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int {
        return when (mode) {
            7 -> {
                (data as ConcatAdapter).findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
            }

            else -> {
                super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
            }
        }
    }

    /**
     * Returns the size of the typed list for modes 0 to 6. Any other mode reads the
     * ConcatAdapter's total, the sum of its children's counts; children with 3 and 5 rows give 8.
     */
    override fun getItemCount(): Int {
        when (mode) {
            0 -> {
                return (data as ArrayList<JobDescriptionSection>).size
            }

            1 -> {
                return (data as ArrayList<String>).size
            }

            2 -> {
                return (data as ArrayList<MachineryDetails>).size
            }

            3 -> {
                return (data as ArrayList<Prize>).size
            }

            4 -> {
                return (data as ArrayList<AmountBreakup>).size
            }

            5 -> {
                return (data as ArrayList<TitleValueData>).size
            }

            6 -> {
                return (data as ArrayList<PanItem>).size
            }

            else -> {
                return (data as ConcatAdapter).itemCount
            }
        }
    }

    /**
     * Mode 7 forwards the flat position to the ConcatAdapter. Other modes use the base method,
     * which always returns NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            7 -> {
                (data as ConcatAdapter).getItemId(position)
            }

            else -> {
                super.getItemId(position)
            }
        }
    }

    /**
     * In mode 7 the ConcatAdapter returns a type it can map back to the owning child, and
     * onCreateViewHolder hands that type back to it. Modes 0 to 6 each have a single row layout,
     * so the base value of 0 is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            7 -> {
                (data as ConcatAdapter).getItemViewType(position)
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Forwarding in mode 7 lets the ConcatAdapter attach each of its child adapters to the same
     * RecyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            7 -> {
                (data as ConcatAdapter).onAttachedToRecyclerView(recyclerView)
            }

            else -> {
                super.onAttachedToRecyclerView(recyclerView)
            }
        }
    }

    /**
     * Reads the row at position from the mode's list and casts holder to the class
     * onCreateViewHolder made for that mode. Both methods must stay paired mode by mode, or the
     * cast throws ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (mode) {
            0 -> {
                val job = (data as ArrayList<JobDescriptionSection>)[position]
                val viewHolder = holder as JobDescriptionViewHolder
                // The binding's fields are used through casts to ImageView, TextView, RecyclerView
                // and LinearLayout. These match the view classes onCreateViewHolder checked when
                // it built the binding.
                val binding = viewHolder.binding
                (Glide.with(binding.bodyView as ImageView)
                    .load(job.iconUrl).placeholder(R.drawable.logo_res_progress) as RequestBuilder<*>)
                    .into(binding.bodyView as ImageView)
                (binding.actionView as TextView).text = job.title
                (binding.actionView as TextView).visibility =
                    if (job.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                (binding.headerView as TextView).text = job.description
                (binding.headerView as TextView).visibility =
                    if (job.description.isNullOrEmpty()) View.GONE else View.VISIBLE

                // Images are split by their size tag. Small ones feed a nested horizontal list and
                // large ones each get an inflated view in the footer; a section with two small and
                // one large image shows a two-item strip and a single footer image.
                val smallImages = job.images.filter { it.size == "small" }
                // Visibility is set in both branches because holders are reused, and a previous
                // row may have left the strip shown or hidden.
                if (smallImages.isEmpty()) {
                    (binding.contentView as RecyclerView).visibility = View.GONE
                } else {
                    (binding.contentView as RecyclerView).visibility = View.VISIBLE
                    // A new mode 2 adapter is made on every bind, so the nested list never carries
                    // rows from the recycled holder's previous job.
                    val adapter = MultiModeAdapter(2)
                    binding.asConstraintLayout().context
                    (binding.contentView as RecyclerView).layoutManager =
                        LinearLayoutManager(binding.asConstraintLayout().context, 0, false)
                    (binding.contentView as RecyclerView).adapter = adapter
                    adapter.setItems(job.images.filter { it.size == "small" })
                }

                val largeImages = job.images.filter { it.size == "large" }
                if (largeImages.isEmpty()) {
                    (binding.footerObject as LinearLayout).visibility = View.GONE
                } else {
                    (binding.footerObject as LinearLayout).visibility = View.VISIBLE
                    (binding.footerObject as LinearLayout).removeAllViews()
                    // The footer was emptied just above, so a recycled holder does not keep the
                    // previous row's images. One layout is then inflated per large image; three
                    // large images give three child views.
                    val items = job.images.filter { it.size == "large" }
                    for (item in items) {
                        // The view is inflated with a null root and attachToRoot false, so its
                        // root layout_ attributes are dropped. addView below then gives it the
                        // LinearLayout's default layout params.
                        val v = LayoutInflater.from(binding.asConstraintLayout().context)
                            .inflate(R.layout.layout_horizontal_display, null, false)
                        // A layout without the image child stops the bind with a
                        // NullPointerException that names the missing resource.
                        val image = ViewFinder.findChildViewById(v, R.id.image) as ImageView?
                            ?: throw NullPointerException("Missing required view with ID: ${v.resources.getResourceName(R.id.image)}")
                        // Glide is scoped to the inflated view, so the request is tied to the
                        // lifecycle of whatever hosts that view.
                        Glide.with(v as ConstraintLayout)
                            .load(item.imageUrl).into(image)
                        (binding.footerObject as LinearLayout).addView(v as ConstraintLayout)
                    }
                }
            }

            1 -> {
                // Each element is an image URL. The placeholder shows until the load completes.
                val url = (data as ArrayList<String>)[position]
                val viewHolder = holder as BindingViewHolder
                val binding = viewHolder.binding
                (Glide.with(binding.container.context)
                    .load(url).placeholder(R.drawable.auth_bg_img) as RequestBuilder<*>)
                    .into(binding.image)
            }

            2 -> {
                val machineryItem = (data as ArrayList<MachineryDetails>)[position]
                val viewHolder = holder as JobBindingViewHolder
                val binding = viewHolder.binding
                (Glide.with(binding.image)
                    .load(machineryItem.imageUrl).placeholder(R.drawable.logo_res_progress) as RequestBuilder<*>)
                    .into(binding.image)
                binding.description.text = machineryItem.label
                binding.title.text = machineryItem.secondaryLabel
            }

            3 -> {
                val prize = (data as ArrayList<Prize>)[position]
                val holder = holder as ItemViewHolder
                val binding = holder.binding
                binding.image.loadImage(prize.imageUrl, false)
                binding.description.bindText(prize.title)
                binding.title.bindText(prize.prizeText)
            }

            4 -> {
                val amountBreakUp = (data as ArrayList<AmountBreakup>)[position]
                val holder = holder as MilestoneViewHolder
                val binding = holder.binding
                binding.description.bindText(amountBreakUp.text)
                // Through the safe calls, a null breakup or amount reaches formatAmount as a null
                // string receiver.
                binding.title.bindText(amountBreakUp?.amount?.toString().formatAmount())

                // A new oval drawable is built on each bind to colour the marker. A missing colour
                // uses the fixed fallback, and a malformed colour string makes Color.parseColor
                // throw IllegalArgumentException.
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.OVAL
                shape.setColor(Color.parseColor(amountBreakUp?.color ?: "#4F4F4F"))
                binding.image.setImageDrawable(shape)
            }

            5 -> {
                val model = (data as ArrayList<TitleValueData>)[position]
                val holder = holder as ReferralViewHolder
                val binding = holder.binding
                // Colours and sizes come from the model, each with its own default.
                binding.labelOne.bindText(model.title)
                binding.labelOne.setTextColor(Color.parseColor(model.titleTextColor ?: "#808080"))
                // Sizes are in scaled pixels, so they follow the user's font scale. A
                // titleTextSize of 14 gives 14sp, and null gives 12sp.
                binding.labelOne.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    model.titleTextSize?.toFloat() ?: 12f
                )
                binding.labelTwo.bindText(model?.value?.toString().formatAmount())
                binding.labelTwo.setTextColor(Color.parseColor(model.valueTextColor ?: "#495057"))
                binding.labelTwo.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    model.valueTextSize?.toFloat() ?: 16f
                )
            }

            6 -> {
                val model = (data as ArrayList<PanItem>)[position]
                val holder = holder as ReferralListViewHolder
                val binding = holder.binding
                binding.subtitle.bindText(model.title)
                // The string template turns a null amount into the text "null" before formatAmount
                // sees it.
                binding.title.bindText(
                    "${model.amount}".formatAmount()
                )

                // The cast below throws ClassCastException if the row layout's background is not a
                // GradientDrawable. The local named data shadows the adapter's data field for the
                // rest of this branch.
                val shape = binding.content.background
                val data = shape as GradientDrawable
                // mutate() gives this view's background its own drawable state. Without it,
                // changing the colour and corners would also change other views whose backgrounds
                // share the same resource drawable.
                data.mutate()
                data.setColor(
                    ColorStateList.valueOf(
                        Color.parseColor(
                            model.backgroundColor ?: "#FFC88D"
                        )
                    )

                )
                // The eight values are an x and y radius for each corner, in pixels, starting
                // top-left and going clockwise. All eight are 12 here.
                data.cornerRadii =
                    floatArrayOf(12f, 12f, 12f, 12f, 12f, 12f, 12f, 12f)

                // Both branches set the typeface, so a recycled holder never keeps bold from an
                // earlier row. A null flag is not equal to true, so a missing flag means normal
                // weight.
                if (model.isTitleBold == true)
                    binding.subtitle.setTypeface(null, Typeface.BOLD)
                else
                    binding.subtitle.setTypeface(null, Typeface.NORMAL)

                binding.image.loadImage(
                    model.imageUrl,
                    true
                )

                binding.title.setTextColor(Color.parseColor(model.amountTextColor ?: "#495057"))
            }

            else -> {
                (data as ConcatAdapter).onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Inflates the mode's layout, looks up each required child by id and wraps them in the binding
     * and holder that onBindViewHolder casts to. If a lookup returns null, the method throws a
     * NullPointerException whose message is the failing id resolved through getResourceName. Only
     * mode 7 reads viewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558646, parent, false)
                // Starts at the actionView id because a failed actionView lookup is the only case
                // below that does not reassign it. Every other failure overwrites missingId before
                // the throw.
                var missingId = 2131362840
                val headerView = ViewFinder.findChildViewById(view, 2131362159) as TextView?
                if (headerView != null) {
                    val bodyView = ViewFinder.findChildViewById(view, 2131362165) as ImageView?
                    if (bodyView != null) {
                        val footerView = ViewFinder.findChildViewById(view, 2131362693) as LinearLayout?
                        if (footerView != null) {
                            val actionView = ViewFinder.findChildViewById(view, 2131362840) as TextView?
                            if (actionView != null) {
                                missingId = 2131363248
                                val contentView = ViewFinder.findChildViewById(view, 2131363248) as RecyclerView?
                                if (contentView != null) {
                                    val binding = MainLayoutBinding(
                                        view as ConstraintLayout,
                                        headerView,
                                        bodyView,
                                        footerView,
                                        actionView,
                                        contentView,
                                        6
                                    )
                                    return JobDescriptionViewHolder(binding)
                                }
                            }
                        } else {
                            missingId = 2131362693
                        }
                    } else {
                        missingId = 2131362165
                    }
                } else {
                    missingId = 2131362159
                }
                // Reached only when a lookup failed; every successful path has already returned.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558648, parent, false)
                val image = ViewFinder.findChildViewById(view, 2131362663) as ImageView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362663))
                val binding = ImageRowBinding(view as ConstraintLayout, image, 0)
                return BindingViewHolder(binding)
            }

            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558650, parent, false)
                // As in mode 0, the starting value is the id of the lookup whose failure leaves
                // missingId untouched.
                var missingId = 2131362840
                val image = ViewFinder.findChildViewById(view, 2131362740) as ImageView?
                if (image != null) {
                    val title = ViewFinder.findChildViewById(view, 2131362745) as TextView?
                    if (title != null) {
                        val description = ViewFinder.findChildViewById(view, 2131362840) as TextView?
                        if (description != null) {
                            val binding = ImageTextRowBinding(view as ConstraintLayout, image, title, description)
                            return JobBindingViewHolder(binding)
                        }
                    } else {
                        missingId = 2131362745
                    }
                } else {
                    missingId = 2131362740
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558637, parent, false)
                // Modes 3 to 6 set missingId just before each lookup, so the throw reports the
                // lookup that returned null.
                var missingId = 2131363026
                val title = ViewFinder.findChildViewById(view, 2131363026) as TextView?
                if (title != null) {
                    missingId = 2131363030
                    val image = ViewFinder.findChildViewById(view, 2131363030) as ImageView?
                    if (image != null) {
                        missingId = 2131363035
                        val description = ViewFinder.findChildViewById(view, 2131363035) as TextView?
                        if (description != null) {
                            val binding = ImageTextRowBinding(view as ConstraintLayout, title, image, description, 1)
                            return ItemViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558628, parent, false)
                var missingId = 2131361934
                val title = ViewFinder.findChildViewById(view, 2131361934) as TextView?
                if (title != null) {
                    missingId = 2131362683
                    val image = ViewFinder.findChildViewById(view, 2131362683) as ImageView?
                    if (image != null) {
                        missingId = 2131363373
                        val description = ViewFinder.findChildViewById(view, 2131363373) as TextView?
                        if (description != null) {
                            val binding = ImageTextRowBinding(view as ConstraintLayout, title, image, description, 0)
                            return MilestoneViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            5 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558633, parent, false)
                var missingId = 2131362785
                val labelOne = ViewFinder.findChildViewById(view, 2131362785) as TextView?
                if (labelOne != null) {
                    missingId = 2131362786
                    val labelTwo = ViewFinder.findChildViewById(view, 2131362786) as TextView?
                    if (labelTwo != null) {
                        val binding = SimpleLabelsBinding(view as ConstraintLayout, labelOne, labelTwo, 2)
                        return ReferralViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558636, parent, false)
                var missingId = 2131361934
                val title = ViewFinder.findChildViewById(view, 2131361934) as TextView?
                if (title != null) {
                    missingId = 2131362106
                    val content = ViewFinder.findChildViewById(view, 2131362106) as ConstraintLayout?
                    if (content != null) {
                        missingId = 2131363282
                        val image = ViewFinder.findChildViewById(view, 2131363282) as ImageView?
                        if (image != null) {
                            missingId = 2131363403
                            val subtitle = ViewFinder.findChildViewById(view, 2131363403) as TextView?
                            if (subtitle != null) {
                                val binding = ContentCardBinding(view as ConstraintLayout, title, content, image, subtitle)
                                return ReferralListViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                // viewType is the value the ConcatAdapter produced in getItemViewType. The
                // ConcatAdapter uses it to choose which child adapter creates the holder.
                val concat = data as ConcatAdapter
                return concat.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * Mode 7 forwards so the ConcatAdapter can detach its child adapters from this RecyclerView as
     * well.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            7 -> {
                (data as ConcatAdapter).onDetachedFromRecyclerView(recyclerView)
            }

            else -> {
                super.onDetachedFromRecyclerView(recyclerView)
            }
        }
    }

    /**
     * Returning true lets the RecyclerView recycle a holder whose view still has transient state.
     * In mode 7 the owning child decides; otherwise the base answer, false, applies.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        when (mode) {
            7 -> {
                return (data as ConcatAdapter).onFailedToRecycleView(holder)
            }

            else -> {
                return super.onFailedToRecycleView(holder)
            }
        }
    }

    /**
     * Mode 7 forwards so the child adapter that created this holder receives the callback.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            7 -> {
                (data as ConcatAdapter).onViewAttachedToWindow(holder)
            }

            else -> {
                super.onViewAttachedToWindow(holder)
            }
        }
    }

    /**
     * Same forwarding as attach: in mode 7 the holder's owning child adapter handles it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            7 -> {
                (data as ConcatAdapter).onViewDetachedFromWindow(holder)
            }

            else -> {
                super.onViewDetachedFromWindow(holder)
            }
        }
    }

    /**
     * In mode 7 the ConcatAdapter routes the recycled holder to the child that created it, so that
     * child can release its resources.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (mode) {
            7 -> {
                (data as ConcatAdapter).onViewRecycled(holder)
            }

            else -> {
                super.onViewRecycled(holder)
            }
        }
    }

    /**
     * Mode 7 refuses because the ConcatAdapter's stable-id setting comes from its config, not from
     * this call. The List constructor calls super.setHasStableIds to get past this check.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        when (mode) {
            7 -> {
                throw UnsupportedOperationException("Calling setHasStableIds is not allowed on the ConcatAdapter. Use the Config object passed in the constructor to control this behavior")
            }

            else -> {
                super.setHasStableIds(hasStableIds)
            }
        }
    }

    /**
     * Mode 7 refuses because the ConcatAdapter derives its policy from its children.
     * applyRestorationPolicy calls the base method directly and is not blocked by this.
     */
    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        when (mode) {
            7 -> {
                throw UnsupportedOperationException(
                    "Calling setStateRestorationPolicy is not allowed on the ConcatAdapter." +
                            " This value is inferred from added adapters"
                )
            }

            else -> {
                super.setStateRestorationPolicy(strategy)
            }
        }
    }

    /**
     * Mode 7: wraps the child adapters in a ConcatAdapter using its default config, and this
     * adapter becomes a pass-through for it.
     */
    constructor(adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>) {
        this.mode = 7
        val concatAdapter = ConcatAdapter(adapters)
        this.data = concatAdapter
        // The concatenation's changes are this adapter's changes.
        concatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Events keep their positions because the ConcatAdapter's flat positions are this
            // adapter's positions. Inserting 2 rows into a second child that follows a 4-row first
            // child arrives as an insert at 4 with count 2.
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
        })
        // Called on super because this class's own setHasStableIds throws once mode is 7. The
        // ConcatAdapter's default config also has stable ids off.
        super.setHasStableIds(false)
    }

    /**
     * The array form delegates through the two-argument constructor, which ends in the List
     * constructor.
     */
    constructor(adapters: Array<out RecyclerView.Adapter<out RecyclerView.ViewHolder>>) : this(adapters, 0)

    /**
     * Arrays.asList wraps the spread array in a fixed-size list, and the List constructor passes
     * it to ConcatAdapter.
     */
    constructor(
        adapters: Array<out RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        ignored: Int
    ) : this(Arrays.asList(*adapters))
}
