/*
 * Wraps an ImageTextRowBinding, using its container as the item view and keeping the binding for
 * later binds.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageTextRowBinding;

public final class MilestoneViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextRowBinding binding;

    public MilestoneViewHolder(ImageTextRowBinding binding) {
        super(binding.container);
        this.binding = binding;
    }
}
