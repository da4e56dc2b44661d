/*
 * Wraps a detail-screen binding as a RecyclerView view holder, using the binding's root layout as
 * the item view and keeping the binding for binding data later.
 */
package app.progress;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailScreenBinding;

public final class ProgressItemHolder extends RecyclerView.ViewHolder {
    public final DetailScreenBinding binding;

    public ProgressItemHolder(DetailScreenBinding detailScreenBinding) {
        super(detailScreenBinding.rootLayout);
        this.binding = detailScreenBinding;
    }
}
