// Name the code uses for the footer of a paged list (a paging LoadStateAdapter): a spinner while
// the next page loads, the error text and a retry button when it failed (retry runs the given
// action), nothing otherwise. The views are built in code.
package app.paging

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrotix.saathi.R

class LoadStateFooterAdapter(private val retry: Function0<*>) :
    LoadStateAdapter<LoadStateFooterAdapter.Holder>() {

    class Holder(
        root: LinearLayout,
        val progress: ProgressBar,
        val message: TextView,
        val retryButton: Button,
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        val progress = ProgressBar(context)
        val message = TextView(context).apply { gravity = Gravity.CENTER }
        val retryButton = Button(context).apply { setText(R.string.paging_retry) }
        root.addView(progress)
        root.addView(message)
        root.addView(retryButton)
        retryButton.setOnClickListener { retry.invoke() }
        return Holder(root, progress, message, retryButton)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        val error = loadState as? LoadState.Error
        holder.progress.visibility = if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
        holder.message.visibility = if (error != null) android.view.View.VISIBLE else android.view.View.GONE
        holder.message.text = error?.error?.message
        holder.retryButton.visibility = if (error != null) android.view.View.VISIBLE else android.view.View.GONE
    }
}
