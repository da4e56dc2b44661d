/*
 * Wraps a HeaderBinding with its root as the item view; the static viewType is 0.
 */
package app.referral;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HeaderBinding;

public final class ShiftViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final HeaderBinding binding;

    public ShiftViewHolder(HeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
