package location

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrotix.saathi.data.models.response.tiers.TierInfo
import extensions.formatAmount

/**
 * A list of tiers, one row each: the tier's title over its per-worker amount, on the tier's
 * background colours (the tier screen keeps one for showing every tier).
 */
class TierAdapter(private val context: Context) : RecyclerView.Adapter<TierAdapter.TierHolder>() {

    val items = ArrayList<TierInfo>()

    class TierHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun setTiers(tiers: List<TierInfo>) {
        items.clear()
        items.addAll(tiers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierHolder {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
        }
        return TierHolder(textView)
    }

    override fun onBindViewHolder(holder: TierHolder, position: Int) {
        val tier = items[position]
        holder.textView.text = listOfNotNull(tier.title, tier.amount?.toString()?.formatAmount(), tier.subText)
            .joinToString("\n")
        val colors = tier.background.orEmpty().filterNotNull().filter { it.isNotEmpty() }.map { Color.parseColor(it) }
        holder.textView.background = when {
            colors.size >= 2 -> GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors.toIntArray())
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> null
        }
        tier.titleColor?.takeIf { it.isNotEmpty() }?.let { holder.textView.setTextColor(Color.parseColor(it)) }
    }
}
